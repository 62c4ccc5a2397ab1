/*
 * Shows the service needs of one sub-category as a checklist, marks the ones already mapped to the
 * business, saves the chosen set and then opens attribute mapping. onCreate reads the intent
 * extras, fixes subCatId and loads the business id on the IO dispatcher. With a positive id it
 * observes the service needs; otherwise it observes the business details and retries once they
 * arrive. Each list emission passes through compareAndUpdateUI and then updateNeedsList, which
 * rebuild the shared selectedNeeds field. The row checkboxes edit that field, and saveNeeds reads
 * it.
 */
package com.evrodex.businessapp.profile.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.NeedViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.setLabeledText
import com.evrodex.businessapp.base.feature.core.recyclerview.setItems
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.data.model.recommendation.RecommendedNeed
import com.evrodex.businessapp.profile.R
import kotlinx.android.synthetic.main.activity_edit_need_list.*
import kotlinx.android.synthetic.main.item_need_search_list.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class EditNeedListActivity : BaseActivity() {

    /**
     * Holds the latest compare coroutine. A new list cancels it so an older lookup cannot
     * overwrite a newer list, and onDestroy cancels it too.
     */
    private var job: Job? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The current selection. It is rebuilt from the isSelected flags on every list update, changed
     * by the checkboxes, sent to updateNeeds and passed as "needs" to AttributeMappingActivity.
     */
    private var selectedNeeds = ArrayList<ServiceNeed>()
    private var recommendedNeeds = ArrayList<RecommendedNeed>()
    /**
     * Comes from the first recommended need in recommendation mode, otherwise from the "SubCatId"
     * extra in setupButton. It stays 0 if neither is present.
     */
    private var subCatId: Long = 0
    private var isFromProfileNeedRecommendation: Boolean = false
    private var isFromCampaignNeedRecommendation: Boolean = false
    /**
     * Makes the recommended needs get appended and saved only once, because updateNeedsList runs
     * for both LOADING and SUCCESS emissions.
     */
    private var recommendedNeedsSaved: Boolean = false
    private var isFromCampaign = false
    private var campaignId: Long = 0L
    private var cityId: String? = ""
    private val viewModel: NeedViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(NeedViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the lazy
        // viewModel is first read.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_mapped_needs)
        // The order matters. readIntentExtras sets the recommendation flags, setupButton checks
        // them before reading SubCatId, and loadNeeds uses the resulting subCatId.
        readIntentExtras()
        setupButton()
        loadNeeds()
    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.PROFILE_EDIT_NEED_MAPPING
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_need_list
    }

    private fun compareAndUpdateUI(list: List<ServiceNeed>?) {
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            // This local name shadows the field. It holds the mapping stored for subCatId, not the
            // on-screen selection.
            val selectedNeeds = withContext(Dispatchers.IO) {
                viewModel.getMappedNeeds(subCatId)
            }

            // Example: the list has needs 1, 2 and 3 and the stored mapping has need 2, so only
            // need 2 ends with isSelected true. Every item gets subCategoryId set. A null list
            // skips the loop, and updateNeedsList then returns at once.
            list?.forEach {
                it.isSelected = false
                selectedNeeds?.forEach { service ->
                    if (service.needId == it.needId) {
                        it.isSelected = true
                    }
                }
                it.subCategoryId = subCatId
            }
            updateNeedsList(list)
        }
        job?.start()
    }

    private fun readIntentExtras() {
        intent?.extras?.let {
            isFromProfileNeedRecommendation = it.getBoolean("IS_FROM_PROFILE_NEED_RECOMMENDATION", false)
            isFromCampaignNeedRecommendation = it.getBoolean("IS_FROM_CAMPAIGN_NEED_RECOMMENDATION", false)
            if (isFromProfileNeedRecommendation || isFromCampaignNeedRecommendation) {
                if (intent.hasExtra("needs")) {
                    recommendedNeeds = intent.getParcelableArrayListExtra("needs")!!
                    if (recommendedNeeds.isNotEmpty()) {
                        // A null subCategoryId on the first recommended need gives 0.
                        subCatId = recommendedNeeds[0].subCategoryId ?: 0L
                    }
                }
            }
        }
        // isFromCampaign is read only when a campaignid extra is present.
        if (intent.hasExtra("campaignid")) {
            isFromCampaign = intent.getBooleanExtra("isFromCampaign", false)
            campaignId = intent.getLongExtra("campaignid", 0L)
        }

        if(intent.hasExtra("CITY_ID")){
            cityId = intent.getStringExtra("CITY_ID")
        }
    }

    private fun setupButton() {
        // In recommendation mode subCatId already came from the recommended needs, so this extra
        // is ignored.
        if (!isFromProfileNeedRecommendation && !isFromCampaignNeedRecommendation) {
            subCatId = intent.getLongExtra("SubCatId", 0)
        }

        next_need_btn.setOnClickListener {
            if (UserSession.isVariantEnabled())
                AnalyticsTracker.trackNextClickVariant(ScreenType.PROFILE_SERVICE_MAPPING)
            else
                AnalyticsTracker.trackNextClick(ScreenType.PROFILE_SERVICE_MAPPING)

            // Next only saves. Navigation waits for a successful save response.
            saveNeeds()
        }
    }

    private fun openAttributeMapping() {
        val bundle = Bundle()
        bundle.putParcelableArrayList("needs", selectedNeeds)

        if (isFromCampaign) {
            bundle.putBoolean("isFromCampaign", true)
            bundle.putLong("campaignid", campaignId)
            bundle.putString("CITY_ID", cityId)
        }

        // In recommendation mode this screen is finished, so going back from attribute mapping
        // skips it. Otherwise it stays on the back stack.
        if (isFromProfileNeedRecommendation || isFromCampaignNeedRecommendation) {
            Intent(this, AttributeMappingActivity::class.java).apply {
                putExtras(bundle)
                startActivity(this)
                finish()
            }
        } else {
            Intent(this, AttributeMappingActivity::class.java).apply {
                putExtras(bundle)
                startActivity(this)
            }
        }
    }

    /**
     * Used only when no business id was found. On SUCCESS it calls loadNeedsAgain, which has no
     * fallback back to this method.
     */
    private fun observeProfile() {
        viewModel.getBusinessDetails().observe(this, Observer {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showLoader()
                }
                ResourceStatus.SUCCESS -> {
                    hideLoader()
                    loadNeedsAgain()
                }
                ResourceStatus.ERROR -> {
                    hideLoader()
                }
                else -> {}
            }
        })
    }

    private fun observeServiceNeeds(subCatId:Long,busiId:Long) {
        viewModel.getServiceNeeds(subCatId,busiId).observe(this, Observer {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                    // Non-empty data that arrives while still loading is shown early. Empty
                    // loading data is skipped, so the list on screen is kept.
                    it.data?.let {needs ->
                        if (needs.isNotEmpty())
                            compareAndUpdateUI(needs)
                    }
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    compareAndUpdateUI(it.data)
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                }
                else -> {}
            }
        })
    }
    private fun loadNeeds(){
        GlobalScope.launch(Dispatchers.Main) {
            val busiId = withContext(Dispatchers.IO){
                viewModel.getBusinessId()
            }
            if(busiId!=null && busiId > 0 ){
                observeServiceNeeds(subCatId,busiId)
            }else{
                observeProfile()
            }
        }
    }
    /**
     * Unlike loadNeeds, an id that is still missing does nothing here, so profile observation is
     * not started again.
     */
    private fun loadNeedsAgain(){
        GlobalScope.launch(Dispatchers.Main) {
            val busiId = withContext(Dispatchers.IO){
                viewModel.getBusinessId()
            }
            if(busiId!=null && busiId > 0 ){
                observeServiceNeeds(subCatId,busiId)
            }
        }
    }

    private fun saveNeeds() {
        // Each call starts a new observation of a fresh updateNeeds result while this activity is
        // active.
        viewModel.updateNeeds(subCatId,selectedNeeds).observe(this, Observer {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress(true)
                }
                ResourceStatus.SUCCESS -> {
                    showProgress(false)
                    it.data?.let {apiResponse ->
                        if (apiResponse.isSuccess) {
                            openAttributeMapping()
                        } else {
                            showMessage(apiResponse.message)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                }
                else -> {}
            }
        })
    }

    private fun updateNextButtonVisibility() {
        // Next is hidden whenever nothing is selected.
        groupBtnNext.visibility = if (selectedNeeds.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun updateNeedsList(list: List<ServiceNeed>?) {
        // A null or empty list leaves the previous rows and selection as they were.
        if (list?.isNotEmpty() != true) return
        selectedNeeds.clear()
        list.forEach {
            if (it.isSelected) {
                selectedNeeds.add(it)
            }
        }
        updateNextButtonVisibility()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        // Each row binds the need name, the CPL label and the checkbox state.
        recyclerView.setItems<ServiceNeed>(list.toMutableList(), R.layout.item_need_search_list, { need ->
                cbNeed.text = need.needName
                // A CPL of exactly 0.0 hides the label. Any other value is shown formatted after
                // the cpl_space label.
                if (need.cpl != 0.0) {
                    tvCplValue.visibility = View.VISIBLE
                    tvCplValue.setLabeledText(getString(R.string.cpl_space), StringUtils.formatAmount(need.cpl))
                } else {
                    tvCplValue.visibility = View.GONE
                }
                // The contains checks keep selectedNeeds free of duplicates and skip the analytics
                // event when a rebind reapplies a state that is already recorded.
                cbNeed.setOnCheckedChangeListener { _, isChecked ->
                    need.isSelected = isChecked
                    when {
                        isChecked && !selectedNeeds.contains(need) -> {
                            if (UserSession.isVariantEnabled())
                                AnalyticsTracker.trackNeedSelectedVariant(ScreenType.PROFILE_SERVICE_MAPPING)
                            else
                                AnalyticsTracker.trackNeedSelected(ScreenType.PROFILE_SERVICE_MAPPING)

                            selectedNeeds.add(need)
                        }
                        !isChecked && selectedNeeds.contains(need) -> {
                            if (UserSession.isVariantEnabled())
                                AnalyticsTracker.trackNeedDeselectedVariant(ScreenType.PROFILE_SERVICE_MAPPING)
                            else
                                AnalyticsTracker.trackNeedDeselected(ScreenType.PROFILE_SERVICE_MAPPING)

                            selectedNeeds.remove(need)
                        }
                    }
                    updateNextButtonVisibility()
                }
                // This is assigned after the listener is attached, so the listener runs if the
                // state changes. That keeps need.isSelected and selectedNeeds in step with the
                // recycled checkbox.
                cbNeed.isChecked = need.isSelected
            }
        )

        // Example: opened with two recommended needs, the first non-empty list appends two new
        // ServiceNeed entries for the current business to the selection and saves them. A
        // successful save then opens attribute mapping and finishes this screen.
        if (!recommendedNeedsSaved && (isFromProfileNeedRecommendation || isFromCampaignNeedRecommendation)) {
            recommendedNeedsSaved = true
            for (recommendedNeed in recommendedNeeds) {
                selectedNeeds.add(ServiceNeed(UserSession.businessId(), recommendedNeed.subCategoryId, recommendedNeed.needId))
            }
            saveNeeds()
        }
    }
}
