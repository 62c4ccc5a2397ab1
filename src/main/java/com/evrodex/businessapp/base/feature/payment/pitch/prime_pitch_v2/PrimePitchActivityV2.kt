/*
 * Shows a plan pitch screen by hosting one fragment and deciding which arguments it gets. onCreate
 * first reads the screen the user came from, then takes the campaign details from a deep-link
 * query string or, failing that, from intent extras. It packs them into a PrimeExtrasEntity and
 * passes them to the fragment as its argument Bundle, under the same keys the intent uses. The
 * fromCampaign flag, set while reading extras, decides in onCreateOptionsMenu whether the skip
 * menu appears. The menu either opens an in-app FAQ or records a skip event and moves on to
 * editing the business.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2

import app.analytics.ScreenId
import app.analytics.ScreenName
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityPrimePitchBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.openEditBusiness
import app.analytics2.PaymentEvents2
import app.analytics2.VideoEvents
import app.help.videos.TutorialVideo
import app.data.AppPreferences
import app.prefs.AppPrefs
import androidx.viewbinding.ViewBinding

class PrimePitchActivityV2 : BaseCoordinatorActivityV2<ActivityPrimePitchBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    private var pitchFragment: PrimePitchFragmentV2? = null
    private var fromCampaign: Boolean = false
    /**
     * Defaults to CAMPAIGN when no FROM_ACTIVITY extra is present; it feeds the analytics calls
     * and the fragment factory.
     */
    private var category = ScreenId.CAMPAIGN

    private fun readCategoryExtra() {
        intent?.let {
            if (it.hasExtra("FROM_ACTIVITY")) {
                // The extra must hold a ScreenId; any other value, or a null one, makes this
                // non-null cast throw.
                category = it.getSerializableExtra("FROM_ACTIVITY") as ScreenId
            }
        }
    }

    private fun buildExtrasFromIntent(): PrimeExtrasEntity {
        val isFromMoreClaim = intent?.extras?.getBoolean("IS_FROM_MORE_CLAIM") ?: false
        // Only this path sets fromCampaign, so on the deep-link path it stays false and the skip
        // menu is shown.
        fromCampaign = intent?.extras?.getBoolean("IS_FROM_CAMPAIGN") ?: false
        // Asks for the menu to be rebuilt so that onCreateOptionsMenu sees the updated
        // fromCampaign value.
        invalidateOptionsMenu()
        // Missing keys give 0L or false through the Bundle getters, and a missing extras bundle
        // gives the same through the elvis defaults.
        return PrimeExtrasEntity(
            campaignId = intent?.extras?.getLong("campaignId") ?: 0L,
            oldCampaignId = intent?.extras?.getLong("OldPrimeCampaignId") ?: 0L,
            hasSubscribtion = intent?.extras?.getBoolean("IS_SUBSCRIPTION_ENABLED") ?: false,
            hasTriggerEnabled = intent?.extras?.getBoolean("IS_TRIGGER_ENABLED") ?: false,
            isFromClaim = isFromMoreClaim
        )
    }

    private fun buildExtrasFromDeepLink(deepLinkCampaignId: Long): PrimeExtrasEntity {
        // An absent parameter becomes an empty string, so each flag below is true only when its
        // parameter has text.
        val subscriptionId: String = intent?.data?.getQueryParameter("subscription_id") ?: ""
        val triggerId = intent?.data?.getQueryParameter("trigger_token_id") ?: ""
        // Payment tracking for nudges or notifications happens only on the deep-link path.
        PaymentEvents2.trackNudgeOrNotificationPayment(category = category, getScreenName())
        // The deep-link id fills both campaign fields; for example, campaignId=42 with
        // subscription_id=abc and no trigger yields (42, 42, true, false, false).
        return PrimeExtrasEntity(
            campaignId = deepLinkCampaignId,
            oldCampaignId = deepLinkCampaignId,
            hasSubscribtion = subscriptionId.isNotEmpty(),
            hasTriggerEnabled = triggerId.isNotEmpty(),
            isFromClaim = false
        )
    }

    private fun showPitchFragment(extras: PrimeExtrasEntity) {
        // Up navigation is hidden when coming from a claim or during onboarding.
        if (extras.isFromClaim || AppPrefs.isBizOnBoard) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        // These argument keys match the intent extra keys, so the fragment reads the same names
        // whichever path built the values.
        pitchFragment = PrimePitchFragmentV2.newInstance(category).apply {
            arguments = Bundle().apply {
                putLong("campaignId", extras.campaignId)
                putLong("OldPrimeCampaignId", extras.oldCampaignId)
                putBoolean("IS_SUBSCRIPTION_ENABLED", extras.hasSubscribtion)
                putBoolean("IS_TRIGGER_ENABLED", extras.hasTriggerEnabled)
                putBoolean("IS_FROM_MORE_CLAIM", extras.isFromClaim)
            }
        }
        pitchFragment?.let { setFragment(R.id.primePitchContainer, it) }
    }

    data class PrimeExtrasEntity(
        val campaignId: Long = 0L,
        val oldCampaignId: Long = 0L,
        val hasSubscribtion: Boolean = false,
        val hasTriggerEnabled: Boolean = false,
        val isFromClaim: Boolean = false
    )

    override fun getContentLayoutRes() = R.layout.activity_prime_pitch

    override fun inflateContentBinding(inflatedView: View) = ActivityPrimePitchBinding.bind(inflatedView)

    override fun getScreenName() = ScreenName.PRIME_PITCH_PAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setActionBarTitle(getString(R.string.title_package_selection))
        // The block runs only when the activity has an intent.
        intent?.apply {
            // Runs before the extras are built, because the deep-link tracking call and
            // newInstance both use category.
            readCategoryExtra()
            /** Get the campaign id from the deep link. */
            val deepLinkCampaignId = intent?.data?.getQueryParameter("campaignId")?.toLongOrNull() ?: 0L
            // A positive campaignId query parameter selects the deep-link path; an absent or
            // non-numeric parameter yields 0 and falls back to the intent extras.
            if (deepLinkCampaignId > 0) {
                showPitchFragment(buildExtrasFromDeepLink(deepLinkCampaignId))
            } else {
                showPitchFragment(buildExtrasFromIntent())
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        if (fromCampaign.not()) {
            menuInflater.inflate(R.menu.menu_skip_payment, menu)
        }
        // Returning true keeps the menu shown even when the skip menu was not inflated.
        return true
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_help -> {
                VideoEvents.trackPaymentVideoClick(getScreenName())
                val faqActivityIntent = Intent(
                    Intent.ACTION_VIEW,
                    BusinessUrls().faqUri
                )
                // Setting the package makes the VIEW intent resolve only within this app, so the
                // FAQ URI opens an in-app screen rather than a browser.
                faqActivityIntent.setPackage(packageName)
                faqActivityIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                // Passes the id of the payment-options tutorial video along with the FAQ link.
                faqActivityIntent.putExtra("FaqId", TutorialVideo.PAYMENT_OPTION_VIDEO_ID.getIntValue())
                startActivity(faqActivityIntent)
            }
            R.id.action_skip_payment -> {
                // The skip event depends on the isFromJd flag, and the flag is cleared straight
                // after, so later skips record the proceeded event.
                if (AppPreferences.isFromJd()) {
                    PaymentEvents2.trackPaymentSkipClicked(category, getScreenName())
                } else {
                    PaymentEvents2.trackPaymentSkipProceeded(category, ScreenName.PRIME_PITCH_PAGE)
                }
                AppPreferences.setFromJd(false)
                this.openEditBusiness()
            }
        }
        // Returns false for every item, whether handled here or not.
        return false
    }

    override fun shouldShowBackButton(): Boolean {
        return false
    }

}
