/*
 * Shows the course ads that belong to one ad definition inside an expandable profile card, and
 * opens the course editor from the card's title. newInstance stores the entity in the arguments.
 * onViewCreated reads it back, injects dependencies and calls initUi, which looks up subcategory,
 * city and campaign on the IO dispatcher, then builds the editor's extras, sets up the list and
 * wires the title tap. Each onResume posts a page-one AdParams filter to the AdManagementViewModel
 * and observes campaignResponse; its result fills CourseAdapter and sets the card's score. Delete
 * results from the same view model drive a progress indicator and remove the course from the card.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.base.feature.common.extensions.setupRecyclerView
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentCourseDetailBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.profileV1.adapter.CourseAdapter
import com.evrodex.businessapp.profile.ui.profileV1.ui.activity.ProfileAdCourseActivity
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import entity.AdDefDetailsEntity
import session.UserSession
import analytics.AnalyticsTracker2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.viewmodel.AdManagementViewModel
import ads.AdItem
import ads.AdParams
import javax.inject.Inject
import timber.log.Timber

class CourseDetailFragment : BaseProfileFragmentV2<FragmentCourseDetailBinding>() {

    /**
     * Set by newInstance or found in onViewCreated, and may stay null, so every use goes through a
     * safe call.
     */
    var expandableLayout: ExpandableLayout?=null
    /**
     * Read from the arguments in onViewCreated; while it is null, initUi and fetchCourseDetails do
     * nothing.
     */
    var adEntity: AdDefDetailsEntity? = null
    var subcatName: String? = ""
    var cityName: String? = ""
    var campaignId: Long? = 0
    /**
     * Extras for ProfileAdCourseActivity; empty until initUi's coroutine rebuilds it after the
     * lookups.
     */
    var bundle: Bundle = Bundle()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so it is first built in initUi, after injection has set viewModelFactory; touching it
     * earlier would fail on the uninitialised lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(AdManagementViewModel::class.java)
    }

    private val adapter by lazy {
        // Shares this fragment's view model instance, the same one the delete observer reads.
        CourseAdapter(viewModel)
    }

    companion object {
        fun newInstance(adDefDetailsEntity: AdDefDetailsEntity,
                        expandableLayout:ExpandableLayout): CourseDetailFragment {
            return CourseDetailFragment().apply {
                this.expandableLayout = expandableLayout
                // Only the entity goes into the arguments bundle. The card layout is held as a
                // plain field set here; a recreated fragment finds it again around its view.
                arguments = bundleOf("adDefDetailsEntity" to adDefDetailsEntity)
            }
        }
    }

    override fun bindView(inflatedView: View) = FragmentCourseDetailBinding.bind(inflatedView)

    override fun getLayoutId() = R.layout.fragment_course_detail

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.buildComponent().inject(this)
        // Walks view.parent, then its parent, until null, and takes the first ExpandableLayout;
        // used only when newInstance did not set the field.
        if (expandableLayout == null) expandableLayout = generateSequence(view.parent) { it.parent }.filterIsInstance<ExpandableLayout>().firstOrNull()
        // A missing argument leaves adEntity null, and the screen stays unbound.
        arguments?.let { bundle ->
            bundle.getParcelable<AdDefDetailsEntity>("adDefDetailsEntity")?.let {
                adEntity = it
            }
        }
        initUi()
    }

    private fun initUi() {
        adEntity?.let { adEntity ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                // The coroutine resumes on Main only after all three lookups finish, so the bundle
                // below sees their results.
                withContext(Dispatchers.IO) {
                    subcatName = viewModel.getSubCatNameById(adEntity.subcatId, UserSession.businessId)
                    cityName = viewModel.getCityNameById(adEntity.needDefType, UserSession.businessId)
                    campaignId = viewModel.getCampaignIdById(adEntity.subcatId, UserSession.businessId)
                }
                // Built fresh on each run; SUBCAT_NAME falls back to an empty string and
                // campaignid to 0 when a lookup returned null.
                bundle = Bundle().apply {
                    putLong("NEED_ID", adEntity.needId)
                    putString("NEED_NAME", adEntity.needName)
                    putString("SUBCAT_NAME", subcatName ?: "")
                    putString("SELECTED_CITY", "")
                    putLong("subcatid", adEntity.subcatId)
                    putString("NeedDefName", adEntity.needName)
                    putLong("campaignid", campaignId ?: 0)
                    putLong("NEED_DEF_TYPE", adEntity.needDefType)
                    putString("NeedDefName", adEntity.needName)
                    putBoolean("IS_EDIT_AD", false)
                    putLong("CITY_ID", UserSession.cityId)
                }

                // Tied to viewLifecycleOwner, so this observer ends with the view.
                observeDeleteResult()

                getBinding()?.run {
                    rvCourses.run {
                        setupRecyclerView(1, false, this@CourseDetailFragment.adapter)
                    }
                    // The listener reads the bundle field at tap time.
                    tvCourseTitle.setOnClickListener {
                        activity?.run {
                            val intent =
                                Intent(activity, ProfileAdCourseActivity::class.java)
                            intent.putExtras(bundle)
                            startActivity(intent)
                        }
                        AnalyticsTracker2.logCourseClick(this@CourseDetailFragment.getScreenName())
                    }
                }
            }

        }
    }

    /**
     * Runs on every resume; page 1 with zero sync and start times asks for the first page of
     * category needId.
     */
    private fun fetchCourseDetails() {
        adEntity?.let { adEntity ->
            val adCategoryFilter = AdParams(
                categoryId = adEntity.needId,
                lastSyncTime = 0L,
                startTime = 0L,
                pageNumber = 1
            )

            // The campaignResponse observer uses the fragment itself as lifecycle owner.
            viewModel.adParams.postValue(adCategoryFilter)
            viewModel.campaignResponse.apply {
                observe(this@CourseDetailFragment,
                    Observer { this@CourseDetailFragment.handleCourseResults(this@apply, adEntity, it) })
            }
        }
    }

    /**
     * data is passed in so the handler can detach its observers once SUCCESS or ERROR arrives;
     * LOADING and null fall to the else branch and keep observing.
     */
    private fun handleCourseResults(
        data: LiveData<Resource<List<AdItem>>>,
        adDefDetailsEntity: AdDefDetailsEntity,
        response: Resource<List<AdItem>>?
    ) {
        when (response?.status) {
            ResourceStatus.SUCCESS -> {
                data.removeObservers(this)
                response.data?.let { adItems ->
                    val results = adItems.filter { it.needDefType == adDefDetailsEntity.needDefType }
                    // With no match, progress is reset and the score cleared, the adapter still
                    // receives the empty list, and return skips the call below.
                    if (results.isEmpty()) {
                        CardProgressHelper.resetProgress(expandableLayout, false)
                        expandableLayout?.setCardScore("")
                        adapter.setCourses(
                            results, adDefDetailsEntity.needDefType, adDefDetailsEntity.needId,
                            adDefDetailsEntity.needName
                        )
                        return
                    }else{
                        // Any match marks the card complete: score text "100%" and status 100.
                        expandableLayout?.setCardScore("100%")
                        expandableLayout?.setCardStatus(100)
                    }
                    adapter.setCourses(
                        results, adDefDetailsEntity.needDefType, adDefDetailsEntity.needId,
                        adDefDetailsEntity.needName
                    )
                }
            }
            ResourceStatus.ERROR -> {
                // Errors are only logged; the list and the card keep their current state.
                data.removeObservers(this)
                Timber.d(response.message)
            }
            else -> Unit
        }


    }

    private fun observeDeleteResult() {
        viewModel.isprofileDel.observe(
            viewLifecycleOwner,
            Observer { handleDeleteResult(it) })
    }

    private fun handleDeleteResult(response: Resource<*>?) {
        when (response?.status) {
            // Progress is turned off on both SUCCESS and ERROR, so a finished delete never leaves
            // the indicator showing.
            ResourceStatus.LOADING -> showProgress(true)
            ResourceStatus.SUCCESS -> {
                showProgress(false)
                showDeleteSuccess()
            }
            ResourceStatus.ERROR -> {
                showProgress(false)
                Timber.tag("manage-ad").d(response.message)
            }

            else -> Unit
        }
    }

    private fun showDeleteSuccess() {
        // The removal uses the view model's current params: adId as the definition id (0 if
        // absent) and position as the city id (-1 if absent).
        val needDefId = viewModel.currentAdParams.value?.adId ?: 0
        val cityId = viewModel.currentAdParams.value?.position ?: -1
        // Skipped when no card was found, but the success toast still shows.
        expandableLayout?.let { adapter.removeCourse(needDefId, cityId, it) }
        getString(R.string.delete_msg_success).showToast(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Coming back from ProfileAdCourseActivity resumes this fragment, so the course list is
        // fetched again.
        fetchCourseDetails()
    }
}
