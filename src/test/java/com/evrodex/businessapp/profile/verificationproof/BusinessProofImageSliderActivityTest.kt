package com.evrodex.businessapp.profile.verificationproof

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import app.data.AppPreferences
import backend.BackendServer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.profile.ui.verificationproof.proofslider.BusinessProofImageSliderActivity
import com.evrodex.businessapp.profile.ui.verificationproof.proofslider.ConfirmationDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class BusinessProofImageSliderActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    /** The business proofs on the server fill the slider; a confirmed delete removes the shown one there and here. */
    @Test
    fun confirmedDeleteRemovesTheShownProof() {
        AppPreferences.businessId = 5001
        val intent = Intent(RuntimeEnvironment.getApplication(), BusinessProofImageSliderActivity::class.java)
            .putExtra("FROM", "PROOF").putExtra("PROOF_TYPE_ID", 31L)
        val activity = Robolectric.buildActivity(BusinessProofImageSliderActivity::class.java, intent).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.proofViewPager)
        await { pager.adapter?.count == 2 }

        shadowOf(activity).clickMenuItem(R.id.action_delete)
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = activity.supportFragmentManager.fragments.filterIsInstance<ConfirmationDialogFragment>().single()
        (confirm.dialog as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        await { pager.adapter?.count == 1 }

        val reopened = Robolectric.buildActivity(BusinessProofImageSliderActivity::class.java, intent).setup().get()
        val reopenedPager = reopened.findViewById<ViewPager>(R.id.proofViewPager)
        await { reopenedPager.adapter?.count == 1 }
        assertEquals(1, reopenedPager.adapter!!.count)
    }
}
