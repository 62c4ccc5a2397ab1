/*
 * Lets the user keep up to five YouTube links for one profile category, shown as five fixed slots.
 * onCreate injects dependencies, reads the category ids from the launching intent and fills the
 * slots from the view model's stored items. A filled slot shows its link with a delete icon, and
 * an empty slot shows an input field. The add button validates every input, gathers the non-empty
 * ones into a VideoRequest and saves it, closing the screen on success. Deleting asks for
 * confirmation, calls the view model, then rebinds the slots from the view model's updated items.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.analytics.ScreenName
import session.UserSession
import app.enums.MediaType as UploadType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.ExternalLinkOpener
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.common.util.extension.CustomTextInputLayout
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.profile.R

import java.util.Locale
import java.util.regex.Pattern

import javax.inject.Inject

import com.evrodex.businessapp.profile.analytics.education.AnalyticsTracker
import core.biz.app.profile.model.item.ProfileItemModel
import core.biz.app.profile.model.video.VideoEntry
import core.biz.app.profile.model.video.VideoMetadata
import core.biz.app.profile.model.video.VideoRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.profile.di.profileComponent

import com.afollestad.materialdialogs.MaterialDialog

import app.logging.AppLogger

/**
 * Acts as the click listener for every button, link text and delete icon it binds.
 */
class VideoDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Stays null until validateAndAddUrls adds at least one link, and saveVideos treats null as
     * nothing entered.
     */
    private var videoRequest: VideoRequest? = null
    /**
     * Entries gathered by addVideoUrl for the next save, and cleared before each add attempt.
     */
    private var videoList = ArrayList<VideoEntry>()
    /**
     * These ids start at 0 but are replaced by the intent extras, which may be null. They select
     * items in bindVideoViews and fill each entry's VideoMetadata.
     */
    private var subCategoryId: Long? = 0
    private var needId: Long? = 0
    private var attributeId: Long? = 0
    private var attributeValueId: Long? = 0
    /**
     * One model per on-screen slot, set by bindVideoViews. An empty model marks an empty slot, and
     * the click handlers read these fields to open or delete a link.
     */
    private var firstVideo: ProfileItemModel? = ProfileItemModel()
    private var secondVideo: ProfileItemModel? = ProfileItemModel()
    private var thirdVideo: ProfileItemModel? = ProfileItemModel()
    private var fourthVideo: ProfileItemModel? = ProfileItemModel()
    private var fifthVideo: ProfileItemModel? = ProfileItemModel()

    /**
     * Must be set by profileComponent().inject before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created on first access, which in onCreate comes through bindVideoViews after injection.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ELearningViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_detail
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.YOUTUBE_VIDEO_URL
    }

    /**
     * Each call adds to the shared list and wraps the whole list in a new request, so after the
     * last call videoRequest holds every link added since the list was reset.
     */
    private fun addVideoUrl(url: String) {
        val video = VideoEntry(
            UserSession.businessId,
            url,
            UploadType.YOUTUBE.key,
            "",
            VideoMetadata(
                subCategoryId,
                needId,
                attributeId,
                attributeValueId,
                UserSession.businessId
            )
        )

        videoList.add(video)
        videoRequest = VideoRequest(videoList)
    }

    /**
     * Observes the delete call's status stream. Only a success whose data reports isSuccess
     * removes the item locally and rebinds, so that slot returns to an input field. Any other
     * outcome just hides the progress indicator.
     */
    private fun deleteVideo(item: ProfileItemModel?) {
        viewModel.deleteYoutubeVideo(
            item?.id,
            item?.referenceId
        ).observe(this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.LOADING -> showProgress(true)
                    ResourceStatus.SUCCESS -> {
                        showProgress(false)
                        val res = resource.data
                        if ((res != null) && res.isSuccess) {
                            viewModel.removeVideoItem(item)
                            bindVideoViews()
                            showMessage("Deleted successfully")
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.error(resource.message)
                        showProgress(false)
                    }
                    else -> {
                    }
                }
            })

    }

    private fun buildThumbnailUrl(url: String): String {
        return "https://img.youtube.com/vi/" + extractVideoId(url) + "/0.jpg"
    }

    // Pulls the video id out of a youtu.be, watch, embed or videos link.
    private fun extractVideoId(url: String): String? {
        // The parameter is shadowed by a var so it can be rewritten.
        var url = url
        // Drops the share suffix so it does not end up inside the id.
        url = url.replace("&feature=youtu.be", "")

        if (url.lowercase(Locale.US).contains("youtu.be")) {
            return url.substring(url.lastIndexOf("/") + 1).split('?', '#', '&')[0]
        }

        val pattern = Pattern.compile(
            "(?<=watch\\?v=|/videos/|embed/)[^#&?]*"
        )
        val matcher = pattern.matcher(url)
        // Gives null when none of those markers occurs in the link.
        return if (matcher.find()) {
            matcher.group()
        } else null
    }

    private fun bindVideoViews() {

        // This local list shadows the videoList field, which is not touched here.
        val videoList = ArrayList<ProfileItemModel>()
        val videos =
            viewModel.getVideoItems(subCategoryId, attributeId, attributeValueId, needId)

        // Pads the stored items to exactly five slots and ignores any beyond five. For example,
        // two stored videos fill slots one and two, and slots three to five get empty models.
        if (videos != null) {
            for (i in 0..4) {
                if (i < videos.size) {
                    videoList.add(videos[i])
                } else {
                    videoList.add(ProfileItemModel())
                }
            }
        }

        firstVideo = videoList[0]
        secondVideo = videoList[1]
        thirdVideo = videoList[2]
        fourthVideo = videoList[3]
        fifthVideo = videoList[4]


        // A slot with a non-empty url shows it with its delete row and hides its input. Otherwise
        // only the input shows. The same pattern repeats for the other four slots.
        firstVideo?.let {
            if (StringUtils.isNotEmpty(it.url)) {
                findViewById<TextView>(R.id.tv_url1).text = it.url
                findViewById<View>(R.id.img_ll).show()
                findViewById<CustomTextInputLayout>(R.id.til_url1).hide()
            } else {
                findViewById<View>(R.id.img_ll).hide()
                findViewById<CustomTextInputLayout>(R.id.til_url1).show()
            }
        }

        secondVideo?.let {
            if (StringUtils.isNotEmpty(it.url)) {
                findViewById<TextView>(R.id.tv_url2).text = it.url
                findViewById<View>(R.id.img_ll2).show()
                findViewById<CustomTextInputLayout>(R.id.til_url2).hide()
            } else {
                findViewById<View>(R.id.img_ll2).hide()
                findViewById<CustomTextInputLayout>(R.id.til_url2).show()
            }
        }

        thirdVideo?.let {
            if (StringUtils.isNotEmpty(it.url)) {
                findViewById<TextView>(R.id.tv_url3).text = it.url
                findViewById<View>(R.id.img_ll3).show()
                findViewById<CustomTextInputLayout>(R.id.til_url3).hide()
            } else {
                findViewById<View>(R.id.img_ll3).hide()
                findViewById<CustomTextInputLayout>(R.id.til_url3).show()
            }
        }

        fourthVideo?.let {
            if (StringUtils.isNotEmpty(it.url)) {
                findViewById<TextView>(R.id.tv_url4).text = it.url
                findViewById<View>(R.id.img_ll4).show()
                findViewById<CustomTextInputLayout>(R.id.til_url4).hide()
            } else {
                findViewById<View>(R.id.img_ll4).hide()
                findViewById<CustomTextInputLayout>(R.id.til_url4).show()
            }
        }

        fifthVideo?.let {
            if (StringUtils.isNotEmpty(it.url)) {
                findViewById<TextView>(R.id.tv_url5).text = it.url
                findViewById<View>(R.id.img_ll5).show()
                findViewById<CustomTextInputLayout>(R.id.til_url5).hide()
            } else {
                findViewById<View>(R.id.img_ll5).hide()
                findViewById<CustomTextInputLayout>(R.id.til_url5).show()
            }
        }

        // Listeners are set on every bind, and each call replaces the previous listener on the
        // same view.
        findViewById<View>(R.id.btn_add).setOnClickListener(this)
        findViewById<View>(R.id.btn_cancel).setOnClickListener(this)
        findViewById<View>(R.id.tv_url1).setOnClickListener(this)
        findViewById<View>(R.id.tv_url2).setOnClickListener(this)
        findViewById<View>(R.id.tv_url3).setOnClickListener(this)
        findViewById<View>(R.id.tv_url4).setOnClickListener(this)
        findViewById<View>(R.id.tv_url5).setOnClickListener(this)
        findViewById<View>(R.id.iv_url1).setOnClickListener(this)
        findViewById<View>(R.id.iv_url2).setOnClickListener(this)
        findViewById<View>(R.id.iv_url3).setOnClickListener(this)
        findViewById<View>(R.id.iv_url4).setOnClickListener(this)
        findViewById<View>(R.id.iv_url5).setOnClickListener(this)

    }

    /**
     * Checks connectivity first. When offline it shows the shared check_data message instead of
     * opening the link.
     */
    private fun openVideoLink(url: String) {
        if (NetworkUtils.isConnected(this)) {
            ExternalLinkOpener.openUrl(this, url, "")
        } else {
            val err: String = getString(com.evrodex.businessapp.R.string.check_data)
            StringUtils.showToast(err, this)
        }
    }

    /**
     * The add button was disabled before this call. Success finishes the screen and keeps whatever
     * result validation set. An error re-enables the button so the user can retry, and marks the
     * result cancelled.
     */
    private fun saveVideos() {
        if (videoRequest != null) {
            viewModel.saveYoutubeVideos(videoRequest!!)
                .observe(this, Observer { resource ->
                    when (resource?.status) {
                        ResourceStatus.LOADING -> showProgress(true)
                        ResourceStatus.SUCCESS -> {
                            showProgress(false)
                            resource.data
                            showMessage(getString(R.string.save_url))
                            finish()
                        }
                        ResourceStatus.ERROR -> {
                            findViewById<Button>(R.id.btn_add).isEnabled = true
                            setResult(Activity.RESULT_CANCELED)
                            AppLogger.error(resource.message)
                            showProgress(false)
                        }
                        else -> {
                        }
                    }
                })
        } else {
            // Reached when every input was empty, because no link was added.
            showMessage(getString(R.string.enter_url))
        }
    }

    /**
     * Returns the thumbnail to the caller under "Thumbnail_img" with RESULT_OK. Validation calls
     * this for each valid non-empty field in order, so the last such field's thumbnail is the one
     * kept.
     */
    private fun setThumbnailResult(thumbnail: String) {
        val intent = Intent()
        AppLogger.debug("thumbnail$thumbnail")
        intent.putExtra("Thumbnail_img", thumbnail)
        setResult(Activity.RESULT_OK, intent)
    }


    /**
     * The delete runs only from the positive button. Cancelling or dismissing the dialog does
     * nothing.
     */
    private fun confirmDelete(item: ProfileItemModel?) {
        val builder = MaterialDialog.Builder(this@VideoDetailActivity)
        builder.content(R.string.delete_url)
        builder.positiveText(R.string.delete)
        builder.cancelable(true)
        builder.negativeText(android.R.string.cancel)

        builder.onPositive { dialog, _ ->
            deleteVideo(item)
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * The nested with blocks only label the five input fields so they can be referred to together
     * below.
     */
    private fun validateAndAddUrls() {
        AnalyticsTracker.trackAdd(getScreenName())
        with(this@VideoDetailActivity.findViewById<CustomEditText>(R.id.et_url1)) firstUrl@{
            with(this@VideoDetailActivity.findViewById<CustomEditText>(R.id.et_url2)) secondUrl@{
                with(this@VideoDetailActivity.findViewById<CustomEditText>(R.id.et_url3)) thirdUrl@{
                    with(this@VideoDetailActivity.findViewById<CustomEditText>(R.id.et_url4)) fourthUrl@{

                        with(this@VideoDetailActivity.findViewById<CustomEditText>(R.id.et_url5)) fifthUrl@{

                            // The && chain stops at the first invalid field, so later fields are
                            // not checked and show no error on that press.
                            if (!validateUrlField(this@firstUrl) &&
                                !validateUrlField(this@secondUrl) &&
                                !validateUrlField(this@thirdUrl) &&
                                !validateUrlField(this@fourthUrl) &&
                                !validateUrlField(this@fifthUrl)
                            ) {

                                // Blocks repeat presses while the save runs. Only the error paths
                                // re-enable the button.
                                this@VideoDetailActivity.findViewById<Button>(R.id.btn_add).isEnabled = false
                                // Starts fresh so links from an earlier failed attempt are not
                                // sent twice.
                                videoList = ArrayList()
                                videoRequest = null

                                // Empty fields are skipped. If all five are empty, videoRequest
                                // stays null and saveVideos asks for a link.
                                if (!(this@firstUrl.text.isNullOrEmpty())) {
                                    addVideoUrl(this@firstUrl.text.toString())
                                }

                                if (!(this@secondUrl.text.isNullOrEmpty())) {
                                    addVideoUrl(this@secondUrl.text.toString())
                                }

                                if (!(this@thirdUrl.text.isNullOrEmpty())) {
                                    addVideoUrl(this@thirdUrl.text.toString())
                                }

                                if (!(this@fourthUrl.text.isNullOrEmpty())) {
                                    addVideoUrl(this@fourthUrl.text.toString())
                                }

                                if (!(this@fifthUrl.text.isNullOrEmpty())) {
                                    addVideoUrl(this@fifthUrl.text.toString())
                                }


                                saveVideos()
                            } else {
                                // Marks the result cancelled, replacing any OK result set while
                                // the earlier fields were validated.
                                showMessage("enter valid url")
                                setResult(Activity.RESULT_CANCELED)
                                this@VideoDetailActivity.findViewById<Button>(R.id.btn_add).isEnabled = true
                            }


                        }
                    }
                }
            }
        }

    }

    // Returns true when the field holds an unusable url; a usable one also sets the thumbnail result.
    private fun validateUrlField(text: CustomEditText): Boolean {
        // A blank field passes with no error and sets no thumbnail.
        var err = false
        val pattern = Pattern.compile("((http://)?)(www\\.)?((youtube\\.com/)|(youtu\\.be)|(youtube)).+")
        val matcher = pattern.matcher(text.text)

        // Any text containing "channel" is rejected before the pattern is tried.
        if ((text.text.toString()).contains("channel")) {
            text.error = "enter video url"
            return true
        } else {
            // Text that does not match and is not blank gets an error message and takes focus.
            if (!matcher.find() && !text.text.toString().isBlank()) {
                text.error = "enter valid url"
                text.requestFocus()
                err = true
            } else if (!text.text.isNullOrEmpty()) {
                // A matching link without "http" is rejected with no message on the field. For
                // example, "youtube.com/watch?v=x" fails here.
                if (text.text.toString().contains("http").not()) {
                    err = true
                } else {
                    // Links containing a space are rejected. Only links that pass every check
                    // produce a thumbnail.
                    if (!text.text.toString().contains(" ")) {
                        setThumbnailResult(buildThumbnailUrl(text.text.toString()))
                    } else {
                        err = true
                    }
                }
            }
        }
        return err
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because bindVideoViews below reads the lazily built
        // viewModel.
        profileComponent().inject(this)

        if (intent != null) {
            val extras = intent.extras
            // Each extra is cast to Long?. An absent key gives null, which replaces the default of
            // 0, and a value stored as another type throws ClassCastException.
            if (extras != null) {
                extras.get("BusinessId") as Long?
                subCategoryId = extras.get("SUBCAT_ID") as Long?
                needId = extras.get("needId") as Long?
                attributeId = extras.get("ATTRIBUTE_ID") as Long?
                attributeValueId = extras.get("ATTRIBUTE_VALUE_ID") as Long?
            }
        }
        // Uses the FOLDER_NAME extra as the title and falls back to the default video title.
        val title = intent.extras?.getString("FOLDER_NAME") ?: getString(
            com.evrodex.businessapp.R.string.title_activity_video
        )
        setTitle(title)
        // Runs after the ids are read, since they choose which stored items fill the slots.
        bindVideoViews()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Validation, the local list update and saving all start from this button.
            R.id.btn_add -> validateAndAddUrls()

            R.id.btn_cancel -> {
                AnalyticsTracker.trackCancel(getScreenName())
                finish()
            }

            // Opens the slot's link only when its model has a url. Empty slots hide this text, so
            // tapping it does nothing for them.
            R.id.tv_url1 -> {
                firstVideo?.let {
                    it.url?.let { url -> openVideoLink(url) }
                }
            }

            R.id.tv_url2 -> {
                secondVideo?.let {
                    it.url?.let { url -> openVideoLink(url) }
                }
            }

            R.id.tv_url3 -> {
                thirdVideo?.let {
                    it.url?.let { url -> openVideoLink(url) }
                }
            }

            R.id.tv_url4 -> {
                fourthVideo?.let {
                    it.url?.let { url -> openVideoLink(url) }
                }
            }

            R.id.tv_url5 -> {
                fifthVideo?.let {
                    it.url?.let { url -> openVideoLink(url) }
                }
            }

            // Each delete icon confirms removal of the model currently bound to its slot.
            R.id.iv_url1 -> {
                confirmDelete(firstVideo)
            }
            R.id.iv_url2 -> {
                confirmDelete(secondVideo)
            }

            R.id.iv_url3 -> {
                confirmDelete(thirdVideo)
            }

            R.id.iv_url4 -> {
                confirmDelete(fourthVideo)
            }

            R.id.iv_url5 -> {
                confirmDelete(fifthVideo)
            }
        }
    }
}
