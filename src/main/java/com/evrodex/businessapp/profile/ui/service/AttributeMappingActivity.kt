/*
 * Lets the user answer a series of attribute questions for a service need, one pager page per
 * attribute group, and then saves the chosen options. onCreate injects dependencies and reads the
 * launch intent into subCatId, needId, need and needs. It then observes the view model's attribute
 * load. When that load succeeds, setupPager builds one AttributeFragment per group, or submits a
 * plain category request when there are no groups. The Next button asks the view model whether the
 * current group has a selection before it advances. On the last page, submitAttributes collects
 * each group's options and saves the mappings. After a successful submission, the pending campaign
 * id is cleared and the user goes on to ServiceActivityV2, unless a success dialog is shown
 * instead.
 */
package com.evrodex.businessapp.profile.ui.service

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import session.UserSession
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.TaskRunner
import response.ApiResponse
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.serviceV2.ServiceActivityV2
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.mapping.AttributeOption
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.dialog.DialogHelper
import com.evrodex.businessapp.profile.viewmodel.AttributeMappingViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import app.logging.AppLogger
import kotlinx.android.synthetic.main.activity_attribute_mapping.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AttributeMappingActivity : BaseActivity() {

    override fun getScreenName(): ScreenType {
        return ScreenType.PROFILE_ATTR_MAPPING
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the view model is first built after onCreate has injected viewModelFactory;
     * reaching it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: AttributeMappingViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AttributeMappingViewModel::class.java]
    }

    /**
     * The single need being mapped; it stays null when the screen is opened with a whole needs
     * list.
     */
    private var need: ServiceNeed? = null
    /**
     * Mirrors the pager's selected page through onPageSelected. Back, Next and the index into
     * attributes all rely on it.
     */
    private var currentPosition = 0
    /**
     * subCatId, needId, attributeId and campaignId stay 0 when the intent or deep link does not
     * supply them.
     */
    private var subCatId = 0L
    private var needId = 0L
    private var attributeId = 0L
    private var campaignId = 0L
    /**
     * Sent to saveMappings as needsListFlag, 1 when true and 0 otherwise.
     */
    private var fromNeedsList = false
    /**
     * Set only by the deep-link branch of readIntent; setupPager then opens on the page matching
     * attributeId.
     */
    private var fromDeepLink = false

    private var needs = ArrayList<ServiceNeed>()
    /**
     * Filled by setupPager from the loaded groups and read by Next, nextPage and submitAttributes.
     */
    private var attributes = arrayListOf<AttributeGroup>()
    /**
     * Only passed through to ServiceActivityV2 as the CITY_ID extra.
     */
    private var cityId = ""

    override fun getLayoutId() = R.layout.activity_attribute_mapping

    /**
     * Back moves one attribute page back; only on the first page does it close the activity.
     */
    override fun onBackPressed() {
        if (currentPosition != 0) {
            viewPager.currentItem = currentPosition - 1
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before anything else so the lazy viewModel can find its factory.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        title = getString(R.string.title_select_attributes)
        // Must run before observeAttributes, because loadAttributes is given the needs and need
        // that readIntent fills.
        readIntent()
        setupListeners()
        observeAttributes()
    }

    private fun observeAttributes() {
        val data = viewModel.loadAttributes(needs, need)
        data.observe(this, object : Observer<Resource<List<AttributeGroup>>> {
            override fun onChanged(result: Resource<List<AttributeGroup>>?) {
                // A null result is ignored, and ERROR only hides the loader.
                when (result?.status ?: return) {
                    ResourceStatus.LOADING -> showLoading(true)
                    ResourceStatus.ERROR -> showLoading(false)
                    ResourceStatus.SUCCESS -> {
                        val attributes = result.data ?: return
                        showLoading(false)
                        groupBtnNext.visibility = View.VISIBLE
                        setupPager(attributes)
                        // The observer removes itself after the first success, so later emissions
                        // cannot rebuild the pager.
                        data.removeObserver(this)
                    }
                    else -> Unit
                }
            }
        })
    }

    /**
     * The CTA is tracked under the experiment variant when the session has it enabled. The
     * clear-top and new-task flags plus finish() leave this screen out of the back stack.
     */
    private fun openServiceScreen() {
        if (UserSession.isExperimentEnabled()) {
            AnalyticsTracker.trackCtaExperiment(ScreenType.PROFILE_SERVICE_MAPPING)
        } else {
            AnalyticsTracker.trackCta(ScreenType.PROFILE_SERVICE_MAPPING)
        }
        val intent = Intent(this@AttributeMappingActivity, ServiceActivityV2::class.java)
        intent.putExtra("isFromCampaign", true)
        intent.putExtra("campaignid", campaignId)
        intent.putExtra("CITY_ID",cityId)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        finish()

    }

    /**
     * The launch sources are checked in order: needs list, attribute notification, then a single
     * needId parcel. A deep link with a positive SubCatId then overrides whichever ran. For
     * example, extras with "needs" plus data ?SubCatId=12&needId=3 end with fromNeedsList false,
     * subCatId 12 and needs holding one need (12, 3).
     */
    private fun readIntent() {
        if (intent.hasExtra("campaignid")) {
            val isFromCampaign = intent.getBooleanExtra("isFromCampaign", false)
            campaignId = intent.getLongExtra("campaignid", 0)
        }
        if(intent.hasExtra("CITY_ID")){
            cityId = intent.getStringExtra("CITY_ID")
        }
        if (intent.hasExtra("needs")) {
            fromNeedsList = true
            needs = intent.getParcelableArrayListExtra("needs")
            if (needs.isNotEmpty()) {
                // The subcategory is taken from the first need only; an empty list keeps subCatId
                // at 0.
                subCatId = needs[0].subCategoryId ?: 0
            }
        } else if (intent.hasExtra("ATTRIBUTE_NOTIFICATION")) {
            fromNeedsList = false
            subCatId = intent.getLongExtra("subcatid", 0)
            needId = intent.getLongExtra("NEED_ID", 0)
            attributeId = intent.getLongExtra("AttributeId", 0)
            val subCatId = subCatId
            val needId = needId
            // need and the single entry in needs are separate objects built from the same user,
            // subcategory and need ids.
            need = ServiceNeed(UserSession.userId(), subCatId, needId)
            needs.clear()
            needs.add(
                ServiceNeed(
                    UserSession.userId(),
                    subCatId,
                    needId
                )
            )
        } else if (intent.hasExtra("needId")) {
            fromNeedsList = false
            //put the selected need
            need = intent.getParcelableExtra("needId")
            // The parceled need is stamped with the current user before its ids are copied out.
            need?.userId = UserSession.userId()
            subCatId = need?.subCategoryId?.toLong() ?: 0
            needId = need?.needId?.toLong() ?: 0
            needs.clear()
            needs.add(
                ServiceNeed(
                    UserSession.userId(),
                    subCatId,
                    needId
                )
            )
        }

        intent?.data?.let { it ->
            val deepLinkSubCatId = it.getQueryParameter("SubCatId")?.toLongOrNull()
            // Deep links without a numeric SubCatId above 0 leave the values from the extras
            // untouched.
            if(deepLinkSubCatId != null && deepLinkSubCatId > 0) {
                fromNeedsList = false
                intent.data?.let {
                    // This is already known to parse as a positive number, so toLong cannot fail
                    // here.
                    subCatId = it.getQueryParameter("SubCatId")?.toLong() ?: 0
                    needId = it.getQueryParameter("needId")?.toLongOrNull() ?: 0
                    attributeId = it.getQueryParameter("AttributeId")?.toLongOrNull() ?: 0
                    fromDeepLink = true
                    need =
                        ServiceNeed(UserSession.userId(), subCatId, needId)
                    needs.clear()
                    needs.add(
                        ServiceNeed(
                            UserSession.userId(),
                            subCatId,
                            needId
                        )
                    )
                }
            }

        }

    }

    private fun setupListeners() {
        viewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    currentPosition = position
                }

                override fun onPageScrollStateChanged(state: Int) {}
            }
        )

        // Does nothing until setupPager has set an adapter, which means the attributes have
        // loaded.
        btnNext.setOnClickListener {
            if (viewPager.adapter != null) {
                GlobalScope.launch(Dispatchers.Main) {
                    var hasFoundOptionSelected = false
                    // The selection check runs on the IO dispatcher; the result is then acted on
                    // back on Main.
                    withContext(Dispatchers.IO) {
                        hasFoundOptionSelected = viewModel.hasSelectedOption(attributes[currentPosition].ref?.id)
                    }
                    if (hasFoundOptionSelected) {
                        nextPage()
                    } else {
                        showMessage(getString(R.string.select_one_option))
                    }
                }
            }
        }
    }

    /**
     * Each group's options are fetched in its own TaskRunner and appended to one shared list. The
     * mappings are saved when the callback for the last index fires.
     */
    private fun submitAttributes() {
        showProgressDialog(getString(R.string.submit_msg),true)
        val options = arrayListOf<AttributeOption>()
        // saveMappings expects an integer flag rather than a boolean.
        val needsListFlag = if (fromNeedsList) 1 else 0

        attributes.forEachIndexed { index, attributeItem ->
            TaskRunner(
                executable = { viewModel.getAttributeOptions(subCatId, needId, attributeItem.ref!!.id) },
                callback = { list ->
                    options.addAll(list)

                    if (index == attributes.size - 1) {
                        //last option in loop
                        viewModel.saveMappings(this@AttributeMappingActivity.needs, options, needsListFlag, campaignId).observe(this, object : Observer<Resource<ApiResponse>> {
                                // Handles the save result: ERROR tracks an error and shows the
                                // server message if one exists, and SUCCESS checks the response's
                                // own success flag.
                                override fun onChanged(result: Resource<ApiResponse>?) {
                                when (result?.status ?: return) {
                                    ResourceStatus.ERROR -> {
                                        dismissProgressDialog()
                                        if (UserSession.isExperimentEnabled()) {
                                            AnalyticsTracker.trackErrorExperiment(ScreenType.PROFILE_SERVICE_MAPPING)
                                        } else {
                                            AnalyticsTracker.trackError(ScreenType.PROFILE_SERVICE_MAPPING)
                                        }
                                        result.data?.let { response ->
                                            response.message?.let {errorMessage->
                                                showMessage(errorMessage)
                                                AppLogger.logError(Exception("service mapping error: $errorMessage"))
                                            }
                                        }
                                    }
                                    ResourceStatus.SUCCESS -> {
                                        dismissProgressDialog()
                                        // The progress dialog is dismissed before a null body is
                                        // ignored, so it never stays on screen.
                                        val response = result.data ?: return
                                        if (response.isSuccess) {
                                            viewModel.refreshProfile().observe(
                                                this@AttributeMappingActivity,
                                                object :
                                                    Observer<Resource<List<ProfileSection>>> {
                                                    override fun onChanged(result: Resource<List<ProfileSection>>?) {

                                                    }

                                                }
                                            )
                                            observeProfileSections()
                                            // Clears the pending campaign only after the server
                                            // reports success.
                                            UserSession.setPendingCampaignId(0)
                                            if (UserSession.isExperimentEnabled()) {
                                                // The submit event records how many attribute groups
                                                // were answered.
                                                AnalyticsTracker.trackSubmitExperiment(ScreenType.PROFILE_SERVICE_MAPPING, attributes.size)
                                            } else {
                                                AnalyticsTracker.trackSubmit(ScreenType.PROFILE_SERVICE_MAPPING, attributes.size)
                                            }
                                            showMessage(response.message)
                                            // The screen goes straight to the service screen when
                                            // the AppSettings switch is on or the response asks
                                            // for no dialog; otherwise the success dialog is
                                            // shown.
                                            if(AppSettings.isEnabled() ||
                                                    !response.requiresDialog){
                                                openServiceScreen()
                                            }else{
                                                DialogHelper.showSuccessDialog(this@AttributeMappingActivity,
                                                        true, false)
                                            }
                                        } else {
                                            showMessage(response.message)
                                        }
                                    }
                                    else -> Unit
                                }
                            }
                        })
                    }
                }
            ).execute()
        }
    }

    /**
     * Used when the need has no attribute groups; the request carries only the subcategory id.
     */
    private fun submitCategoryRequest() {
        showProgressDialog(getString(R.string.submit_msg),false)
        val request = CategoryServiceRequest().apply {
            subCatId = this@AttributeMappingActivity.subCatId
        }
        viewModel.submitCategoryService(request).observe(this, object : Observer<Resource<ApiResponse>> {
            override fun onChanged(result: Resource<ApiResponse>?) {
                when (result?.status ?: return) {
                    ResourceStatus.ERROR -> {
                        dismissProgressDialog()
                        // Unlike submitAttributes, this path shows the Resource message rather
                        // than the response body's message.
                        showMessage(result.message)
                    }
                    ResourceStatus.SUCCESS -> {
                        observeProfileSections()
                        dismissProgressDialog()
                        UserSession.setPendingCampaignId(0)
                        openServiceScreen()

                    }
                    else -> Unit
                }
            }


        })
    }

    /**
     * For example, with 3 groups, Next on page index 2 submits and Next on index 0 or 1 moves
     * forward one page.
     */
    private fun nextPage() {
        if (currentPosition == attributes.size - 1) {
            submitAttributes()
        } else {
            viewPager.currentItem = currentPosition + 1
        }
    }

    /**
     * The profile sections are observed with an empty callback, so nothing on this screen uses the
     * result.
     */
    private fun observeProfileSections() {
        viewModel.loadProfileSections().observe(
            this,
            object :
                Observer<Resource<List<ProfileSection>>> {
                override fun onChanged(result: Resource<List<ProfileSection>>?) {

                }

            }
        )
    }

    /**
     * A null list does nothing, and an empty list goes to submitCategoryRequest instead of
     * building pages.
     */
    private fun setupPager(attributes: List<AttributeGroup>?) {
        val fragments = arrayListOf<Fragment>()
        if (attributes == null) {
            return
        }
        if(attributes.isEmpty()){
            submitCategoryRequest()
            return
        }
        // The list is copied into the field so the Next button and submission use the same groups
        // the pages show.
        this.attributes.clear()
        this.attributes.addAll(attributes)
        var pos = 0
        attributes.forEachIndexed { index, attributeItem ->
            val fragment = AttributeFragment.newInstance(
                (index + 1).toString() + " of " + attributes.size,
                attributeItem
            )
            fragments.add(fragment)

            // The start page is chosen only for notification or deep-link launches. If no group id
            // matches attributeId, the pager opens on the first page.
            if (intent.hasExtra("ATTRIBUTE_NOTIFICATION") || fromDeepLink) {
                if (attributes[index].ref?.id == attributeId) {
                    pos = index
                }
            }
        }


        viewPager?.adapter = AttributePagerAdapter(supportFragmentManager, fragments)
        viewPager?.currentItem = pos
    }

}
