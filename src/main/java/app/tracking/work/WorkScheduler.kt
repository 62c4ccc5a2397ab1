/*
 * Queues one-time WorkManager requests for tracking workers, each run only once a network
 * connection is available. App-event requests are plain enqueues, so every call adds another
 * request. Device-permission and user-id updates use unique work names with KEEP, so a call made
 * while one is still pending or running is dropped.
 */
package app.tracking.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.tracking.worker.AppEventUpdateWorker
import com.evrodex.businessapp.base.feature.tracking.worker.DevicePermissionUpdateWorker
import com.evrodex.businessapp.base.feature.tracking.worker.UserIdUpdateWorker

object WorkScheduler {

    /**
     * Shared by every request: the work waits until a connected network exists.
     */
    private val networkConstraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    fun enqueueAppEvent(eventName: String){
        // The worker receives the event name under the EVENT_NAME key.
        val data = Data.Builder()
            .putString("EVENT_NAME",eventName)
            .build()

        val appEventUpdateAction = OneTimeWorkRequest.Builder(AppEventUpdateWorker::class.java)
            .setInputData(data)
            .setConstraints(networkConstraints)
            .build()

        WorkManager.getInstance(App.app).enqueue(appEventUpdateAction)
    }

    fun enqueueDevicePermissionUpdate(){
        val devicePermissionUpdateAction = OneTimeWorkRequest.Builder(DevicePermissionUpdateWorker::class.java)
            .setConstraints(networkConstraints)
            .build()

        // getResult returns a future that is not waited on here, so the call does not block.
        WorkManager.getInstance(App.app).enqueueUniqueWork("device_permission_update", ExistingWorkPolicy.KEEP,devicePermissionUpdateAction).getResult()
    }

    fun enqueueAppEventWithLeadId(
        eventName: String,
        uniqueId: String
    ){
        // Same as enqueueAppEvent, with the unique id added under the leadid key.
        val data = Data.Builder()
            .putString("EVENT_NAME",eventName)
            .putString("leadid",uniqueId)
            .build()

        val appEventUpdateActionWithLeadId = OneTimeWorkRequest.Builder(AppEventUpdateWorker::class.java)
            .setInputData(data)
            .setConstraints(networkConstraints)
            .build()

        WorkManager.getInstance(App.app).enqueue(appEventUpdateActionWithLeadId)
    }

    fun enqueueUserIdUpdate(){
        val userIdUpdateAction = OneTimeWorkRequest.Builder(UserIdUpdateWorker::class.java)
            .setConstraints(networkConstraints)
            .build()

        // The unique name "tag_ping_update" keeps at most one of these requests queued or running
        // at a time.
        WorkManager.getInstance(App.app).enqueueUniqueWork("tag_ping_update", ExistingWorkPolicy.KEEP,userIdUpdateAction).getResult()
    }
}
