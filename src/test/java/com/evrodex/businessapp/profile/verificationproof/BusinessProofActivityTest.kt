package com.evrodex.businessapp.profile.verificationproof

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.verificationproof.proof.BusinessProofActivity
import com.evrodex.businessapp.profile.ui.verificationproof.proof.BusinessProofTypeSelectionDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class BusinessProofActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    /** The proofs link lists the user's KYC documents; picking a kind of proof to upload asks for the camera, and the screen survives the return. */
    @Test
    fun pickingAProofKindAsksForTheCamera() {
        AppPreferences.setAppUserId(101)
        AppPreferences.businessId = 5001
        AppSettings.setAcknowledged(true)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().businessProofUri)
        val controller = Robolectric.buildActivity(BusinessProofActivity::class.java, intent).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_proof)
        await { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Verified", row.findViewById<TextView>(R.id.tv_proof_doc).text.toString())

        row.findViewById<TextView>(R.id.tv_upload_proof).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<BusinessProofTypeSelectionDialog>().single()
        val material = dialog.dialog as MaterialDialog
        val kinds = material.customView!!.findViewById<RadioGroup>(R.id.proof_radiogroup)
        await { kinds.childCount > 0 } // one button per kind of proof of the row's category
        kinds.getChildAt(0).performClick()
        material.getActionButton(DialogAction.POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(Manifest.permission.CAMERA), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        controller.pause().stop().restart().start().resume() // back from the camera
    }
}
