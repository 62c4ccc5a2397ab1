/*
 * Launches this app's own acquisition screens through VIEW intents on URIs from BusinessUrls,
 * restricted to this package and marked browsable. Three senders target acquisitionInfoUri with
 * the same CLEAR_TOP and NEW_TASK flags. They differ only in the boolean extras they attach and in
 * which AppPreferences checks gate the launch. The campaign sender targets acquisitionUri with no
 * flags and no gate.
 */
package app.util

import android.content.Context
import android.content.Intent
import app.data.AppPreferences
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import timber.log.Timber

object AqsIntentHelper {

    /**
     * Read once, when the object is first initialised, and kept for the life of the process.
     */
    val dialerNumber: String = AppConfig.getAciaDialerNumber()

    fun sendCallEndedIntent(context: Context) {
        Timber.d("agora - acia activation - call interaction ended")
        // setPackage keeps resolution inside this app, NEW_TASK lets a non-activity context start
        // the screen, and CLEAR_TOP removes activities above an existing instance of the target.
        val aqsInfoIntent = Intent(
            Intent.ACTION_VIEW,
            BusinessUrls().acquisitionInfoUri
        )
            .setPackage(context.packageName)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("isFromCall", true)
            .putExtra("endAqsFlow", true)
        AppPreferences.apply {
            // Both preference checks must pass; sendAqsEndedIntent needs only the first.
            if (isAciaActivationFromApp() && isAciaActivationCallFromApp())
                context.startActivity(aqsInfoIntent)
        }
    }

    fun sendAqsEndedIntent(context: Context) {
        val aqsInfoIntent = Intent(
            Intent.ACTION_VIEW,
            BusinessUrls().acquisitionInfoUri
        )
            .setPackage(context.packageName)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("endAqsFlow", true)

        // For example, with app activation set but the call check unset, this ending is sent while
        // the call start and end intents are skipped.
        if (AppPreferences.isAciaActivationFromApp())
            context.startActivity(aqsInfoIntent)
    }

    fun sendCampaignIntent(context: Context, campaignId: Long) {
        val aqsIntent = Intent(
            Intent.ACTION_VIEW,
            BusinessUrls().acquisitionUri
        )
            .setPackage(context.packageName)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .putExtra("Acquisition_Campaign_Id", campaignId)
        // Unlike the other senders, this one has no preference gate and no task flags, and it
        // passes the campaign id as a Long extra.
        context.startActivity(aqsIntent)
    }

    fun sendCallStartedIntent(context: Context) {
        Timber.d("agora - acia activation - call interaction started")
        val aqsInfoIntent = Intent(
            Intent.ACTION_VIEW,
            BusinessUrls().acquisitionInfoUri
        )
            .setPackage(context.packageName)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("startAqsFlow", true)
        AppPreferences.apply {
            // Same two-check gate as sendCallEndedIntent, so for unchanged preferences a call's
            // start and end intents are either both sent or both skipped.
            if (isAciaActivationFromApp() && isAciaActivationCallFromApp())
                context.startActivity(aqsInfoIntent)
        }
    }
}
