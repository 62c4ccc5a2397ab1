package app.business.feature.review.di

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.business.feature.review.data.ReviewApi
import app.business.feature.review.data.ReviewRepository
import app.business.feature.review.ui.fragment.ReviewListFragment
import app.business.feature.review.viewmodel.ReviewContactsViewModel
import app.business.feature.review.viewmodel.ReviewDetailViewModel
import app.business.feature.review.viewmodel.ReviewListViewModel
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.review.db.ReviewDao
import com.evrodex.businessapp.review.db.ReviewDatabase
import com.evrodex.businessapp.review.ui.activity.ReviewContactsActivity
import com.evrodex.businessapp.review.ui.activity.ReviewDetailActivity
import com.evrodex.businessapp.review.ui.activity.ReviewListingActivity
import dagger.Component
import dagger.Module
import dagger.Provides
import di3.AppComponent
import di3.ViewModelFactory
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Scope
import retrofit2.Retrofit

@Scope
annotation class ReviewScope

/** The review screens' graph: the reviews kept on the device, their endpoints and view models. */
@ReviewScope
@Component(dependencies = [AppComponent::class], modules = [ReviewModule::class])
interface ReviewComponent {
    fun inject(activity: ReviewListingActivity)
    fun inject(activity: ReviewDetailActivity)
    fun inject(fragment: ReviewListFragment)
    fun inject(activity: ReviewContactsActivity)
}

@Module
class ReviewModule {
    @Provides
    fun provideReviewApi(@Named("USER_API") retrofit: Retrofit): ReviewApi = retrofit.create(ReviewApi::class.java)

    @Provides
    fun provideReviewDao(): ReviewDao = ReviewDatabase.getInstance().reviewDao()

    @Provides
    fun provideViewModelFactory(repository: ReviewRepository): ViewModelProvider.Factory = ViewModelFactory(
        mapOf<Class<out ViewModel>, Provider<ViewModel>>(
            ReviewDetailViewModel::class.java to Provider { ReviewDetailViewModel(repository) },
            ReviewListViewModel::class.java to Provider { ReviewListViewModel(repository) },
            ReviewContactsViewModel::class.java to Provider { ReviewContactsViewModel(repository) }
        )
    )
}

/** The review graph of a review screen, over the app's component. */
object ReviewInjector {
    fun component(activity: Activity): ReviewComponent =
        DaggerReviewComponent.builder().appComponent(App.appComponent).build()
}
