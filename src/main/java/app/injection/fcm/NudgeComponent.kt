/*
 * Feature-scoped Dagger component that combines NetworkModule with AppComponent's exposed objects
 * to inject NotificationNudgeFragment. Its builder needs AppComponent passed to dependency()
 * before build().
 */
package app.injection.fcm

import di3.AppComponent
import com.evrodex.businessapp.base.feature.nudge.ui.NotificationNudgeFragment
import dagger.Component
import di3.FeatureScope

@FeatureScope
@Component(modules = [NetworkModule::class], dependencies = [AppComponent::class])
interface NudgeComponent {

    fun inject(fragment: NotificationNudgeFragment)

    @Component.Builder
    interface Builder {
        fun dependency(component: AppComponent): Builder

        fun build(): NudgeComponent
    }
}
