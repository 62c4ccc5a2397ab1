/*
 * Hosts one BusinessProofListFragment in frame_container and passes it the proof type and id
 * chosen in BusinessProofTypeSelectionDialog. The fragment is created with the activity and kept
 * for its whole life, so the dialog callback always reaches the same instance. Tapping Done logs
 * an analytics event and closes the screen with RESULT_OK. Any other menu item logs an error and
 * goes to the base class.
 */
package com.evrodex.businessapp.profile.ui.verificationproof.proof

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import app.analytics.ScreenName
import app.analytics.firebase.GoogleAnalyticsTracker
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import app.logging.AppLogger
import com.evrodex.businessapp.profile.di.profileComponent

class BusinessProofActivity : BaseActivity(), BusinessProofTypeSelectionDialog.BusinessProofDialogListener {
    /**
     * This single instance is the one shown on screen and the one that receives setProofIds, so it
     * must not be replaced by a new fragment.
     */
    private val proofFragment: BusinessProofListFragment =
        BusinessProofListFragment()

    override fun getScreenName(): ScreenName {
        return ScreenName.PROFILE_BIZ_PROOF
    }

    /** The kind of proof picked in the dialog: the fragment asks for the camera and takes the photo. */
    override fun onProofTypeSelected(proofType: Long, proofId: Long) = proofFragment.setProofIds(proofId, proofType)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_done -> {
                GoogleAnalyticsTracker.trackSimpleEvent(ScreenName.BUSINESS_PROFILE.name, "DONE_CLICKED", "")
                finishWithResult()
                true
            }
            else -> {
                AppLogger.error(getString(R.string.menu_option_default_error_msg))
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // This method runs each time the menu is prepared, and the findItem check stops the Done
        // item from being inflated a second time.
        if (menu.findItem(R.id.action_done) == null) menuInflater.inflate(R.menu.menu_done_profile, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_photo
    }

    override fun onStart() {
        // Injection runs on every start and comes before the base class's onStart.
        profileComponent().inject(this)
        super.onStart()
        if (intent.extras != null) {
            intent.extras!!.getInt("RequestCode")
        }
        showProofFragment()
    }

    private fun showProofFragment() {
        // onStart runs again on return from the camera: the fragment is added once.
        if (!proofFragment.isAdded) setFragment(R.id.frame_container, proofFragment)
    }

    private fun finishWithResult() {
        // The intent carries no extras, so the caller learns only that the screen ended with
        // RESULT_OK.
        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
