/*
 * Dagger component that uses AppComponent and TrackingModule to field-inject the three tracking
 * workers. Its FeatureScope bindings live as long as one built component.
 */
package di

import di3.AppComponent
import com.evrodex.businessapp.base.feature.tracking.worker.AppEventUpdateWorker
import com.evrodex.businessapp.base.feature.tracking.worker.DevicePermissionUpdateWorker
import com.evrodex.businessapp.base.feature.tracking.worker.UserIdUpdateWorker
import dagger.Component
import di3.FeatureScope

@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [TrackingModule::class]
)
interface TrackingComponent {

    /**
     * setDependencies must be called before build, or Dagger's generated build throws for the
     * missing AppComponent.
     */
    @Component.Builder
    interface TrackingComponentBuilder {

        fun setDependencies(appComponent: AppComponent): TrackingComponentBuilder

        fun build(): TrackingComponent
    }

    fun injectAppEventWorker(worker: AppEventUpdateWorker)
    fun injectUserIdWorker(worker: UserIdUpdateWorker)
    fun injectDevicePermissionWorker(worker: DevicePermissionUpdateWorker)
}
