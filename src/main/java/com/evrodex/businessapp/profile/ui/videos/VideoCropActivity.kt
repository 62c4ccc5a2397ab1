/*
 * Shows the videos of one subcategory that match the attribute value and need passed in the start
 * intent, and lets the user add, play and delete them. onCreate reads the ids, wires the list
 * adapter and loads data. updateData fetches on IO, filters on Main and hands the result to
 * showVideoList, which refills the shared videos list that the click and delete callbacks index by
 * position. Adding goes through a bottom sheet and MediaPermissions to a gallery or camera intent,
 * and the returned URIs are forwarded to VideoPreviewActivity with the same ids. Deleting asks for
 * confirmation, calls the view model and reloads on success.
 */
package com.evrodex.businessapp.profile.ui.videos

import com.afollestad.materialdialogs.MaterialDialog
import permissions.dispatcher.PermissionRequest
import timber.log.Timber
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.util2.hide
import app.util2.show
import app.enums.MediaType as UploadType
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ViewIds
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import com.evrodex.businessapp.base.feature.claim.ui.base.ToolbarActivity
import com.evrodex.businessapp.profile.di.profileComponent
import androidx.appcompat.app.AlertDialog
import kotlinx.android.synthetic.main.activity_thumbnail_preview.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class VideoCropActivity : ToolbarActivity() {

    /**
     * Created in onCreate and null until then, hence the safe calls on it.
     */
    private var videoAdapter: VideoAdapter? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Copy of the rows on screen; adapter positions index into it, so it is refilled only together
     * with videoAdapter.update.
     */
    private val videos = ArrayList<BusinessMediaList>()

    @Inject
    lateinit var picasso: Picasso
    /**
     * Together with needId, this picks which fetched videos are shown; both are read from the
     * start intent and forwarded to the preview screen.
     */
    var attributeValueId: Long = 0
        private set

    /**
     * Gallery picks and camera recordings share this code, so onActivityResult handles both in one
     * branch.
     */
    private val pickRequestCode = 18
    /**
     * Request code of the VideoPreviewActivity started by openPreview.
     */
    private val editRequestCode = 342

    /**
     * Subcategory whose video list is fetched in updateData.
     */
    var subcatId: Long = 0
        private set
    var needId: Long = 0
        private set
    private var attributeId: Long = 0
    /**
     * Passed to the adapter at creation and on every update; nothing here changes it.
     */
    private var selectable = true
    /**
     * The running load; updateData cancels it before starting another, and onDestroy cancels it.
     */
    private var loadJob: Job? = null

    /**
     * Built at field initialisation with this activity as context; its orientation is set in
     * onCreate.
     */
    private val layoutManager = LinearLayoutManager(this)

    /**
     * Created on first use, which needs viewModelFactory already injected, so it must not be read
     * before the inject call in onCreate.
     */
    private val viewModelLazy by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    override val screenType: ScreenType
        get() = ScreenType.REVIEW_ASK_CONTACT

    override fun getLayoutId(): Int {
        return R.layout.activity_thumbnail_preview
    }

    /**
     * Deletion goes ahead only when online and when the item has a url, which is sent as the name;
     * a non-cancelable progress dialog covers the request.
     */
    private fun deleteVideo(item: BusinessMediaList?) {
        // 1) network check
        if (!isNetworkAvailable()) {
            showToast(getString(com.evrodex.businessapp.R.string.check_data))
            return
        }

        // 2) null-safe item + download URL
        item?.url?.also { downloadUrl ->
            viewModelLazy.deleteMedia(
                id = item.id,
                attributeId = item.attributeId,
                name = downloadUrl
            ).observe(this, Observer { resource ->
                resource?.status?.run {
                    when (this) {
                        ResourceStatus.LOADING -> {
                            showProgressDialog(
                                msg = getString(com.evrodex.businessapp.R.string.deleting_please_wait),
                                isCancelable = false
                            )
                        }

                        ResourceStatus.ERROR -> {
                            Timber.d(resource.message)
                            hideProgress()
                            showToast(resource.message ?: "Could not delete the video")
                        }

                        // The list is reloaded only when the response reports success; otherwise
                        // the dialog just closes with no message.
                        ResourceStatus.SUCCESS -> {
                            hideProgress()
                            resource.data?.let { response ->
                                if (response.isSuccess) {
                                    viewModelLazy.removeMedia(item)
                                    refreshVideos()
                                    showToast("Deleted successfully")
                                }
                            }
                        }

                        else -> { /* no-op */ }
                    }
                }
            })
        }
    }

    /**
     * Called by VideoAdapter with the position of the video to delete
     */
    private fun onDeleteAt(position: Int) {
        // NO_POSITION (-1) arrives when the row is no longer bound, and indexing videos with it
        // would throw.
        if (position != RecyclerView.NO_POSITION) {
            confirmDelete(videos[position])
        }
    }

    private fun refreshVideos() {
        updateData()
    }

    /**
     * Opens a chooser for local video content with multiple selection allowed; the result returns
     * to onActivityResult under pickRequestCode.
     */
    fun pickVideos() {
        val intent = Intent()
        intent.setTypeAndNormalize("video/*")
        intent.action = Intent.ACTION_GET_CONTENT
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivityForResult(
            Intent.createChooser(intent, getString(R.string.select_video)),
            pickRequestCode
        )
    }

    /**
     * Uses the same request code as gallery picks, so its result goes through the same branch.
     */
    fun recordVideo() {
        val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
        takeVideoIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        startActivityForResult(takeVideoIntent, pickRequestCode)
    }

    /**
     * The request resumes or stops by the user's choice in showRationale.
     */
    fun showCameraRationale(request: PermissionRequest) {
        showRationale(R.string.permission_camera_rationale, request)
    }

    fun showCameraDenied() {
        showToast(getString(R.string.permission_camera_denied))
    }

    fun showCameraNeverAskAgain() {
        showToast(getString(R.string.permission_camera_never_ask_again))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == pickRequestCode) {
                val uris = ArrayList<String>()

                // Multiple picks arrive in clipData, a single pick in data. For example, 3 chosen
                // videos give 3 uris and open the preview, while 6 only show a toast. An item
                // without a uri adds the string of Uri.EMPTY.
                if (data?.clipData != null) {
                    val selectedCount = data.clipData?.itemCount ?: 0
                    if (selectedCount <= 5) {
                        for (i in 0 until selectedCount) {
                            uris.add((data.clipData?.getItemAt(i)?.uri ?: Uri.EMPTY).toString())
                        }
                        openPreview(uris)
                    } else {
                        showToast("Only 5 videos can be selected")
                    }
                } else if (data?.data != null) {
                    val videoUri = data.data
                    if (videoUri != null) {
                        uris.add(videoUri.toString())
                        openPreview(uris)
                    } else {
                        showToast(getString(R.string.toast_cannot_retrieve_selected_video))
                    }
                }

            } else if (requestCode == editRequestCode) {
                if (data?.data != null) {
                    val videoUri = data.data
                    if (videoUri != null) {
                        val videoPath = videoUri.path
                    }
                    val fileName = data.data?.lastPathSegment
                } else {
                    showToast(getString(R.string.toast_cannot_retrieve_selected_video))
                }
            }
        }
    }

    /**
     * The ids are added only for a non-empty list, but the preview starts either way.
     */
    private fun openPreview(uriList: ArrayList<String>?) {
        val intent = Intent(this, VideoPreviewActivity::class.java)
        if (uriList?.isNotEmpty() == true) {
            intent.putExtra("EXTRA_VIDEO_PATH", uriList)
            intent.putExtra("SUBCAT_ID", subcatId)
            intent.putExtra("needId", needId)
            intent.putExtra("ATTRIBUTE_ID", attributeId)
            intent.putExtra("ATTRIBUTE_VALUE_ID", attributeValueId)
        }
        startActivityForResult(intent, editRequestCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        // Each extra is cast to Long, so whenever extras exist all four must be present and stored
        // as Long values.
        intent?.extras?.let { extras ->
            subcatId = extras.get("SUBCAT_ID") as Long
            needId = extras.get("needId") as Long
            attributeId = extras.get("ATTRIBUTE_ID") as Long
            attributeValueId = extras.get("ATTRIBUTE_VALUE_ID") as Long
        }
        // Without FOLDER_NAME the title falls back to the generic video title.
        val name: String = intent.extras?.getString("FOLDER_NAME")
            ?: getString(com.evrodex.businessapp.R.string.title_activity_video)
        setTitle(name)

        // The delete callback gets an adapter position, which onDeleteAt maps through videos.
        videoAdapter = VideoAdapter(this@VideoCropActivity, picasso, selectable, onDelete = { pos ->
            onDeleteAt(pos)
        })
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        val recyclerView: RecyclerView = videoList
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = videoAdapter
        val dividerItemDecoration =
            DividerItemDecoration(this, layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        videoAdapter?.setOnItemClickListener(object : VideoAdapter.OnItemClickListener {
            // The item list passed in is not used; the url is taken from videos at the clicked
            // position.
            override fun onItemClick(position: Int, item: ArrayList<String>) {
                val videoItem: Intent = Intent(this@VideoCropActivity, VideoPlayer::class.java)
                videoItem.putExtra("video_url", videos[position].url)
                startActivity(videoItem)
            }

        })
        // onResume follows and calls updateData again, which cancels this load through loadJob.
        refreshVideos()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add_new, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_add -> {
                onAddClicked()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MediaPermissions.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    private fun onAddClicked() {
        showAddOptions()
    }

    private fun showAddOptions() {
        val view = layoutInflater.inflate(R.layout.dialog_video_picker, null)
        val dialog = BottomSheetDialog(this)

        // Each option starts its permission request before closing the sheet.
        view.findViewById<LinearLayout>(ViewIds.galleryOption).setOnClickListener { v: View ->
            MediaPermissions.requestGallery(this)
            dialog.dismiss()
        }
        view.findViewById<LinearLayout>(ViewIds.cameraOption).setOnClickListener { v: View ->
            MediaPermissions.requestCamera(this)
            dialog.dismiss()
        }

        dialog.setContentView(view)
        dialog.show()
    }

    private fun confirmDelete(item: BusinessMediaList?) {
        val builder = MaterialDialog.Builder(this)
        builder.content(R.string.delete_url)
        builder.positiveText(R.string.delete)
        builder.cancelable(true)
        builder.negativeText(android.R.string.cancel)
        // Only the positive button deletes; cancelling or dismissing leaves the item in place.
        builder.onPositive { dialog, _ ->
            deleteVideo(item)
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the activity comes to the foreground, for example after returning
        // from the preview or player.
        updateData()
    }

    override fun onDestroy() {
        // Stops a pending load so it cannot reach views after the activity is destroyed.
        loadJob?.cancel()
        loadJob = null
        super.onDestroy()
    }

    private fun updateData() {
        setLoading(true)
        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            // The media list is fetched on the IO dispatcher. Filtering and list updates then
            // continue on Main, where views can be touched.
            // The view model is made here, on Main: it starts its loads as it is made.
            val viewModel = viewModelLazy
            val resources = withContext(Dispatchers.IO) {
                viewModel.getMediaList(
                    UploadType.VIDEO.key,
                    subcatId
                ) as ArrayList<BusinessMediaList>
            }
            // keep only the videos of this attribute value and need
            val filteredResources = arrayListOf<BusinessMediaList>()
            for (item in resources) {
                // Example: with attributeValueId 7 and needId 3, an item with 7 and 3 is kept, and
                // one with 7 and 4 is dropped.
                if (item.attributeValueId == attributeValueId && item.needId == needId) {
                    filteredResources.add(item)
                }
            }
            showVideoList(filteredResources)
        }
    }

    // Allow goes on to the permission request, deny cancels it.
    private fun showRationale(messageResId: Int, request: PermissionRequest) {
        // Not cancelable, so the request always ends in either proceed or cancel.
        AlertDialog.Builder(this)
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    /**
     * An empty result shows the empty-state text and hides the list without clearing videos; both
     * paths end the loading state.
     */
    private fun showVideoList(videoList: List<BusinessMediaList>) {
        if (videoList.isNotEmpty()) {
            videoSelTxt.hide()
            this.videoList.show()
            videos.clear()
            videos.addAll(videoList)
            videoAdapter?.update(videos, selectable)
            setLoading(false)
        } else {
            videoSelTxt.show()
            this.videoList.hide()
            setLoading(false)
        }
    }


}
