/*
 * Hosts a renewal pitch fragment and builds its arguments either from a deep link's query
 * parameters or from intent extras. onCreate first reads the source screen id, then picks the
 * argument source by whether the link has a positive campaign id, then packs a PrimeExtrasEntity
 * into a Bundle for the fragment. isFromCampaign is set only on the extras path and decides
 * whether the options menu gets the skip-payment menu. The menu handlers log analytics and then
 * either open an in-app help video intent or clear a stored flag and open a link.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.renewal_prime_pitch

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPrimePitchBinding
import app.analytics.ScreenId
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.openLink
import app.prefs.AppPrefs
import app.data.AppPreferences
import app.analytics2.PaymentEvents2
import app.analytics2.VideoEvents
import androidx.viewbinding.ViewBinding
import app.help.videos.TutorialVideo

class RenewalPrimePitchActivity :
    BaseCoordinatorActivityV2<ActivityPrimePitchBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {
    private var pitchFragment: RenewalPrimePitchFragment? = null
    /**
     * Default source screen when no FROM_ACTIVITY extra is present; it is handed to the fragment
     * and to the skip-payment events.
     */
    private var screenId: ScreenId = ScreenId.CAMPAIGN
    /**
     * Only assigned on the extras path, so on the deep link path it stays false and the skip menu
     * is inflated.
     */
    private var isFromCampaign = false

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_prime_pitch
    }


    override fun inflateContentBinding(inflatedView: View): ActivityPrimePitchBinding {
        return ActivityPrimePitchBinding.bind(inflatedView)
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.RENEWAL_PRIME_PITCH_PAGE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_customize_payment)
        // When intent is null, the whole setup is skipped, including creating the fragment, and
        // the container stays empty.
        val intent: Intent? = intent
        if (intent != null) {
            // Must run before showPitchFragment because screenId is passed to the fragment.
            // Without a FROM_ACTIVITY extra it stays ScreenId.CAMPAIGN.
            readSourceCategory()
            // A missing campaignId parameter yields 0 and falls back to the extras. An empty or
            // non-numeric value also yields 0.
            val campaignId = intent.data?.getQueryParameter("campaignId")?.toLongOrNull() ?: 0L
            // A campaign id in the deep link takes precedence over the intent extras
            if (campaignId > 0) {
                showPitchFragment(getExtrasFromDeepLink(campaignId))
            } else {
                showPitchFragment(getExtrasFromIntent())
            }
        }
    }


    private fun readSourceCategory() {
        if (intent != null && intent.hasExtra("FROM_ACTIVITY")) {
            val fromScreenId = intent?.getSerializableExtra("FROM_ACTIVITY")
            // The extra must hold a ScreenId; any other serializable type fails this cast.
            screenId = fromScreenId as ScreenId
        }
    }

    private fun getExtrasFromIntent(): PrimeExtrasEntity {
        // A missing extras bundle falls through the elvis to false, just as a missing key does.
        val isFromClaim = intent?.extras?.getBoolean("IS_FROM_MORE_CLAIM", false) ?: false
        isFromCampaign = intent?.extras?.getBoolean("IS_FROM_CAMPAIGN", false) ?: false
        // The skip action is only offered when not opened from a campaign
        invalidateOptionsMenu()
        // Like the other reads, a missing key or bundle yields 0 or false, so the fragment always
        // receives a complete set of arguments.
        val campaignId =
            intent?.extras?.getLong("campaignId", 0L)
                ?: 0L
        val oldPrimeCampaignId =
            intent?.extras?.getLong("OldPrimeCampaignId", 0L)
                ?: 0L
        val hasSubscribtion =
            intent?.extras?.getBoolean("IS_SUBSCRIPTION_ENABLED", false) ?: false
        val hasTriggerEnabled =
            intent?.extras?.getBoolean("IS_TRIGGER_ENABLED", false) ?: false
        return PrimeExtrasEntity(campaignId, oldPrimeCampaignId, hasSubscribtion, hasTriggerEnabled, isFromClaim)
    }


    // Deep links carry a single campaign id, used as both the current and the old prime campaign id
    private fun getExtrasFromDeepLink(campaignId: Long): PrimeExtrasEntity {
        // Only presence matters: any non-empty subscription_id or trigger_token_id turns the
        // matching flag on, and an absent parameter gives false.
        val subscriptionId = intent?.data?.getQueryParameter("subscription_id") ?: ""
        val triggerTokenId = intent?.data?.getQueryParameter("trigger_token_id") ?: ""
        val hasSubscribtion = subscriptionId.isNotEmpty()
        val hasTriggerEnabled = triggerTokenId.isNotEmpty()
        // isFromClaim keeps its default of false, so a deep link never hides the up button for the
        // claim reason.
        return PrimeExtrasEntity(campaignId, campaignId, hasSubscribtion, hasTriggerEnabled)
    }

    private fun showPitchFragment(extras: PrimeExtrasEntity) {
        // Up navigation is hidden when opened from the claim flow or while AppPrefs.isBizOnBoard
        // is set, and shown otherwise.
        if (extras.isFromClaim || AppPrefs.isBizOnBoard) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // The bundle keys match the intent extra names read in getExtrasFromIntent, so both
        // argument sources produce the same key set.
        pitchFragment = RenewalPrimePitchFragment.newInstance(screenId)
        if (pitchFragment != null) {
            val bundle = Bundle()
            bundle.putLong("campaignId", extras.campaignId)
            bundle.putLong("OldPrimeCampaignId", extras.oldCampaignId)
            bundle.putBoolean("IS_SUBSCRIPTION_ENABLED", extras.hasSubscribtion)
            bundle.putBoolean("IS_TRIGGER_ENABLED", extras.hasTriggerEnabled)
            bundle.putBoolean("IS_FROM_MORE_CLAIM", extras.isFromClaim)
            pitchFragment!!.arguments = bundle
            setFragment(R.id.primePitchContainer, pitchFragment!!)
        }
    }


    /**
     * Runs again after invalidateOptionsMenu. Returning true shows the menu even when nothing was
     * inflated.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater: MenuInflater = menuInflater
        if (!isFromCampaign) {
            inflater.inflate(R.menu.menu_skip_payment, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The intent is limited to this app's package and adds the browsable category, so the
            // FAQ URI is resolved within the app; it also carries the payment video id.
            R.id.action_help -> {
                VideoEvents.trackPaymentVideoClick(getScreenName())
                val faqUri = BusinessUrls().faqUri
                val videoFaqIntent = Intent(Intent.ACTION_VIEW, faqUri)
                videoFaqIntent.setPackage(this.packageName)
                videoFaqIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                videoFaqIntent.putExtra("FaqId", TutorialVideo.PAYMENT_OPTION_VIDEO_ID.getIntValue())
                startActivity(videoFaqIntent)
            }
            R.id.action_skip_payment -> {
                // The event depends on the stored isFromJd flag, which is cleared right after.
                // Only the first skip after the flag is set logs the clicked event; later skips
                // log proceeded.
                if (AppPreferences.isFromJd()) {
                    PaymentEvents2.trackPaymentSkipClicked(screenId, getScreenName())
                } else {
                    PaymentEvents2.trackPaymentSkipProceeded(screenId, getScreenName())
                }
                AppPreferences.setFromJd(false)
                this.openLink()
            }
        }
        // Returns false for every item, handled ones included, so the selection is not reported as
        // consumed.
        return false
    }

    /**
     * The defaults let the deep link path leave out isFromClaim.
     */
    data class PrimeExtrasEntity(
        val campaignId: Long = 0,
        val oldCampaignId: Long = 0,
        val hasSubscribtion: Boolean = false,
        val hasTriggerEnabled: Boolean = false,
        val isFromClaim: Boolean = false
    )
}
