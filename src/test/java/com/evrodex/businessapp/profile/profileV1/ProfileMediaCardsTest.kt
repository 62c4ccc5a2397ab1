package com.evrodex.businessapp.profile.profileV1

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.profile.ui.videos.VideoPreviewActivity
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.NewProfileActivity
import com.evrodex.businessapp.profile.ui.videos.VideoChooserBottomSheet
import com.evrodex.businessapp.profile.ui.videos.VideoCropActivity
import com.evrodex.businessapp.tools.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import android.widget.EditText
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.VideoDetailActivity
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ProfileMediaCardsTest {
    private val server = BackendServer.start()

    @Before
    fun business() {
        AppPreferences.setBusinessId(5001)
        AppPreferences.setAppUserId(101)
    }

    @After
    fun stop() = server.stop()

    private fun open(section: String): Pair<NewProfileActivity, View> {
        val link = Intent(Intent.ACTION_VIEW, BusinessUrls().editBusinessUri)
        val screen = Robolectric.buildActivity(NewProfileActivity::class.java, link).setup().get()
        await { screen.findViewById<LinearLayout>(R.id.llExpandableCards)?.findViewWithTag<View>(section) != null }
        return screen to screen.findViewById<LinearLayout>(R.id.llExpandableCards).findViewWithTag(section)
    }

    /** Job: the photos card shows its folders; "Add photos" opens the photos screen. */
    @Test
    fun thePhotosCardOpensThePhotos() {
        val (screen, card) = open("Ph")
        await { card.findViewById<TextView>(R.id.tv_first_folder)?.text?.toString() == "Add photos" }
        card.findViewById<View>(R.id.ivMedia).performClick()
        assertEquals(BusinessPhotoActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    /** Job: a video folder counts its videos; the chooser's video option opens the folder's videos, where one plays and is deleted. */
    @Test
    fun theVideosCardOpensTheFolderVideos() {
        (URL(server.url() + "api/profile/businesses/5001/media?url=https://media.example/shop.mp4&uploadType=2" +
                "&subCatId=301&needId=0&attributeId=0&attributeValueId=0").openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            assertEquals(200, responseCode)
        }
        val (screen, card) = open("Vd")
        await { card.findViewById<TextView>(R.id.tv_badge_count)?.text?.toString() == "1" }
        assertEquals("Plumbers", card.findViewById<TextView>(R.id.tv_first_folder).text.toString())
        card.findViewById<View>(R.id.ivMedia).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val sheet = screen.supportFragmentManager.fragments.filterIsInstance<VideoChooserBottomSheet>().single()
        sheet.requireView().findViewById<View>(R.id.video).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(VideoCropActivity::class.java.name, next.component?.className)
        assertEquals(301L, next.getLongExtra("SUBCAT_ID", 0))

        val videos = Robolectric.buildActivity(VideoCropActivity::class.java, next).setup().get()
        assertEquals("Plumbers", videos.title.toString())
        val list = videos.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.videoList)
        await { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val player = shadowOf(videos).nextStartedActivity
        assertEquals(com.evrodex.businessapp.profile.ui.videos.VideoPlayer::class.java.name, player.component?.className)
        assertEquals("https://media.example/shop.mp4", player.getStringExtra("video_url"))
        ((list.getChildAt(0) as LinearLayout).getChildAt(1)).performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(DialogAction.POSITIVE).performClick()
        await { videos.findViewById<View>(R.id.videoSelTxt).visibility == View.VISIBLE }
        val left = URL(server.url() + "api/profile/businesses/5001/media").readText()
        assertFalse(left, left.contains("shop.mp4"))
    }

    /** Job: the chooser's YouTube option opens the folder's links; a saved link is filed under the folder on the server. */
    @Test
    fun theVideosCardSavesAYoutubeLink() {
        val (screen, card) = open("Vd")
        await { card.findViewById<TextView>(R.id.tv_badge_count)?.text?.toString() == "0" }
        card.findViewById<View>(R.id.ivMedia).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        screen.supportFragmentManager.fragments.filterIsInstance<VideoChooserBottomSheet>().single()
            .requireView().findViewById<View>(R.id.youtube).performClick()
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(VideoDetailActivity::class.java.name, next.component?.className)

        val links = Robolectric.buildActivity(VideoDetailActivity::class.java, next).setup().get()
        links.findViewById<EditText>(R.id.et_url1).setText("https://www.youtube.com/watch?v=abc123")
        links.findViewById<View>(R.id.btn_add).performClick()
        await { links.isFinishing }
        val saved = URL(server.url() + "api/profile/businesses/5001/media").readText()
        val link = com.google.gson.JsonParser.parseString(saved).asJsonArray.map { it.asJsonObject }
            .single { it["photoUrl"].asString.endsWith("v=abc123") }
        assertEquals(301L, link["subCatId"].asLong)
        assertEquals(5, link["fileType"].asInt)
    }

    /** Job: the folder's add button picks videos from the gallery and hands them, with the folder, to the preview. */
    @Test
    fun aPickedVideoGoesToThePreview() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_VIDEO)
        val folder = Intent(RuntimeEnvironment.getApplication(), VideoCropActivity::class.java)
            .putExtra("FOLDER_NAME", "Plumbers").putExtra("SUBCAT_ID", 301L).putExtra("needId", 0L)
            .putExtra("ATTRIBUTE_ID", 0L).putExtra("ATTRIBUTE_VALUE_ID", 0L)
        val videos = Robolectric.buildActivity(VideoCropActivity::class.java, folder).setup().get()
        shadowOf(videos).clickMenuItem(R.id.action_add)
        (ShadowDialog.getLatestDialog() as BottomSheetDialog).findViewById<View>(R.id.gallery)!!.performClick()
        val gallery = shadowOf(videos).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, gallery.action)
        shadowOf(videos).receiveResult(gallery, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/video/7")))
        val preview = shadowOf(videos).nextStartedActivity
        assertEquals(VideoPreviewActivity::class.java.name, preview.component?.className)
        assertEquals(arrayListOf("content://media/external/video/7"), preview.getStringArrayListExtra("EXTRA_VIDEO_PATH"))
        assertEquals(301L, preview.getLongExtra("SUBCAT_ID", 0))
    }
}
