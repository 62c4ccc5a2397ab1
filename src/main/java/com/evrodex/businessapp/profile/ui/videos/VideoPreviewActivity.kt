/*
 * Shows the videos from the "EXTRA_VIDEO_PATH" list in a ViewPager with an "n/total" counter, and
 * lets the user trim the current video or confirm the whole set. Trimming launches
 * VideoTrimmerActivity with the current path and index, and the result replaces that slot in
 * videoPaths. Confirming either returns the paths to the caller when "isFromCourses" is set, or
 * queues an upload. In an upload, each path gets a progress notification and a placeholder
 * ProfileItemModel, which are then tagged with category ids from the intent extras and sent to
 * ELearningViewModel.uploadMedia. position tracks the visible page and is the index every
 * replacement uses.
 */
package com.evrodex.businessapp.profile.ui.videos

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.profile.ViewIds
import lib.business.app.core.data.photo.PhotoDetails
import core.biz.app.profile.model.item.ProfileItemModel
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import session.UserSession
import app.enums.MediaType
import notification.channel.NotificationChannel2
import com.evrodex.businessapp.base.feature.notification.model.NotificationData
import app.notification2.NotificationHelper
import app.notification2.fillFromDataMap
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoActivity
import com.evrodex.video.videoTrim.interfaces.OnTrimVideoListener
import java.util.ArrayList
import javax.inject.Inject

class VideoPreviewActivity : BaseActivity(), OnTrimVideoListener {

    /**
     * Created along with the activity; its paths, listener and callback are set in onCreate.
     */
    var adapter = VideoPreviewAdapter(this)
        private set

    @Inject
    lateinit var picasso: Picasso

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built on first upload, after onCreate has injected viewModelFactory; reading it earlier
     * would hit the uninitialized lateinit.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory)
        .get(ELearningViewModel::class.java)
    }

    var videoPaths: ArrayList<String>? = null
        private set

    override fun getLayoutId() = R.layout.activity_video_preview

    override fun getScreenName() = ScreenType.REVIEW_ASK_CONTACT
    var position: Int = 0 //set the video Position in viewpager
    /**
     * Matched in onActivityResult to recognise the trimmer's result.
     */
    private val requestCode = 342

    override fun cancelAction() {

    }
    /**
     * Replaces the adapter's list and hides the loading state; called at start and after each trim
     * result.
     */
    private fun setAdapterPaths(videoPath: List<String>) {
        adapter.setPaths(videoPath)
        showLoading(false)
    }

    /**
     * Builds a fresh object from the intent extras on each call; every id is 0 when it is absent,
     * whether the key or the whole extras bundle is missing.
     */
    private fun buildUploadParams(): BusinessPhotoActivity.SubCategoryDetails {
        return BusinessPhotoActivity.SubCategoryDetails(
            subCatId = intent.extras?.getLong("SUBCAT_ID") ?: 0,
            needId = intent.extras?.getLong("needId") ?: 0,
            attributeId = intent.extras?.getLong("ATTRIBUTE_ID") ?: 0,
            attributeValueId = intent.extras?.getLong("ATTRIBUTE_VALUE_ID") ?: 0,
            uploadType = MediaType.VIDEO.key
        )
    }

    private fun queueUploads(videoPath: ArrayList<String>) {
        val toUploadList: ArrayList<ProfileItemModel> = ArrayList()
        // An empty list queues nothing and never reaches uploadVideos.
        if(videoPath.size>0) {
            for (i in videoPath) {
                val min = 1000
                val max = 10000
                // Both ids are drawn from 1000 up to but not including 10000, truncated and
                // negated, so they fall in -9999..-1000; for example, a random value of 0.5 gives
                // 5500 and then -5500.
                val mediaVal: Long = (min + Math.random() * (max - min)).toLong() * -1
                val randomUniqueID: Long = (min + Math.random() * (max - min)).toLong() * -1
                val data: MutableMap<String, String> = mutableMapOf()
                // randomUniqueID is used both as the notification id and as the item's
                // autoGeneratePhotoId, which ties the two together.
                data["notificationId"] = randomUniqueID.toString()
                data["Subject"] = "Uploading video"
                // The message joins the user id, the current time and the id.
                data["Message"] = UserSession.getUserId().toString() + "-"+System.currentTimeMillis() + randomUniqueID.toString()
                data["progress"] = true.toString()
                data["ongoing"] = true.toString()
                data["channel"] = NotificationChannel2.SILENT.toString()
                val notificationData = NotificationData()
                notificationData.fillFromDataMap(data, true)
                // The notification is shown as an ongoing progress entry on the silent channel
                // before any upload starts.
                NotificationHelper.show(notificationData)

                val item = ProfileItemModel(
                    id = mediaVal,
                    userId = UserSession.getUserId(),
                    autoGeneratePhotoId = randomUniqueID,
                    profileType = MediaType.VIDEO.key,
                    remarks = getString(R.string.in_progress),
                    sLMCreatedOn = DateUtils.formatDate(
                        System.currentTimeMillis(),
                        "yyyy-MM-dd'T'HH:mm:ss"
                    ),
                    photoUrl = i
                )
                // photoUrl carries the local file path.
                toUploadList.add(item)
            }
            // The upload is sent once, after every path has its item and notification.
            uploadVideos(toUploadList)
        }
    }

    private fun uploadVideos(list: ArrayList<ProfileItemModel>) {
        // With no network, the items are not sent and only a message is shown.
        if (isNetworkAvailable()) {
            list.forEach {
                it.attributeId = buildUploadParams().attributeId
                it.attributeValueId = buildUploadParams().attributeValueId
                it.needId = buildUploadParams().needId
                it.modelType = MediaType.VIDEO.key
                it.subCatId = buildUploadParams().subCatId
                // The same four ids are written both on the item and in its PhotoDetails.
                it.details =
                    PhotoDetails(
                        attributeId = buildUploadParams().attributeId,
                        attrvalueid = buildUploadParams().attributeValueId,
                        needId = buildUploadParams().needId,
                        subCatId = buildUploadParams().subCatId
                    )
            }
            if (list.isNotEmpty()) viewModelLazy.uploadMedia(list, buildUploadParams())
        } else showMessage(
            getString(R.string.check_data)
        )
    }

    /**
     * Returns the whole path list, including any trimmed entries, to the caller under
     * "video_path".
     */
    private fun finishWithVideoPath(){
        val returnIntent = Intent()
        returnIntent.putExtra("video_path", videoPaths)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        val currentIntent = intent
        if (currentIntent != null) {
            buildUploadParams()
            videoPaths = currentIntent.getStringArrayListExtra("EXTRA_VIDEO_PATH")
        }
        // Without an "EXTRA_VIDEO_PATH" list, the adapter stays empty and showLoading(false) is
        // not called here.
        videoPaths?.let { setAdapterPaths(it) }
        adapter.setListener(this)
        val viewPagerPhoto: ViewPager = findViewById(ViewIds.viewpager)
        viewPagerPhoto.adapter = adapter
        // position is still 0 at this point, so the pager opens on the first video.
        viewPagerPhoto.currentItem = position

        findViewById<ImageView>(ViewIds.iv_close).setOnClickListener {
            finish()
        }
        findViewById<ImageView>(ViewIds.iv_done).setOnClickListener {
            // Callers from courses get the paths back and upload them themselves; all other
            // callers upload from here.
            if (currentIntent.getBooleanExtra("isFromCourses", false)) {
                finishWithVideoPath()
            } else {
                videoPaths?.let { paths -> queueUploads(paths) }
            }
            finish()
        }

        findViewById<ImageView>(ViewIds.iv_trim).setOnClickListener {
            val videoTrimmerIntent = Intent(adapter.getContext(), VideoTrimmerActivity::class.java)
            // The path and index are attached only when the list has entries; otherwise the
            // trimmer starts without a path and shows its error toast.
            if (!videoPaths.isNullOrEmpty()) {
                val intentVideoPath = videoPaths?.get(position)
                intentVideoPath?.let { videoTrimmerIntent.putExtra("EXTRA_VIDEO_PATH", it) }
                videoTrimmerIntent.putExtra("Position",position)
            }

            startActivityForResult(videoTrimmerIntent, requestCode)
        }

        val mediaUploadCount: TextView = findViewById(ViewIds.tv_des)
        // For example, page index 1 of 3 videos shows "2/3".
        mediaUploadCount.text = ((position + 1).toString() + "/") + videoPaths?.size

        val viewPager = findViewById<ViewPager>(ViewIds.viewpager)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the activity's position in step with the visible page, since trimming uses
                // it as the list index.
                this@VideoPreviewActivity.position = position
                val mediaUploadCount: TextView = findViewById(ViewIds.tv_des)
                mediaUploadCount.text = ((position + 1).toString() + "/") + videoPaths?.size
            }
        })
        adapter.setCallback(object : VideoPreviewAdapter.Callback {
        })
    }

    /**
     * Replaces the entry at id with the file path of the result, keeping the list order; the
     * adapter is not refreshed here.
     */
    override fun getResult(uri: Uri, id:Int) {
        AppLogger.log(uri.toString())
        val returnIntent = Intent()
        returnIntent.data = uri
        // If the uri has no path, the list is left untouched.
        returnIntent.data?.path?.also {
            videoPaths?.removeAt(id)
            videoPaths?.add(id,it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == this@VideoPreviewActivity.requestCode) {
            data?.data.also {
                // The index comes back in the trimmer's "Position" extra, defaults to 0, and also
                // moves position.
                position = data?.getIntExtra("Position",0)?:0
                if (it != null) {
                    // This branch stores the full uri string rather than only its path, then
                    // reloads the adapter so the page shows the trimmed file.
                    data?.data?.toString()?.also { uri ->
                        videoPaths?.removeAt(position)
                        videoPaths?.add(position,uri)
                        videoPaths?.let { paths ->
                            setAdapterPaths(paths)
                        }
                    }
                }
            }
        }
    }
}
