/*
 * Hosts the package selection screen and hands its inputs to DecidePitchFragment. onCreate reads
 * flags and a campaign id from the intent extras, falling back to false, empty or 0 when they are
 * absent, and sets the title and up button. It then reads the screen category and places the
 * fragment into fl_upgradePackage, so every value the fragment sees is fixed at that point.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch

import app.analytics.ScreenId
import app.analytics.ScreenName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityUpgradePackageBinding
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseCoordinatorActivityV2
import app.prefs.AppPrefs
import androidx.viewbinding.ViewBinding

class DecidePitchActivity :
    BaseCoordinatorActivityV2<ActivityUpgradePackageBinding, ViewBinding,
            ViewBinding, ViewBinding, ViewBinding>() {

    /**
     * Stays CAMPAIGN when the intent carries no FROM_ACTIVITY extra.
     */
    private var category = ScreenId.CAMPAIGN
    private var isFromMoreClaim: Boolean = false
    private var isSubscriptionEnabled: Boolean = false
    private var subscriptionId: String = ""
    private var isTriggerEnabled: Boolean = false
    private var campaignId: Long = 0

    private fun getExtras() {
        // FROM_ACTIVITY is stored as a Serializable ScreenId, and createIntent always sets it. The
        // cast assumes that type.
        if (intent != null && intent.hasExtra("FROM_ACTIVITY")) {
            category = intent?.getSerializableExtra("FROM_ACTIVITY") as ScreenId
        }
    }

    @Override
    override fun inflateContentBinding(inflatedView: View): ActivityUpgradePackageBinding {
        return ActivityUpgradePackageBinding.bind(inflatedView)
    }

    override fun getScreenName(): ScreenName =
        ScreenName.PITCH_SCREEN

    @Override
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        title = getString(R.string.title_package_selection)
        isFromMoreClaim = intent?.extras?.getBoolean("IS_FROM_MORE_CLAIM", false) ?: false
        isSubscriptionEnabled = intent?.extras?.getBoolean("IS_SUBSCRIPTION_ENABLED", false) ?: false
        subscriptionId = intent?.extras?.getString("SUBSCRIPTION_ID", "") ?: ""
        isTriggerEnabled = intent?.extras?.getBoolean("IS_TRIGGER_ENABLED", false) ?: false
        campaignId = intent?.extras?.getLong("campaignId", 0) ?: 0

        // The up arrow is hidden when the screen is opened from the more-claim flow or when
        // AppPrefs.isBizOnBoard is true, and shown otherwise.
        if (isFromMoreClaim || AppPrefs.isBizOnBoard) supportActionBar?.setDisplayHomeAsUpEnabled(
            false
        )
        else supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must run before setFragment, or the fragment would receive the default category instead
        // of the one in the intent.
        getExtras()

        setFragment(
            R.id.fl_upgradePackage,
            DecidePitchFragment.newInstance(
                category, isSubscriptionEnabled, isFromMoreClaim, isTriggerEnabled, campaignId
            )
        )
    }

    @Override
    override fun getContentLayoutRes(): Int =
        R.layout.activity_upgrade_package

    companion object {

        /**
         * Only FROM_ACTIVITY is put, so onCreate then reads the subscription, trigger and
         * more-claim flags as false and campaignId as 0.
         */
        fun createIntent(category: ScreenId, context: Context): Intent =
            Intent(context, DecidePitchActivity::class.java).apply {
                putExtra("FROM_ACTIVITY", category)
            }

        fun start(category: ScreenId, context: Context) {
            val intent = createIntent(category, context)
            context.startActivity(intent)
        }
    }
}
