package com.evrodex.businessapp.profile.photos

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.db.ProfileDataBase
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity
import com.evrodex.businessapp.tools.await
import com.evrodex.photoView.newGallery.activities.NewGalleryActivity
import java.net.HttpURLConnection
import java.net.URL
import model.ImageItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BusinessPhotoActivityTest {
    private val server = BackendServer.start()
    private val base = System.getProperty(BackendServer.URL_PROPERTY) + "api/profile/businesses/5001/photos"

    @After
    fun stop() = server.stop()

    private fun open(): Pair<BusinessPhotoActivity, RecyclerView> {
        AppPreferences.setBusinessId(5001)
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().businessPhotosUri)
        val activity = Robolectric.buildActivity(BusinessPhotoActivity::class.java, intent).setup().get()
        return activity to activity.findViewById(R.id.rv_photos)
    }

    private fun RecyclerView.row(position: Int): View {
        measure(0, 0)
        layout(0, 0, 1000, 4000)
        return getChildAt(position)
    }

    /** Job: the photos link lists the business's photos from the server; removing one deletes it there. */
    @Test
    fun photosLinkListsServerPhotosAndDeletes() {
        (URL("$base?url=https://media.example/shop-front.jpg").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }
        val (_, list) = open()
        await { list.adapter?.itemCount == 1 }

        list.row(0).findViewById<View>(R.id.removePhoto).performClick()
        await { URL(base).readText() == "[]" }
        assertEquals(0, list.adapter!!.itemCount)
    }

    /** Job: the gallery action opens the gallery for up to ten photos; the picked photo is listed and kept on the device for its upload. */
    @Test
    fun pickedPhotoIsListedAndQueued() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        RuntimeEnvironment.getApplication().applicationInfo.processName = RuntimeEnvironment.getApplication().packageName
        val (activity, list) = open()
        await { list.adapter != null }

        shadowOf(activity).clickMenuItem(R.id.action_image_gallery)
        val gallery = shadowOf(activity).nextStartedActivity
        assertEquals(NewGalleryActivity::class.java.name, gallery.component!!.className)
        assertEquals(10, gallery.getIntExtra("MAX_SELECT_LIMIT", 0))

        val picked = arrayListOf(ImageItem("/sdcard/DCIM/counter.jpg"))
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, Intent().putExtra("extra_image_items", picked))
        await { list.adapter?.itemCount == 1 }
        assertEquals(activity.getString(R.string.in_progress), list.row(0).findViewById<TextView>(R.id.status).text.toString())
        ProfileDataBase.database.openHelper.readableDatabase
            .query("SELECT photoUrl FROM BusinessPhoto WHERE businessId = 5001 AND isPhotos = 1").use {
                it.moveToFirst()
                assertEquals("/sdcard/DCIM/counter.jpg", it.getString(0))
            }
    }
}
