/*
 * Dagger component in FeatureScope that takes bindings from AppComponent and FcmModule and fills
 * injected fields of the nudge FCM handler and four workers. Each object must call its inject
 * method itself. The builder needs setDependencies before build(), and Dagger's generated build()
 * throws if it was skipped.
 */
package app.fcm.di

import di3.AppComponent
import app.notification.dao.NudgeFcmHandler
import com.evrodex.businessapp.base.feature.fcm.worker.FcmTokenWorker
import com.evrodex.businessapp.base.feature.fcm.worker.NudgeStatusUpdateWorker
import com.evrodex.businessapp.base.feature.fcm.worker.NudgeSyncWorker
import com.evrodex.businessapp.base.feature.fcm.worker.ReadReceiptUpdateWorker
import dagger.Component
import di3.FeatureScope

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [FcmModule::class])
interface FcmComponent {

    @Component.Builder
    interface Builder {
        fun setDependencies(appComponent: AppComponent): Builder
        fun build(): FcmComponent
    }

    fun injectService(nudgeFcmHandler: NudgeFcmHandler)
    fun injectNudgeStatusUpdateWorker(worker: NudgeStatusUpdateWorker)
    fun injectNudgeSyncWorker(worker: NudgeSyncWorker)
    fun injectReadReceiptUpdateWorker(worker: ReadReceiptUpdateWorker)
    fun injectFcmTokenWorker(worker: FcmTokenWorker)
}
