/*
 * Shows the photos of one business sub-category in a fragment, lets the user delete photos and
 * queues newly added ones for upload. The sub-category ids are re-read from the intent extras into
 * a SubCategoryDetails each time they are needed. onResume loads the photos on the IO dispatcher
 * and passes them to the fragment, and a one-time work-status observer reloads them once the first
 * work item is finished. The fragment reports deletions and additions through PhotoListener.
 * Deletions are tracked through observed progress states, while additions are queued, fetched back
 * by sub-category, started, and followed by setting a result for the caller.
 */
package com.evrodex.businessapp.profile.ui.photos.displayphoto

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import app.enums.MediaType
import resource.Resource
import resource.ResourceStatus
import response.ApiResponse
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.photos.displayphoto.BusinessPhotoFragment.PhotoListener
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import lib.business.app.core.data.photo.PhotoDetails
import core.biz.app.profile.model.item.ProfileItemModel
import media.FileItem
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import lib.business.app.core.util.ExtrasChecker
import lib.business.app.core.viewmodel.BusinessPhotoViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusinessPhotoActivity : BaseActivity(), PhotoListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created once with the activity and attached by showPhotoFragment, so applyPhotos always
     * updates this same instance.
     */
    private val photoGelleryFragment = BusinessPhotoFragment()

    /**
     * Lazy because viewModelFactory is lateinit; the factory is injected in onCreate, and reading
     * it earlier would throw UninitializedPropertyAccessException.
     */
    private val viewModel: BusinessPhotoViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BusinessPhotoViewModel::class.java)
    }

    /**
     * Stays 0 when the intent has no extras, and handleResultState only sets a result when it is
     * non-zero.
     */
    private var requestCode: Int = 0

    /**
     * Kept so onPause can cancel the load started in onResume; the reload launched from the
     * work-status observer is not stored here.
     */
    private var photoLoadJob: Job? = null

    /**
     * onResume runs on every return to the screen, so this flag keeps the work-status observer
     * from being registered more than once.
     */
    private var workStatusObserved = false

    override fun getLayoutId(): Int = R.layout.activity_photo

    override fun getScreenName(): ScreenType {
        return ScreenType.PROFILE_PHOTO_GALLERY
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Falls back to the default title when there are no extras or the FOLDER_NAME key is
        // absent.
        val title = intent.extras?.getString("FOLDER_NAME")
                ?: getString(R.string.title_activity_select_photo)

        title.let { mTitle ->
            setTitle(mTitle)
        }

        intent.extras?.let {
            // Bundle.getInt returns 0 for a missing key, which handleResultState treats as no
            // caller.
            requestCode = it.getInt("RequestCode")
            val mSubCategoryDetails = buildSubCategoryDetails()
        }
        showPhotoFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.clear()
        return super.onCreateOptionsMenu(menu)
    }

    private fun buildSubCategoryDetails(): SubCategoryDetails {
        // Bundle.getLong returns 0 for a missing key, so each elvis default only applies when the
        // extras themselves are null. For example, extras holding only SUBCAT_ID = 12 give
        // subCatId 12 and every other id 0.
        val subCatId = intent.extras?.getLong("SUBCAT_ID") ?: 0L
        val needId = intent.extras?.getLong("needId") ?: 0L
        val attributeId = intent.extras?.getLong("ATTRIBUTE_ID")
                ?: 0L
        val attributeValueId = intent.extras?.getLong("ATTRIBUTE_VALUE_ID")
                ?: 0L
        // uploadType becomes MediaType.PHOTO.key only when there are no extras; with extras but no
        // UploadType key, getInt gives 0.
        val uploadType = intent.extras?.getInt("UploadType")
                ?: MediaType.PHOTO.key
        return SubCategoryDetails(subCatId, needId, attributeId, attributeValueId, uploadType)
    }

    private fun showPhotoFragment() {
        setFragment(R.id.frame_container, photoGelleryFragment)
    }

    private fun applyPhotos(photos: List<ProfileItemModel>) {
        // Each ProfileItemModel becomes a FileItem whose category is always the photo key, with
        // the business id stored in catId.
        photoGelleryFragment.updatePhotos(photos.map {
            FileItem(imageId = it.photoId, catId = it.businessId, category = MediaType.PHOTO.key, fileRK = it.photoUrl,
                description = it.remarks, updatedDate = it.sLMCreatedOn)
        })
    }

    override fun onPhotoDeleted(id: Long, stringUrl: String) = deletePhoto(id, stringUrl)

    // Photos added on this screen carry a negative id until the server knows them
    override fun onPhotosChanged(photo: ArrayList<FileItem>, updatePending: Boolean) = uploadSelectedPhotos(
        ArrayList(photo.filter { (it.imageId ?: 0) < 0 }.map { ProfileItemModel(autoGeneratePhotoId = -it.imageId!!, photoUrl = it.fileRK) }),
        updatePending
    )

    /**
     * Deletion only starts when there is a network connection. Each call observes the LiveData it
     * returns, so repeated deletions add one observer apiece.
     */
    fun deletePhoto(photoId: Long, photoUrl: String) {
        if (isNetworkAvailable()) {
            viewModel.deletePhoto(photoId, photoUrl)
                    .observe(
                            this,
                            Observer<Resource<ApiResponse>> {
                                when (it?.status) {
                                    ResourceStatus.LOADING -> showProgressMessage(
                                            getString(R.string.delete_msg),
                                            false
                                    )
                                    ResourceStatus.ERROR -> {
                                        hideProgress()
                                        showMessage(getString(R.string.error_delete_photo))
                                    }
                                    ResourceStatus.SUCCESS -> hideProgress()
                                    else -> {}
                                }
                            }
                    )
        } else showMessage(getString(R.string.check_data))
    }

    // Handles photos selected for manual upload
    fun uploadSelectedPhotos(
            selectedPhotos: ArrayList<ProfileItemModel>,
            isDone: Boolean
    ) {
        // When isDone is false, nothing is uploaded and only the result handling runs.
        if (isDone) {
            if (isNetworkAvailable()) {
                // Every selected photo is stamped with the same ids from the extras, plus the
                // session's business id. For example, SUBCAT_ID 12 sets subCatId 12 on the item
                // and in its PhotoDetails.
                selectedPhotos.forEach { itemModel ->
                    itemModel.attributeId = buildSubCategoryDetails().attributeId
                    itemModel.attributeValueId = buildSubCategoryDetails().attributeValueId
                    itemModel.needId = buildSubCategoryDetails().needId
                    itemModel.subCatId = buildSubCategoryDetails().subCatId
                    itemModel.details = PhotoDetails(
                            attributeId = buildSubCategoryDetails().attributeId,
                            attrvalueid = buildSubCategoryDetails().attributeValueId,
                            businessId = UserSession.getBusinessId(),
                            subCatId = buildSubCategoryDetails().subCatId,
                            needId = buildSubCategoryDetails().needId
                    )
                }
                // The photos are queued first; fetchPhotos then reads by sub-category id, and the
                // upload starts only if that fetch returns something.
                viewModel.queuePhotos(selectedPhotos)
                GlobalScope.launch(Dispatchers.Main) {
                    val photosToUpload = withContext(Dispatchers.IO) {
                        viewModel.fetchPhotos(buildSubCategoryDetails().subCatId ?: 0)
                    }
                    if (photosToUpload.isNotEmpty()) {
                        viewModel.startUpload(photosToUpload, buildSubCategoryDetails())
                    }
                }
                // Runs right after the coroutine is launched, without waiting for the fetch or the
                // upload to start.
                handleResultState(true)
            } else showMessage(getString(R.string.check_data))
        } else {
            handleResultState(false)
        }
    }

    /**
     * There are three outcomes. With the required extras present, a loading progress message is
     * shown. Otherwise, a non-zero requestCode sets the result, and for 1104 with an added upload
     * it also shows the photos message first. With neither, only the screen is logged.
     */
    private fun handleResultState(isUploadRequestAdded: Boolean) {
        AnalyticsTracker.logScreen(getScreenName())
        if (ExtrasChecker.hasRequiredExtras(intent.extras)) {
            showProgressMessage(getString(R.string.loading), true)
        } else if (requestCode != 0) {
            // 1104 is the request code of the photos screen
            if (isUploadRequestAdded && requestCode == 1104) {
                showMessage(getString(R.string.photos_message))
            }
            // setResult does not finish the activity, so the caller receives this result only when
            // the screen closes.
            returnResultToCaller()
        }
    }

    private fun returnResultToCaller() {
        val returnIntent = Intent()
        // The only data returned is the session's business id.
        returnIntent.putExtra(
                "BusinessId",
                UserSession.getBusinessId()
        )
        setResult(Activity.RESULT_OK, returnIntent)
    }

    override fun onPause() {
        // Cancelling makes withContext throw on return, so applyPhotos is skipped if the screen
        // pauses while photos are loading.
        photoLoadJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Photos are reloaded on every resume, and the new job replaces the stored reference.
        photoLoadJob = GlobalScope.launch(Dispatchers.Main) {
            val photos = withContext(Dispatchers.IO) {
                viewModel.loadPhotos(buildSubCategoryDetails())
            }
            if (photos != null) {
                applyPhotos(photos)
            }
        }
        if (!workStatusObserved) {
        workStatusObserved = true
        viewModel.workStatus().observe(this, Observer { workInfo ->
            if (workInfo != null && workInfo.isNotEmpty()) {
                // Only the first entry in the list is checked; any further entries are ignored.
                val currentWorkInfo = workInfo[0]
                if (currentWorkInfo.state.isFinished) {
                    GlobalScope.launch(Dispatchers.Main) {
                        val photos = withContext(Dispatchers.IO) {
                            viewModel.loadPhotos(buildSubCategoryDetails())
                        }
                        if (photos != null) {
                            applyPhotos(photos)
                        }
                    }
                }
            }
        })
        }

    }


    /**
     * Every field is nullable with a default of 0, so callers such as the fetch in
     * uploadSelectedPhotos fall back to 0 when subCatId is null.
     */
    data class SubCategoryDetails(

            val subCatId: Long? = 0,

            val needId: Long? = 0,

            val attributeId: Long? = 0,

            val attributeValueId: Long? = 0,

            val uploadType: Int? = 0
    )
}
