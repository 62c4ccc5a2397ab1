/*
 * Builds a profile-completeness record (PcsData) for the signed-in user by checking which business
 * fields, lookups and media lists are empty, then hands it to the view model to save. When the
 * view is created and the view model already holds a business, the check runs at once. Otherwise
 * the fragment observes several update streams and runs the check when the loading stream reports
 * success. Photo and video checks run in two coroutines that load file items on the IO dispatcher.
 * Both coroutines set flags on the same PcsData instance and each saves it, so a save carries
 * whatever flags are set by then.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import media.FileItem
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.ActivityPcsnudgeBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import session.UserSession
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pcs.PcsData
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import timber.log.Timber
import user.UserType
import business.BusinessProfile

class PCSnudgeFragment(
) : BaseProfileFragmentV2<ActivityPcsnudgeBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so viewModelFactory is first read after onAttach has injected it. Scoping to
     * requireActivity() gives the activity-wide instance rather than one per fragment.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ELearningViewModel::class.java)
    }

    override fun bindView(view: View): ActivityPcsnudgeBinding {
        return ActivityPcsnudgeBinding.bind(view)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the first viewModel access in onViewCreated; reading the uninitialized
        // lateinit factory would throw.
        buildComponent().inject(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pcsnudge
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadBusinessDetails()
    }

    /**
     * With no business yet, the check is deferred: observeLoading calls populatePcsData once
     * loading reports SUCCESS.
     */
    private fun loadBusinessDetails() {
        val business = viewModel.business
        if (business == null) {
            Timber.d("PCS data business == null")
            if (isAdded && activity != null) {
                observeCompletion()

                observeStates()

                observeLoading()
            }
        } else {
            Timber.d("PCS data business != null")
            populatePcsData(business)
        }
    }

    private fun observeCompletion() {
        // Tied to the view lifecycle, like the observers below.
        viewModel.businessUpdates.observe(viewLifecycleOwner) { resource ->
            onBusinessUpdated(
                resource
            )
        }
    }

    private fun observeStates() {
        viewModel.verificationUpdates.observe(viewLifecycleOwner) { resource ->
            onVerificationUpdated(
                resource
            )
        }
        viewModel.profileUpdates.observe(viewLifecycleOwner) { resource ->
            onProfileUpdated(
                resource
            )
        }
        viewModel.statusUpdates.observe(viewLifecycleOwner) { resource ->
            onStatusUpdated(
                resource
            )
        }
    }

    /**
     * Each check only sets a flag to true and never clears one, so flags accumulate on this
     * instance across the synchronous checks, the completion callback and both coroutines.
     */
    private fun populatePcsData(business: BusinessProfile?) {
        val pcsData = PcsData()
        pcsData.userId = UserSession.userId
        if (business != null) {
            // Name uses isNullOrEmpty while the other text fields use isNullOrBlank, so a name of
            // " " counts as present but an address of " " is flagged.
            if (business.name.isNullOrEmpty()) {
                pcsData.nameMissing = true
            }

            if (business.address.isNullOrBlank()) {
                pcsData.addressMissing = true
            }

            if (business.city.isNullOrBlank()) {
                pcsData.cityMissing = true
            }

            if (business.email.isNullOrBlank()) {
                pcsData.emailMissing = true
            }

            if (business.mobile.isNullOrBlank()) {
                pcsData.phoneMissing = true
            }


            if (business.website.isNullOrBlank()) {
                pcsData.websiteMissing = true
            }

            // An unset or negative count marks the field missing. Zero counts as present.
            if (business.employeeCount == null || business.employeeCount!! < 0) {
                pcsData.employeeCountMissing = true
            }

            if (business.description.isNullOrBlank()) {
                pcsData.descriptionMissing = true
            }

            // Only an exact zero sets the flag; a rating of 3 leaves it unset.
            if (business.rating == 0) {
                pcsData.ratingMissing = true
            }

            if (business.reviewCount == 0) {
                pcsData.reviewCountMissing = true
            }
        }

        // Category items are looked up by the session's user id rather than taken from the
        // business.
        val categorySubCategoryItems = viewModel.itemsFor(UserSession.userId)
        if (categorySubCategoryItems.isNullOrEmpty()) {
            pcsData.itemsMissing = true
        }

        if (isAdded && activity != null) {
            val data = viewModel.completionState
            // Observed on the activity, not viewLifecycleOwner, so this observer is not tied to
            // the view. onMappedValue detaches it after the first value, and completionMissing
            // only reaches saves that run after that value is delivered.
            data.observe(requireActivity()) { value: Int? ->
                onMappedValue(this, data, pcsData, value)
            }
        }

        val galleryItems = viewModel.galleryItems
        if (galleryItems.isNullOrEmpty()) {
            pcsData.photosMissing = true
        }

        val docItems = viewModel.docItems
        if (docItems.isNullOrEmpty()) {
            pcsData.docsMissing = true
        }

        val videoItems = viewModel.videoItems
        if (videoItems.isNullOrEmpty()) {
            pcsData.videosMissing = true
        }

        // Flags the user type when the session's type equals the None code.
        if (UserSession.userType == UserType.None.code || UserSession.userType == UserType.None.code){
            pcsData.userTypeMissing = true
        }

        val photoGalleryFilters = viewModel.photoFilters
        // Empty default, replaced by the list read on the IO dispatcher before any check reads it.
        val photoList: List<FileItem> = ArrayList()
        lifecycleScope.launch(Dispatchers.Main) {
            var photos =  photoList
            withContext(Dispatchers.IO) {
                photos = viewModel.photoFileItems
            }
            if (photos.isNullOrEmpty()){
                pcsData.photoMissing = true
            } else {
                // Each distinct filter needs at least two photos
                val groupBy = photoGalleryFilters.map { it.id }
                // Photos match a filter by id. For example, filter ids [1, 1, 2] reduce to [1, 2];
                // with photo ids [1, 1, 2], filter 1 has two matches and filter 2 has one, so
                // photoMissing is set.
                groupBy.distinct().forEach { itFilterId ->
                    val countForEachFilter = photos.filter {it.id == itFilterId}
                    if (countForEachFilter.size < 2){
                        pcsData.photoMissing = true
                    }
                    Timber.d("PCS filter by value %s", countForEachFilter.size)
                }

            }

            // Saves as soon as the photo check finishes, without waiting for the video coroutine.
            postData(pcsData)
        }

        val videoGalleryFilters = viewModel.videoFilters
        val videoList: List<FileItem> = ArrayList()
        lifecycleScope.launch(Dispatchers.Main) {
            var video =  videoList
            withContext(Dispatchers.IO) {
                video = viewModel.videoFileItems
            }
            if (video.isNullOrEmpty()){
                pcsData.videoMissing = true
            } else {
                // Each distinct filter needs at least two videos
                val groupBy = videoGalleryFilters.map { it.id }
                // Same rule as photos: any distinct video filter id with fewer than two matching
                // video items sets videoMissing.
                groupBy.distinct().forEach { itFilterId ->
                    val countForEachFilter = video.filter {it.id == itFilterId}
                    if (countForEachFilter.size < 2) {
                        pcsData.videoMissing = true
                    }
                    Timber.d("PCS filter by value video%s", countForEachFilter.size)
                }

            }

            postData(pcsData)
        }

        // Dispatchers.Main posts the coroutine bodies rather than running them inline, so this log
        // shows the record before the photo and video flags are applied.
        Timber.d("PCS data %s", pcsData)
    }

    private fun observeLoading() {
        if (isAdded && activity != null) {
            viewModel.loadingState.observe(viewLifecycleOwner) { resource ->
                handleLoadingState(
                    this,
                    resource
                )
            }
        }
    }

    private fun onBusinessUpdated(resource: Resource<*>?) {}
    private fun onVerificationUpdated(resource: Resource<*>?) {}
    private fun onProfileUpdated(resource: Resource<*>?) {}
    private fun onStatusUpdated(resource: Resource<*>?) {}

    /**
     * The write runs on IO inside lifecycleScope, so it is cancelled if the fragment is destroyed
     * first.
     */
    private fun postData(pcsData: PcsData){
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                viewModel.savePcsData(pcsData)
            }
        }
    }

    companion object {
        /**
         * One-shot handler: removes every observer this LiveData holds for the activity, then sets
         * completionMissing only when the value is 0. Null or any other value changes nothing.
         */
        private fun onMappedValue(
            fragment: PCSnudgeFragment,
            data: LiveData<Int>,
            pcsData: PcsData,
            value: Int?
        ) {
            if (fragment.isAdded && fragment.activity != null) {
                data.removeObservers(fragment.requireActivity())
            }
            when (value) {
                0 -> {
                    pcsData.completionMissing = true
                }
            }
        }

        /**
         * SUCCESS runs the full check with the view model's current business. If that business is
         * null, the business-field checks are skipped but the item, media and user-type checks
         * still run. ERROR only hides the loading indicator, and any other status or a null
         * resource is ignored.
         */
        private fun handleLoadingState(
            fragment: PCSnudgeFragment,
            resource: Resource<*>?
        ) {
            when (resource?.status) {
                ResourceStatus.SUCCESS -> {
                    fragment.populatePcsData(fragment.viewModel.business)
                }

                ResourceStatus.ERROR -> {
                    fragment.showLoading(false)
                }
                else -> {}
            }
        }
    }
}
