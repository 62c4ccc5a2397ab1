/*
 * Declares a second Dagger component that installs the same ClaimModule, for background workers
 * and one service. Being separate from ClaimComponent, it keeps its own FeatureScope instances. It
 * must be built with an AppComponent before its inject overloads are called.
 */
package app.di

import com.evrodex.businessapp.base.feature.claim.worker.BusinessSwitchWorker
import com.evrodex.businessapp.base.feature.claim.worker.ClaimUpdateWorker
import com.evrodex.businessapp.base.feature.common.service.WhatsAppBottomSheetService
import com.evrodex.businessapp.base.feature.fcm.worker.BlobUploadWorker
import com.evrodex.businessapp.base.feature.fcm.worker.FileUploadWorker
import com.evrodex.businessapp.base.feature.payment.order_summary.payment_worker.PaymentStatusUpdateWorker
import com.evrodex.businessapp.base.feature.token.FirebaseAuthTokenWorker
import com.evrodex.businessapp.base.feature.token.LoginUserKeyWorker
import di3.AppComponent
import dagger.Component
import di3.FeatureScope

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ClaimModule::class])
interface WorkerComponent {

    /**
     * As with the claim builder, build() throws if dependencies() has not supplied the
     * AppComponent.
     */
    @Component.Builder
    interface WorkerComponentBuilder {
        fun dependencies(components: AppComponent): WorkerComponentBuilder
        fun build(): WorkerComponent
    }

    fun inject(worker: PaymentStatusUpdateWorker)
    fun inject(worker: BlobUploadWorker)
    fun inject(worker: FileUploadWorker)
    fun inject(worker: ClaimUpdateWorker)
    fun inject(worker: FirebaseAuthTokenWorker)
    fun inject(worker: LoginUserKeyWorker)
    fun inject(worker: BusinessSwitchWorker)
    fun inject(worker: WhatsAppBottomSheetService)
}
