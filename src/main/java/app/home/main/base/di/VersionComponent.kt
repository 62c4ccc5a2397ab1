package app.home.main.base.di

import android.app.Activity
import com.evrodex.businessapp.home.activity.VersionHistoryActivity
import dagger.BindsInstance
import dagger.Component
import di.HomeModule
import di.HomeScope
import di3.AppComponent

/** The version history screen's graph: the home module over the app's root component. */
@HomeScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface VersionComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): VersionComponent
    }

    fun inject(activity: VersionHistoryActivity)
}
