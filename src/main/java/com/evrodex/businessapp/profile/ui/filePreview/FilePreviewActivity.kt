/*
 * Shows the PDF files that belong to one subcategory, need and attribute value, and lets the user
 * open, delete and upload them. onCreate reads those ids from the launching intent, wires the list
 * and calls setupRefresh, which loads media from the view model and passes it through filterFiles
 * into the adapter. An upload runs as a WorkManager job; when it succeeds, the returned URL is
 * registered through the view model, a local entry is added and the list reloads. A delete is
 * confirmed in a dialog, sent through the view model, and then the list reloads the same way.
 * selectedFiles and the adapter's names are kept in the same order, so a row position always maps
 * back to its media entry.
 */
package com.evrodex.businessapp.profile.ui.filePreview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.R as AppR
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import resource.ResourceStatus
import app.enums.MediaType
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import app.util2.hide
import app.util2.show
import com.evrodex.businessapp.base.feature.fcm.worker.FileUploadWorker
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.analytics.education.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.photo.BusinessMediaList
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_file_preview.*
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the adapter's click listener, so row taps and delete taps come back to onItemClick
 * with a position and view type.
 */
class FilePreviewActivity : BaseActivity(), FilePreviewAdapter.ItemClickListener {

    /**
     * Set by profileComponent().inject in onCreate, which must run before viewModel is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read only on first use, which comes after injection in onCreate.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ELearningViewModel::class.java)
    }

    /**
     * Holds only file names. Position i here is the same entry as selectedFiles[i].
     */
    private val adapter =  FilePreviewAdapter(this)
    /**
     * Scope ids are read from the intent extras in onCreate and default to 0 when an extra is
     * missing. They are passed unchanged to every upload.
     */
    private var subCatId = 0L
    private var needId:Long = 0L
    private var attributeValueId = 0L
    private var attributeId = 0L
    /**
     * Replaced only when filterFiles finds at least one match, so an empty result leaves the
     * previous list in place.
     */
    private var selectedFiles = ArrayList<BusinessMediaList>()
    /**
     * Kept so that a new load cancels the one still running and onDestroy can cancel a pending
     * one.
     */
    private var loadJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_file_preview

    override fun getScreenName(): ScreenType = ScreenType.FILE_PREVIEW

    /**
     * Narrows the media list to entries of this screen's scope and pushes their names to the
     * adapter. A null subCatId on a file counts as 0. For example, a file with needId 5 is dropped
     * on a screen opened with needId 3, even when the other ids match. endsWith is case-sensitive
     * here, so a name ending in ".PDF" is dropped.
     */
    private fun filterFiles(files: List<BusinessMediaList>){
        // This local list shadows the field and is copied to it only when it is not empty.
        var selectedFiles = ArrayList<BusinessMediaList>()
       // keep only the PDFs of the current subcategory, need and attribute value
       files.map {
           // The subcategory is compared against the extra read again from the intent, not against
           // the subCatId field. If the intent has no extras at all, the right side is null and no
           // file matches.
           if((it.subCatId ?: 0L) == intent.extras?.getLong("SUBCAT_ID") && it.attributeValueId == attributeValueId && it.name?.endsWith(".pdf") == true && it.needId == this.needId){
               selectedFiles.add(it)
           }
       }
        if(selectedFiles.isNotEmpty()) {
            empty_text.hide()
            recyclerView.show()
            this.selectedFiles =selectedFiles
            // Names are mapped in list order, which keeps adapter positions aligned with
            // selectedFiles.
            adapter.setItems( this.selectedFiles.map{
                it.name
            })
            // Both branches end the loading state, because observeFiles turns it on just before
            // calling filterFiles.
            showLoading(false)
        }else{
            empty_text.show()
            recyclerView.hide()
            showLoading(false)
        }
    }

    /**
     * Does nothing when the item or its name is null. Each call adds a new lifecycle-bound
     * observer on the LiveData that deleteMedia returns.
     */
    private fun deleteFile(item: BusinessMediaList?) {
        item?.let { file ->
            file.name?.let {
                val responseLiveData = viewModel.deleteMedia(file.id, file.attributeId, it)
                responseLiveData.observe(this, Observer { resource ->
                    resource?.let {
                        when (it.status) {
                            ResourceStatus.SUCCESS -> {
                                this.hideLoading()
                                val responseData = it.data
                                // The local list is updated and reloaded only when the response
                                // body reports success. A SUCCESS status with isSuccess false only
                                // hides the loading dialog.
                                if (responseData?.isSuccess == true) {
                                    viewModel.removeMedia(file)
                                    // Reloads the list through loadData and sets the refresh
                                    // listener again.
                                    setupRefresh()
                                    showMessage("Deleted successfully")
                                }
                            }
                            ResourceStatus.ERROR -> {
                                AppLogger.d(it.message)
                                this.hideLoading()
                                showMessage("Delete failed")
                            }
                            ResourceStatus.LOADING -> {
                                this.showLoading(getString(AppR.string.deleting_please_wait), false)
                            }
                            else -> {
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Runs only from pull-to-refresh. It stops the refresh indicator on every SUCCESS or ERROR.
     */
    private fun observeFiles() {
        val liveData =  viewModel.getMediaLiveData()
        liveData.observe(this, Observer {
            it?.let { mediaRes->
                when (mediaRes.status) {
                    ResourceStatus.SUCCESS -> {
                        mediaRes.data?.let { mediaList->
                            this.showLoading(true)
                            swipeRefreshLayout.isRefreshing = false
                            filterFiles(mediaList)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        swipeRefreshLayout.isRefreshing = false
                        AppLogger.d(it.message)
                        // On error, every observer this activity holds on that LiveData is
                        // removed. Later emissions are then ignored until the next pull attaches a
                        // new one.
                        liveData.removeObservers(this)
                        this.showLoading(false)
                    }
                    ResourceStatus.LOADING -> {
                        this.showLoading(true)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * setOnRefreshListener keeps a single listener, so calling this again after a delete or an
     * upload replaces the listener rather than adding one. It then loads at once.
     */
    private fun setupRefresh() {
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = true
            observeFiles()
        }
        loadData()
    }

    /**
     * Asks for confirmation. The positive button records the delete for analytics before the
     * delete starts.
     */
    private fun showDeleteDialog(item: BusinessMediaList) {
        MaterialDialog.Builder(this)
            .title(R.string.delete_url)
            .positiveText(R.string.delete)
            .cancelable(true)
           .negativeText(android.R.string.cancel)
            .onPositive { dialog, _ ->
                AnalyticsTracker.trackDelete(getScreenName())
                deleteFile(item)
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Reads the media list on the IO dispatcher and then filters on the main thread. Cancelling
     * the earlier job means only the latest load reaches filterFiles.
     */
    private fun loadData(){
        var mediaList = ArrayList<BusinessMediaList>()
        loadJob?.cancel()
        loadJob = GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                mediaList = viewModel.getMediaList() as ArrayList<BusinessMediaList>
            }
            filterFiles(mediaList)
        }
    }

    /**
     * An empty URI is ignored. The same URI is sent under both PHOTO_URL and FILE_URL, the upload
     * type is always BROCHURE, and the job runs only while a network is connected.
     */
    private fun uploadFile(photoUri: String, subCatId: Long, needId: Long, attributeId: Long, attributeValueId: Long) {
        if (photoUri.isNotEmpty()) {
            //start WorkManager
            //Create a Constraints object that defines when the task should run
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            //Data
            val data = Data.Builder()
                .putString("PHOTO_URL", photoUri)
                .putString("FILE_URL", photoUri)
                .putLong("SUBCAT_ID", subCatId)
                .putLong("needId", needId)
                .putLong("ATTRIBUTE_ID", attributeId)
                .putLong("ATTRIBUTE_VALUE_ID", attributeValueId)
                .putInt("UploadType", MediaType.BROCHURE.key)
                .build()

            //Create the WorkRequest
            val uploadFileRequest = OneTimeWorkRequest.Builder(FileUploadWorker::class.java)
                .setInputData(data)
                .addTag("URL_TAG")
                .setConstraints(constraints)
                .build()

            //Pass it to enqueue to have it scheduled:
            WorkManager.getInstance(App.instance).enqueue(uploadFileRequest).result
            // Watches this one job by id and acts only once it reaches a finished state.
            WorkManager.getInstance(App.instance).getWorkInfoByIdLiveData(uploadFileRequest.id)
                .observe(this, Observer {
                    it?.let { result ->
                        val state = result.state
                        if (state.isFinished) {
                            // A CANCELLED job is also finished but matches neither branch, so the
                            // loading dialog is left as it is.
                            if (result.state == WorkInfo.State.SUCCEEDED) {
                                // The worker's output URL is what gets registered with the server.
                                // The local URI is not sent again.
                                val fileUploadedUrl =
                                    result.outputData.getString("FILE_UPLOADED_URL")
                                fileUploadedUrl?.let {
                                    viewModel.uploadMedia(
                                        fileUploadedUrl,
                                        subCatId,
                                        needId,
                                        attributeId,
                                        attributeValueId,
                                        MediaType.BROCHURE.key
                                    ).observe(
                                        this@FilePreviewActivity,
                                        androidx.lifecycle.Observer { uploadResponse ->
                                            uploadResponse?.let { uploadedFile ->
                                                when (uploadedFile.status) {
                                                    ResourceStatus.SUCCESS -> {
                                                        val fileData =
                                                            uploadedFile.data?.data
                                                        fileData?.let {
                                                            // The new entry is built from the server response
                                                            // and marked as in progress, with a createdDate set
                                                            // from the device clock.
                                                            viewModel.addMedia(
                                                                BusinessMediaList(
                                                                    subCatId = fileData.subCatId,
                                                                    mediaId = fileData.mediaId,
                                                                    fileType = fileData.fileType,
                                                                    photoUrl = fileData.url,
                                                                    isActive = fileData.isActive,
                                                                    name = fileData.fileName,
                                                                    createdDate = DateUtils.format(
                                                                        System.currentTimeMillis(),
                                                                        "yyyy-MM-dd'T'HH:mm:ss"
                                                                    ),
                                                                    status = getString(R.string.in_progress),
                                                                    createdAt = fileData.times?.createdAt,
                                                                    updatedAt = fileData.times?.updatedAt,
                                                                    activeAt = fileData.times?.approvedAt,
                                                                    deletedAt = fileData.times?.deletedAt
                                                                )
                                                            )
                                                        }
                                                        // The reload runs on every SUCCESS, even when the
                                                        // response carries no file data.
                                                        setupRefresh()
                                                        this.hideLoading()
                                                    }
                                                    ResourceStatus.ERROR -> {
                                                        this.hideLoading()
                                                    }
                                                    ResourceStatus.LOADING -> {
                                                        this.showLoading(getString(AppR.string.loading_please_wait), false)
                                                    }
                                                    else -> {
                                                    }
                                                }
                                            }
                                        })
                                }
                                // A job that succeeds without an output URL registers nothing, so
                                // only the loading dialog is closed.
                                if (fileUploadedUrl == null) {
                                    this.hideLoading()
                                }
                            } else if (result.state == WorkInfo.State.FAILED) {
                                // the loading dialog is hidden and the failure message is shown
                                this.hideLoading()
                                showMessage(getString(R.string.upload_failed) + StringUtils.getErrorMessage(
                                    this, this
                                ))
                            }
                        }

                    }

                })
        }
    }

    /**
     * View type 0 opens the PDF. Any other view type opens the delete dialog. Both need a network
     * connection first.
     */
    override fun onItemClick(view: View, position: Int, viewType: Int) {
        if(viewType == 0){
            if(!isNetworkAvailable()){
                showMessage(getString(AppR.string.check_data))
                return
            }
            val intent = Intent(this, PDFPreview::class.java)
            // The adapter item, which is the file name, is passed as pdf_url.
            intent.putExtra("pdf_url", adapter.items[position])
            startActivity(intent)
        }else{
            if(!isNetworkAvailable()){
                showMessage(getString(AppR.string.check_data))
                return
            }
            // Relies on selectedFiles having the same order and size as the adapter's items.
            showDeleteDialog(selectedFiles[position])
        }
    }

    /**
     * Opens the system picker limited to local PDF files, with multiple selection allowed. The
     * result comes back under request code 1.
     */
    fun pickFiles() {
        if(!isNetworkAvailable()){
            showMessage(getString(AppR.string.check_data))
            return
        }
        val mimeTypes = arrayOf<String>("application/pdf")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = mimeTypes[0]
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.action = Intent.ACTION_GET_CONTENT
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        startActivityForResult(Intent.createChooser(intent, "ChooseFile"), 1)
    }

    /**
     * A multiple selection arrives in clipData and a single one in data. Each URI starts its own
     * upload job with this screen's ids.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (resultCode == Activity.RESULT_OK) {
                data?.let {
                    if (it.clipData != null) {
                        val count = data.clipData?.itemCount ?: 0
                        for (i in 0 until count){
                            // An item without a URI becomes Uri.EMPTY.
                            val fileUri = data.clipData?.getItemAt(i)?.uri ?: Uri.EMPTY
                           fileUri.toString()?.let {
                               // The loading dialog is shown for each file, and the first job to
                               // finish hides it.
                               this@FilePreviewActivity.showLoading(getString(AppR.string.loading_please_wait), false)
                               uploadFile(it, subCatId, needId, attributeId, attributeValueId)
                           }
                        }
                    } else if (data.data != null) {
                        (data.data ?: Uri.EMPTY).toString()?.let {
                            this@FilePreviewActivity.showLoading(getString(AppR.string.loading_please_wait), false)
                            uploadFile(it, subCatId, needId, attributeId, attributeValueId)
                        }
                    }
                }
            }
        }
    }

    /**
     * Injection comes right after super, and setupRefresh comes last, because loading needs the
     * view model, the scope ids and the attached adapter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        profileComponent().inject(this)
        // The toolbar title falls back to "PDF" when no FOLDER_NAME extra is present.
        setToolbarTitle(intent.extras?.getString("FOLDER_NAME") ?: "PDF")
        subCatId = intent.extras?.getLong("SUBCAT_ID") ?: 0
        needId = intent.extras?.getLong("needId") ?: 0
        attributeId = intent.extras?.getLong("ATTRIBUTE_ID") ?: 0
        attributeValueId = intent.extras?.getLong("ATTRIBUTE_VALUE_ID") ?: 0
        val uploadedType = intent.extras?.getInt("UploadType") ?: MediaType.PHOTO.key
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.let {
            it.setHasFixedSize(true)
            it.layoutManager = layoutManager
            it.adapter = adapter
        }
        // The divider uses the same vertical orientation as the layout manager.
        val dividerItemDecoration = DividerItemDecoration(this, layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        setupRefresh()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_add_new, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The add action records analytics and hands the permission request to MediaPermissions with
     * this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_add) {
            AnalyticsTracker.trackAdd(getScreenName())
            MediaPermissions.requestPermissions(this)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Forwards the permission results so MediaPermissions can act on its own request codes.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MediaPermissions.onPermissionsResult(this, requestCode, grantResults)
    }

    /**
     * The load job is cancelled before super, so a pending load cannot filter into views that are
     * being torn down.
     */
    override fun onDestroy() {
        loadJob?.cancel()
        super.onDestroy()
    }

    companion object
}
