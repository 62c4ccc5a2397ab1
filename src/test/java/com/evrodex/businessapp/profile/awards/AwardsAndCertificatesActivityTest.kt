package com.evrodex.businessapp.profile.awards

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.db.ProfileDataBase
import androidx.recyclerview.widget.RecyclerView
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AddAwardsActivity
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AddCertificateActivity
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.activity.AwardsAndCertificatesActivity
import com.evrodex.businessapp.profile.ui.awardsandcertificates.activity.fragment.AwardsFragment
import com.evrodex.businessapp.tools.await
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is a real JPEG
class AwardsAndCertificatesActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()

    private fun awardRows(): Int =
        ProfileDataBase.database.openHelper.readableDatabase
            .query("SELECT COUNT(*) FROM BusinessPhoto WHERE businessId = 5001 AND isAwards = 1").use {
                it.moveToFirst()
                it.getInt(0)
            }

    /** Job: an award added with its photo and name is kept on the device for its upload and listed on the awards tab. */
    @Test
    fun addedAwardIsListedAndUploaded() {
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName // WorkManager runs work only in the app's process
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(9001)
        val tabs = Robolectric.buildActivity(AwardsAndCertificatesActivity::class.java, Intent(app, AwardsAndCertificatesActivity::class.java))
            .setup().get()
        val pager = tabs.findViewById<ViewPager>(R.id.vpAwardsPager)
        assertEquals(2, pager.adapter!!.count)
        pager.currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        tabs.findViewById<View>(R.id.btn_upload_award).performClick()

        val add = Robolectric.buildActivity(AddAwardsActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        add.findViewById<View>(R.id.tv_add_photo).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        val photo = File(app.cacheDir, "trophy.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        add.findViewById<EditText>(R.id.et_award_name).setText("Best bakery 2026")
        add.findViewById<View>(R.id.btn_save).performClick()
        assertTrue(add.isFinishing)

        assertEquals("award rows kept on the device", 1, awardRows())

        // The awards alone, opened again: the award is listed from the device
        val awardsOnly = Intent(app, AwardsAndCertificatesActivity::class.java).putExtra("is_awards", true)
        val again = Robolectric.buildActivity(AwardsAndCertificatesActivity::class.java, awardsOnly).setup().get()
        val awards = again.supportFragmentManager.fragments.filterIsInstance<AwardsFragment>().single()
        await { awards.getBinding()?.rvCertificate?.adapter?.itemCount == 1 }
    }

    /** Job: a certificate photo picked on the add-certificate screen is shown on it. */
    @Test
    fun pickedCertificatePhotoIsShown() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppPreferences.setBusinessId(5001)
        val add = Robolectric.buildActivity(AddCertificateActivity::class.java).setup().get()
        add.findViewById<View>(R.id.tv_add_photo).performClick()
        val picker = shadowOf(add).nextStartedActivityForResult
        val photo = File(app.cacheDir, "certificate.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        assertEquals(1, add.findViewById<RecyclerView>(R.id.rvCertificate).adapter?.itemCount)
    }

    /** Job: a certificate saved with its photo and name is kept on the device for its upload. */
    @Test
    fun savedCertificateIsKept() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        AppPreferences.setBusinessId(5001)
        val add = Robolectric.buildActivity(AddCertificateActivity::class.java).setup().get()
        add.findViewById<View>(R.id.tv_add_photo).performClick()
        val photo = File(app.cacheDir, "licence.jpg")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(add).receiveResult(shadowOf(add).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        add.findViewById<EditText>(R.id.et_certificate_name).setText("Food licence")
        add.findViewById<View>(R.id.btn_save).performClick()
        val kept = ProfileDataBase.database.openHelper.readableDatabase.query("SELECT * FROM BusinessPhoto WHERE caption = 'Food licence'")
        assertTrue("certificate kept on the device", kept.use { it.moveToFirst() })
    }
}
