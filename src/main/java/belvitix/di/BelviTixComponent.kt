/*
 * Feature-scoped Dagger component that depends on AppComponent, uses BelviTixModule and injects
 * RewardPointsActivity.
 */
package belvitix.di

import com.evrodex.businessapp.base.feature.belvitix.RewardPointsActivity
import di3.AppComponent
import dagger.Component
import di3.FeatureScope

@FeatureScope
@Component(
    modules = [BelviTixModule::class],
    dependencies = [AppComponent::class]
)
interface BelviTixComponent {
    @Component.Builder
    interface Builder {
        /**
         * Must be set before build(), or Dagger's generated builder throws for the missing
         * dependency.
         */
        fun appComponent(component: AppComponent): Builder
        fun build(): BelviTixComponent
    }

    fun inject(activity: RewardPointsActivity)
}
