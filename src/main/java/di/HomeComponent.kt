package di

import android.app.Activity
import com.evrodex.businessapp.home.fragment.CompletedLeadStatsFragment
import com.evrodex.businessapp.home.fragment.FeedbackSummaryFragment
import com.evrodex.businessapp.home.fragment.InProgressLeadStatsFragment
import com.evrodex.businessapp.home.fragment.LeadStatsFragment
import com.evrodex.businessapp.home.fragment.PendingLeadStatsFragment
import dagger.BindsInstance
import dagger.Component
import di3.AppComponent
import javax.inject.Scope

/** The scope of [HomeComponent]: Dagger lets a component over the @Singleton root only with a scope of its own. */
@Scope
annotation class HomeScope

/** The home screens' graph, built per activity over the app's root component. */
@HomeScope
@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
interface HomeComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        fun appComponent(appComponent: AppComponent): Builder

        fun build(): HomeComponent
    }

    fun inject(fragment: LeadStatsFragment)
    fun inject(fragment: PendingLeadStatsFragment)
    fun inject(fragment: InProgressLeadStatsFragment)
    fun inject(fragment: CompletedLeadStatsFragment)
    fun inject(fragment: FeedbackSummaryFragment)
}
