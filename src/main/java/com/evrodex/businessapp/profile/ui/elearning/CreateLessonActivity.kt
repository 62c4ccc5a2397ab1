/*
 * Lets the user create a course lesson or edit an existing one, then hands the finished
 * LessonListItem back to the calling screen as an activity result. When the start intent carries a
 * lesson, onCreate fills in the form and builds a video thumbnail on a background thread. A new
 * video takes this route: the source dialog, then camera or gallery, then onActivityResult, then
 * VideoPreviewActivity, then onActivityResult again, then bindVideoPath, which sets videoPath and
 * shows the thumbnail and duration. A PDF picked by the user only sets the material label, and the
 * save button reads that label, the two text fields and videoPath to build the returned lesson.
 */
package com.evrodex.businessapp.profile.ui.elearning

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.util.Size
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.common.util.ImageFileUtil
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import app.util2.show
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.events.AnalyticsLogger
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.entity.eLearning.LessonListItem
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.ui.videos.VideoPreviewActivity
import com.evrodex.businessapp.profile.util.file.FileUtils
import com.evrodex.chat.utils.ToastUtils
import permission.CreateLessonActivityPermissionsDispatcher
import permissions.dispatcher.PermissionRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.R as AppR

class CreateLessonActivity : BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * Holds the video URI or URL that will be saved. It is set from the edited lesson or from the
     * preview result, and the save button refuses to finish while it is null or empty.
     */
    private var videoPath: String? = null
    override fun getLayoutId() = R.layout.activity_course_create_lesson
    private var lesson: LessonListItem? = null
    /**
     * This is the index received with an edited lesson. returnResult echoes it back so the caller
     * knows which item the result belongs to.
     */
    private var position = 0
    var courseId = 0
    var videoDuration: String? = null
    /**
     * Only assigned from the edited lesson's order, so a new lesson is saved with order "0".
     */
    private var durationSeconds: Int = 0
    /**
     * The two request codes only need to differ from each other and from the literal 1 used for
     * PDFs. Camera capture and gallery picking share requestPickVideo, so one result branch
     * handles both.
     */
    private val requestVideoPreview = 342
    private val requestPickVideo = 18

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        supportActionBar?.hide()
        // Position and courseId are read only when an EDIT_LESSON extra exists, so a new lesson
        // keeps both at 0.
        if (intent?.extras?.get("EDIT_LESSON") != null) {
            lesson = intent?.extras?.get("EDIT_LESSON") as LessonListItem
            position = intent?.extras?.getInt("POSITION") ?: 0
            courseId = intent?.extras?.getInt("COURSE_ID", 0) ?: 0
        }

        if (lesson != null) {
            findViewById<CustomEditText>(R.id.etLessonName).setText(lesson?.name.toString())
            findViewById<CustomEditText>(R.id.etLessonDescription).setText(lesson?.instruction.toString())
            // A null file_url leaves the material name empty, and a null videoUrl leaves
            // videoPath null. llMaterial stays hidden unless file_url is non-null.
            findViewById<TextView>(R.id.tvMaterialName).text =
                lesson?.file_url ?: ""
            videoPath = lesson?.videoUrl
            val dur = lesson?.file_url.toString()
            durationSeconds = StringUtils.toIntOrDefault(lesson?.order, 0)
            if (lesson?.file_url != null) {
                findViewById<LinearLayout>(R.id.llMaterial).show()
            }
            // The thumbnail is decoded and written on the IO dispatcher, and Picasso is called
            // back on Main once withContext returns, so the view is only touched on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                var thumb: File? = null
                withContext(Dispatchers.IO) {
                    val videoFile = lesson?.videoUrl
                    var thumbnail: Bitmap? = null
                    videoFile?.let { file ->
                        if (lesson?.videoUrl?.startsWith("http") == true) {
                            lesson?.videoUrl?.let {
                                thumbnail = ImageFileUtil.ImageFileHelper.getBitmapFromUrl(it)
                            }
                        } else {
                            thumbnail = ThumbnailUtils.createVideoThumbnail(
                                file,
                                MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
                            )
                        }
                        thumbnail?.let {
                            // The bitmap is written to disk so Picasso can load it as a File with
                            // fit and centerCrop.
                            thumb = createThumbnailFile(it, 0)
                        }
                    }
                }
                thumb?.let {
                    picasso.load(it)
                        .fit()
                        .centerCrop()
                        .placeholder(AppR.drawable.ic_loading)
                        .into(findViewById<ImageView>(R.id.ivVideoThumbnail))
                }
            }
        }
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.ivAddVideo).setOnClickListener {
            showVideoSourceDialog()
        }
        findViewById<Button>(R.id.btnAddMaterial).setOnClickListener {
            CreateLessonActivityPermissionsDispatcher.pickPdfFileWithPermissionCheck(this)
        }
        findViewById<Button>(R.id.btnSaveLesson).setOnClickListener {
            val videoTitle = findViewById<CustomEditText>(R.id.etLessonName)
            val videoDescription = findViewById<CustomEditText>(R.id.etLessonDescription)
            // The checks run in order and only the first failure is reported. An empty name is
            // flagged before the description, and both come before a missing video.
            when {
                videoTitle.text.isNullOrEmpty() -> {
                    videoTitle.error = "Enter lesson name"
                    findViewById<CustomEditText>(R.id.etLessonName).requestFocus()
                }
                videoDescription.text.isNullOrEmpty() -> {
                    videoDescription.error = "Enter lesson description"
                    findViewById<CustomEditText>(R.id.etLessonDescription).requestFocus()
                }
                videoPath.isNullOrEmpty() -> {
                    showMessage("Add a video for the lesson")
                }
                else -> {
                    AnalyticsLogger.logScreen(getScreenName())
                    // Every field is taken from the current screen state. The material comes from
                    // the label text, so no material yields an empty string rather than null, and
                    // the thumbnail field gets the duration label text, for example "1:2:5".
                    lesson = LessonListItem(
                        order = durationSeconds.toString(),
                        subjectId = courseId.toString(),
                        videoUrl = videoPath,
                        instruction = videoDescription.text.toString(),
                        file_url = findViewById<TextView>(R.id.tvMaterialName).text.toString(),
                        name = videoTitle.text.toString(),
                        thumbnail = findViewById<TextView>(R.id.tvLessonVideoTime).text.toString()
                    )
                    lesson?.let {
                        returnResult(it)
                    }
                }
            }
        }
    }

    /**
     * Shows a bottom sheet with camera and gallery options. Each option goes through the
     * permission dispatcher and then closes the sheet.
     */
    private fun showVideoSourceDialog() {
        val view = layoutInflater.inflate(R.layout.dialog_video_picker, null)
        val dialog = BottomSheetDialog(this)

        view.findViewById<LinearLayout>(R.id.camera).setOnClickListener {
            CreateLessonActivityPermissionsDispatcher.captureVideoWithPermissionCheck(this)
            dialog.dismiss()
        }

        view.findViewById<LinearLayout>(R.id.gallery).setOnClickListener {
            CreateLessonActivityPermissionsDispatcher.pickVideoWithPermissionCheck(this)
            dialog.dismiss()
        }
        dialog.setContentView(view)
        dialog.show()
    }

    /**
     * The caller reads the lesson under "create_lesson" and the index under "POSITION". finish()
     * follows setResult so the result is delivered when this screen closes.
     */
    private fun returnResult(lesson: LessonListItem) {
        val intent = Intent()
        intent.putExtra("create_lesson", lesson)
        intent.putExtra("POSITION", position)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Both callers pass 0, so every thumbnail overwrites the same thumb_0.png. An existing file is
     * deleted first, and IO errors are only printed, so the returned File may be empty or missing.
     */
    private fun createThumbnailFile(thumbnail: Bitmap, video_position: Int): File {
        val file = File(FileUtils.getAppDirectoryPath(this) + "thumb_$video_position.png")
        try {
            if (file.exists()) file.delete()
            file.createNewFile()
        } catch (e1: IOException) {
            e1.printStackTrace()
        }
        val bos = ByteArrayOutputStream()
        // PNG is lossless, so Android ignores the quality argument of 0 here.
        thumbnail.compress(Bitmap.CompressFormat.PNG, 0, bos)
        val bitmapdata = bos.toByteArray()

        //write the bytes in file
        try {
            FileOutputStream(file).use { fos ->
                fos.write(bitmapdata)
                fos.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return file
    }

    /**
     * Builds the thumbnail and the duration text off the main thread, then shows both. On Android
     * Q and later the content resolver produces a 640x480 thumbnail from the URI. Older versions
     * pass the URI's path to ThumbnailUtils.
     */
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    private fun bindVideoPath(videoPath: String) {
        GlobalScope.launch(Dispatchers.Main) {
            var thumb: File? = null
            withContext(Dispatchers.IO) {
                try {
                    val thumbnail: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        applicationContext.contentResolver.loadThumbnail(
                            Uri.parse(videoPath),
                            Size(640, 480), null
                        )
                    } else {
                        ThumbnailUtils.createVideoThumbnail(
                            Uri.parse(videoPath).path!!,
                            MediaStore.Video.Thumbnails.FULL_SCREEN_KIND
                        )
                    }
                    // Any exception in this block is swallowed, which leaves thumb null. In that
                    // case neither the image nor the duration label is updated.
                    thumb = createThumbnailFile(thumbnail, 0)
                    val timeInMillisec = readVideoDuration(videoPath)
                    // The duration is split into hours, minutes and seconds without zero padding.
                    // For example, 3,725,000 ms gives 1 hour, 62 % 60 = 2 minutes and 3725 % 60 =
                    // 5 seconds, which is shown as "1:2:5".
                    val hours = TimeUnit.MILLISECONDS.toHours(timeInMillisec)
                    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillisec) % 60
                    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec) % 60
                    videoDuration = "$hours:$minutes:$seconds"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            thumb?.let {
                // Caching is disabled because the file path never changes between videos. A cached
                // entry would otherwise show the previous video's thumbnail.
                picasso.load(it)
                    ?.memoryPolicy(MemoryPolicy.NO_CACHE)
                    ?.networkPolicy(NetworkPolicy.NO_CACHE)
                    ?.fit()
                    ?.centerCrop()
                    ?.placeholder(AppR.drawable.ic_loading)
                    ?.into(findViewById<ImageView>(R.id.ivVideoThumbnail))
                // videoDuration was written on the IO thread, and it is read here only after
                // withContext has completed.
                val duration = findViewById<TextView>(R.id.tvLessonVideoTime)
                duration.text = videoDuration.toString()
            }
        }
    }

    @Throws(IOException::class)
    private fun readVideoDuration(selectedVideo: String): Long {
        val mmr = MediaMetadataRetriever()
        val v = try {
            mmr.setDataSource(
                this,
                Uri.parse(selectedVideo)
            )
            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            mmr.release()
        }
        return v?.toLongOrNull() ?: 0
    }

    /**
     * Reached through the dispatcher's captureVideoWithPermissionCheck from the source dialog. The
     * recorded clip comes back under requestPickVideo.
     */
    fun captureVideo() {
        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        startActivityForResult(intent, requestPickVideo)
    }

    /**
     * Limits the chooser to local, openable video content. The result goes to the same
     * requestPickVideo branch used for camera capture.
     */
    fun pickVideo() {
        val pickVideoIntent = Intent()
        pickVideoIntent.setTypeAndNormalize("video/*")
        pickVideoIntent.action = Intent.ACTION_GET_CONTENT
        pickVideoIntent.addCategory(Intent.CATEGORY_OPENABLE)
        pickVideoIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        pickVideoIntent.action = Intent.ACTION_GET_CONTENT
        startActivityForResult(
            Intent.createChooser(
                pickVideoIntent,
                getString(R.string.select_video)
            ), requestPickVideo
        )
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.CREATE_LESSON
    }

    /**
     * The dialog cannot be cancelled, so the user must choose. Allow calls request.proceed() to
     * continue the permission flow, and Deny calls request.cancel().
     */
    fun showRationaleDialog(messageResId: Int, request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setPositiveButton(AppR.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(AppR.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    fun showRationaleForStorage(request: PermissionRequest) {
        showRationaleDialog(AppR.string.permission_storage_rationale, request)
    }

    fun onStoragePermissionDenied() {
        ToastUtils.showToast(getString(AppR.string.permission_storage_denied))
    }

    fun onStorageNeverAskAgain() {
        ToastUtils.showToast(getString(AppR.string.permission_storage_never_ask_again))
    }

    /**
     * The network check runs first. When it fails, the user sees a message and no picker opens.
     */
    fun pickPdfFile() {

        if (!isNetworkAvailable()) {
            showMessage(getString(AppR.string.check_data))
            return
        }

        val mimeTypes = arrayOf("application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeTypes[0]
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        // Request code 1 is matched by the PDF branch of onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked here. A cancelled pick normally returns null data, which
        // matches neither branch below, so nothing happens.
        if (requestCode == requestPickVideo) {
            val pickedVideoPaths: ArrayList<String?> = ArrayList()
            if (data?.clipData != null) {
                var i = 0
                val c: ClipData? = data.clipData
                val count = c?.itemCount ?: 0
                // A multi-selection is forwarded only when it holds at most five items. Six or
                // more items are rejected as a whole with a message, and none are kept.
                if (count <= 5) {
                    while (i < count) {
                        // An item without a URI is stored as the string form of Uri.EMPTY.
                        val videoItem = data.clipData?.getItemAt(i)?.uri ?: Uri.EMPTY
                        pickedVideoPaths.add(videoItem.toString())
                        i++
                    }
                    openVideoPreview(pickedVideoPaths)
                } else {
                    showMessage("Only 5 videos can be selected")
                }
            } else if (data?.data != null) {
                val uri = data.data
                if (uri != null) {
                    pickedVideoPaths.add(uri.toString())
                    openVideoPreview(pickedVideoPaths)
                } else {
                    showMessage(getString(R.string.toast_cannot_retrieve_selected_video))
                }
            }
        } else if (requestCode == requestVideoPreview) {
            var video_path = ArrayList<String>()
            if (data != null && data.data != null) {
            }
            // The preview screen returns its chosen paths as a list under "video_path".
            if (data != null && data.extras != null && data.extras?.get("video_path") != null) {
                video_path = data.extras?.get("video_path")
                        as ArrayList<String>
            }
            // Only the first path is used. It becomes videoPath and starts thumbnail and duration
            // binding. If no list came back, including when the preview was closed without a
            // result, the user sees the cannot-retrieve message.
            if (video_path.size > 0) {
                if (video_path[0] != null) {
                    val videoUrl = Uri.parse(video_path[0])
                    if (videoUrl != null) {
                        this.videoPath = videoUrl.toString()
                        bindVideoPath(videoUrl.toString())
                    } else {
                        this.videoPath = video_path[0]
                        bindVideoPath(video_path[0])
                    }
                }
            } else {
                showMessage(getString(R.string.toast_cannot_retrieve_selected_video))
            }
        } else if (requestCode == 1) {
            // PDF material picked
            if (data != null) {
                if (data.clipData != null) {
                    var i = 0
                    val c: ClipData? = data.clipData
                    val count = c?.itemCount ?: 0
                    // Each pass overwrites the same label, so after a multi-selection only the
                    // last PDF's URI remains. That is the value the save button stores as
                    // file_url.
                    while (i < count) {
                        val fileItem = data.clipData?.getItemAt(i)?.uri ?: Uri.EMPTY
                        val filePath = fileItem.toString()
                        findViewById<LinearLayout>(R.id.llMaterial).show()
                        findViewById<TextView>(R.id.tvMaterialName).text = filePath
                        i++
                    }
                } else if (data.data != null) {
                    val fileItem = data.data ?: Uri.EMPTY
                    val filePath = fileItem.toString()
                    findViewById<LinearLayout>(R.id.llMaterial).show()
                    findViewById<TextView>(R.id.tvMaterialName).text = filePath
                }
            }
        }
    }

    /**
     * The extras are attached only for a non-empty list. An empty clip selection therefore opens
     * the preview without any paths.
     */
    private fun openVideoPreview(pickedVideoPaths: ArrayList<String?>?) {
        val intent = Intent(this, VideoPreviewActivity::class.java)
        if (pickedVideoPaths != null && !pickedVideoPaths.isEmpty()) {
            intent.putExtra("EXTRA_VIDEO_PATH", pickedVideoPaths)
            intent.putExtra("isFromCourses", true)
        }
        startActivityForResult(intent, requestVideoPreview)
    }

    /**
     * Permission results are forwarded to the dispatcher. Based on grantResults, it either runs
     * the guarded action or calls the rationale and denial callbacks above.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        CreateLessonActivityPermissionsDispatcher.onRequestPermissionsResult(
            this,
            requestCode,
            grantResults
        )
    }
}
