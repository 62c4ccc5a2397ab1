/*
 * Subscribes the device to Firebase Cloud Messaging topics built from the stored business,
 * customer and app-user ids, and to a topic named after the app's package.
 */
package app.notification2

import com.google.firebase.messaging.FirebaseMessaging
import com.evrodex.businessapp.base.App
import app.data.AppPreferences
import timber.log.Timber

object TopicSubscriber {

    fun subscribeToDefaultTopics() {

        val appPreferences = AppPreferences
        val businessId = appPreferences.getBusinessId()
        val customerId = appPreferences.getCustomerId()
        val appUserId = appPreferences.getAppUserId()

        try {
            // Ids of zero or below count as absent and get no topic; for example, a businessId of
            // 42 gives the topic sp_business_42.
            if (businessId > 0) {
                val businessTopic = String.format("sp_business_%s", businessId)
                FirebaseMessaging.getInstance().subscribeToTopic(businessTopic)
            }
            if (customerId > 0) {
                val customerTopic = String.format("sp_customer_%s", customerId)
                FirebaseMessaging.getInstance().subscribeToTopic(customerTopic)
            }
            if (appUserId > 0) {
                val userTopic = String.format("sp_user_%s", appUserId)
                FirebaseMessaging.getInstance().subscribeToTopic(userTopic)
            }

            // This runs whatever the ids are, but it is skipped if an earlier subscribe call
            // throws.
            subscribeToPackageTopic()

        } catch (e: Exception) {
            // subscribeToTopic returns a Task, so only exceptions thrown at call time reach this
            // log; later async failures do not.
            Timber.e(e, "subscribeToDefaultTopics")
        }
    }

    private fun subscribeToPackageTopic() {
        FirebaseMessaging.getInstance()
            .subscribeToTopic(App.app.packageName)

    }
}
