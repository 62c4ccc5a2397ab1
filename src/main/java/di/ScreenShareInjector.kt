package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import chat.factory.ScreenShareApi
import chat.factory.ScreenShareViewModel
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.screenshare.ui.ScreenShareActivity
import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import di3.AppComponent
import di3.FeatureScope
import di3.ViewModelFactory
import di3.ViewModelKey
import javax.inject.Named
import retrofit2.Retrofit

/** Builds the screen share's component on the app's. */
object ScreenShareInjector {
    fun component(): ScreenShareComponent =
        DaggerScreenShareComponent.builder().appComponent(App.appComponent).build()
}

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ScreenShareModule::class])
interface ScreenShareComponent {
    fun inject(activity: ScreenShareActivity)
}

@Module
abstract class ScreenShareModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ScreenShareViewModel::class)
    abstract fun bindScreenShareViewModel(viewModel: ScreenShareViewModel): ViewModel

    companion object {
        @Provides
        fun provideScreenShareApi(@Named("LS_API") retrofit: Retrofit): ScreenShareApi =
            retrofit.create(ScreenShareApi::class.java)
    }
}
