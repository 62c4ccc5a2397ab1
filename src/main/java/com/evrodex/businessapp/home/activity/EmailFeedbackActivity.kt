/*
 * Runs a feedback form where the user enters an email address, picks a subject, optionally picks a
 * campaign, writes a message and submits it with the done menu item. onCreate injects
 * dependencies, prefills the email and observes three view-model streams: campaigns, categories
 * and the submit result. It then starts the campaign load. The two spinner listeners mutate shared
 * state that validateAndSubmitFeedback and buildFeedbackRequest read later: feedbackCategory,
 * selectedCampaign and campaignList. Submitting posts a FeedbackRequestEvent to the view model,
 * and the result observer closes the screen on SUCCESS.
 */
package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.util.Patterns
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import session.UserSession
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import ui.setVisible
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.adapter.CampaignSpinnerAdapter
import com.evrodex.businessapp.home.adapter.FeedbackCategoryAdapter
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.entity.support.CampaignDetail
import com.evrodex.businessapp.home.entity.support.FeedbackCategory
import com.evrodex.businessapp.home.entity.support.FeedbackCategoryList
import com.evrodex.businessapp.home.entity.support.FeedbackRequest
import com.evrodex.businessapp.home.entity.support.FeedbackRequestEvent
import com.evrodex.businessapp.home.repository.FeedbackRepository
import com.evrodex.businessapp.home.viewmodel.FeedbackViewModel
import com.evrodex.businessapp.home.base.getHomeComponent
import java.util.Locale
import javax.inject.Inject
import app.logging.AppLogger

/**
 * The activity is itself the observer of the campaign list, so campaign results arrive in
 * onChanged below.
 */
class EmailFeedbackActivity : BaseActivity(), Observer<Resource<List<CampaignDetail>>> {

    /**
     * Set by getHomeComponent().inject in onCreate, which must run before the lazy viewModel is
     * first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val allCampaignLabel: String = "All campaign"
    private val selectCampaignLabel: String = "Select campaign"
    private val othersLabel: String = "others"
    private val selectLabel: String = "Select"
    private val selectSubjectLabel: String = "Select subject"
    /**
     * Backing list that the campaign spinner adapter shows; the category listener inserts and
     * removes entries in place and then notifies the adapter.
     */
    val campaignList: MutableList<CampaignDetail> = arrayListOf()
    /**
     * Overwritten with the email field's text on each validation; the initial value is never read.
     */
    private var emailType = "Email"
    var feedbackCategory: FeedbackCategory = FeedbackCategory()
    /**
     * The same instance is inserted into campaignList and later removed from it; its name contains
     * "All", which the substring checks use to mark an all-campaign request.
     */
    val allCampaign = CampaignDetail(1,allCampaignLabel,"","",0)
    /**
     * Placeholder row kept at index 0; its id of -1 fails the campaignId > 0 checks, so choosing
     * it never sets a campaign id.
     */
    private val selectCampaign = CampaignDetail(-1,selectCampaignLabel,"","",0)
    /**
     * Lazy so the factory is read only after injection in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(FeedbackViewModel::class.java)
    }
    lateinit var mSpinnerAdapter: CampaignSpinnerAdapter
    private lateinit var mFeedbackCategoryAdapter: FeedbackCategoryAdapter
    /**
     * Set only by setupCampaignSpinner; hasValidCampaign reads it.
     */
    private var campaignDetail: CampaignDetail? = null
    /**
     * Null until the campaign spinner reports its first selection.
     */
    var selectedCampaign:CampaignDetail ?= null

    override fun getScreenName(): ScreenName = ScreenName.CUSTOMER_SUPPORT_EMAIL_FEEDBACK

    override fun getLayoutId(): Int = R.layout.email_feedback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        title = getString(R.string.title_activity_email_your_feedback)

        // Inject dependencies
        getHomeComponent().inject(this)

        prefillEmail()

        // Subscribe the campaign data
        viewModel.campaigns().observe(this, this)

        // Subcribe the Feedback API
        viewModel.feedbackResult().observe(this,
            androidx.lifecycle.Observer {
                // ERROR only hides progress, so the form stays open and can be submitted again;
                // SUCCESS shows a message and finishes.
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        showProgress()
                        AppLogger.debug("Loading--->>>loading....")
                    }
                    ResourceStatus.SUCCESS -> {
                        hideProgress()
                        showMessage(getString(R.string.message_feedback_success2))
                        finish()
                        val x = "Data :: " + it?.data
                        print(x)
                    }
                    ResourceStatus.ERROR -> {
                        hideProgress()
                        AppLogger.debug("Error--->>>error....")
                    }
                    else -> {
                    }
                }
            }
        )

        // On SUCCESS the category list is handed to setupFeedbackCategorySpinner, which prepends
        // its placeholder to that same list.
        viewModel.feedbackCategories(FeedbackRepository.categoryType()).observe(this, object : Observer<Resource<FeedbackCategoryList>> {
            override fun onChanged(it: Resource<FeedbackCategoryList>?) {
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        AppLogger.debug("Loading--->>>loading....")
                    }
                    ResourceStatus.SUCCESS -> {
                        it?.data?.also { data ->
                            setupFeedbackCategorySpinner(data.categories as MutableList<FeedbackCategory>)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.debug("Error--->>>error....")
                    }
                    else -> {
                    }
                }
            }
        })

        // Both the campaign spinner and the detail group start hidden; the category listener shows
        // the spinner and the campaign listener shows the detail group.
        viewModel.loadCampaigns(UserSession.businessId())
        findViewById<Spinner>(R.id.sp_campaign_list).visibility = View.GONE
        findViewById<Group>(R.id.layout_campaign_detail).visibility = View.GONE
    }


    private fun buildFeedbackRequest() : FeedbackRequest {
         // The email field fills both fromEmail and email; category id and name come from the
         // latest category selection.
         val request = FeedbackRepository.newFeedbackRequest()

        request.categoryId = feedbackCategory.id
        request.categoryName = feedbackCategory.name

        findViewById<EditText>(R.id.et_email).let {
            val text = it.text.toString()
            request.fromEmail = text
            request.email = text
        }

        findViewById<CustomEditText>(R.id.et_feedback_input).let {
            request.message = it.text.toString()
        }

        // A campaign is attached only while the chosen category is campaign-type; otherwise no
        // campaign id is set and isAllCampaign ends up false.
        val chosenCampaign = if (isCampaignCategory()) selectedCampaign else null
        chosenCampaign?.let {
            // Rows with an id of zero or less leave campaignId at whatever newFeedbackRequest set.
            if (it.campaignId > 0) {
                 request.campaignId = it.campaignId
                 request.subCampaignId = 0
            }
        }

        val contact = chosenCampaign?. let {
            if (it.campaignName.isNotEmpty())
            it.campaignName else
                ""
        }  ?: ""
        // The check is a case-sensitive substring test: "All campaign" gives true, while "Select
        // campaign" or an empty name gives false.
        val isAll = contact.contains("All")
        request.isAllCampaign = isAll


        return request
    }

    /**
     * Tells whether the default from setupCampaignSpinner has a positive id; with only the
     * placeholder loaded it is the -1 row, so the result is false.
     */
    private fun hasValidCampaign(): Boolean {
        return campaignDetail != null && campaignDetail!!.campaignId > 0
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // The menu is cleared before inflating so the done item is not added again on each
        // preparation.
        menu.clear()
        menuInflater.inflate(R.menu.menu_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.action_done -> {
                // Closes the keyboard, then runs the checks, which stop at the first failure.
                ActivityUtils.hideKeyboard(this)
                validateAndSubmitFeedback()
                return true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun prefillEmail() {
        val emailId = UserSession.userEmail()
        // Only a non-empty session email is prefilled; the field stays editable either way.
        if (emailId.isNotEmpty()) {
            findViewById<EditText>(R.id.et_email).setText(UserSession.userEmail())
        }
    }

    /**
     * On SUCCESS the list goes to setupCampaignSpinner, which inserts the placeholder into that
     * same list.
     */
    override fun onChanged(it: Resource<List<CampaignDetail>>?) {
        when (it!!.status) {
            ResourceStatus.LOADING -> {
                AppLogger.debug("Loading--->>>loading....")
            }
            ResourceStatus.SUCCESS -> {
                AppLogger.debug("Success--->>>Email success....")
                it.data?.also { data ->
                    setupCampaignSpinner(data as MutableList<CampaignDetail>)
                }
            }
            ResourceStatus.ERROR -> {
                AppLogger.debug("Error--->>>error....")
            }
            else -> {
            }
        }
    }

    private fun setupCampaignSpinner(campaign: MutableList<CampaignDetail>) {
        // The placeholder is prepended and everything is appended to campaignList, so the adapter
        // sees [Select, ...loaded campaigns].
        campaign.add(0, selectCampaign)
        campaignList.addAll(campaign)
        if (campaign.isNotEmpty()) {
            // Defaults to the first real campaign when one exists: [Select, A, B] gives A, while
            // [Select] alone gives the placeholder. campaignDetail is assigned only here, and
            // hasValidCampaign reads it; buildFeedbackRequest reads selectedCampaign instead.
            campaignDetail = if (campaign.size > 1) {
                campaign.get(1)
            } else {
                campaign.get(0)
            }
        }

        val spinnerAdapter = CampaignSpinnerAdapter(
            this,
            android.R.layout.simple_spinner_item,
            campaignList
        )
        mSpinnerAdapter = spinnerAdapter
        findViewById<Spinner>(R.id.sp_campaign_list).adapter = spinnerAdapter
        findViewById<Spinner>(R.id.sp_campaign_list).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Runs on every selection, including the one the spinner reports after an
                    // adapter is set, so selectedCampaign is filled without user action.
                    selectedCampaign = parent?.getItemAtPosition(position) as CampaignDetail
                    val strCampaign = "${FeedbackRepository.formatDetail(selectedCampaign?.campaignInfo!!)}\n"
                    val strContact = FeedbackRepository.formatDetail(selectedCampaign?.contactInfo!!)

                    val isAllCampaign = selectedCampaign?.campaignName!!.contains("All")
                    val isSelectCampaign = selectedCampaign?.campaignName!!.contains("Select")

                    // Details stay hidden for the placeholder and all-campaign rows, identified by
                    // the substrings "Select" and "All" in the name.
                    findViewById<Group>(R.id.layout_campaign_detail).visibility =
                        if (isAllCampaign || isSelectCampaign) View.GONE else View.VISIBLE

                    findViewById<TextView>(R.id.text_campaign_detail).text = "$strCampaign$strContact"

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

    }

    private fun setupFeedbackCategorySpinner(categories: MutableList<FeedbackCategory>) {
        // The placeholder's name is what validateAndSubmitFeedback compares against to reject a
        // missing subject.
        categories.add(0, FeedbackCategory(0, selectSubjectLabel))
        val selectedFeedback = categories.get(0)
        val feedbackAdapter = FeedbackCategoryAdapter(
            this, com.evrodex.businessapp.R.layout.item_simple_spinner, categories
        )

        mFeedbackCategoryAdapter = feedbackAdapter

        findViewById<Spinner>(R.id.sp_subcat_list).adapter = feedbackAdapter

        findViewById<Spinner>(R.id.sp_subcat_list).onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Here the "others" match is case-sensitive; isCampaignCategory lowercases the
                    // name before checking.
                    feedbackCategory = parent?.getItemAtPosition(position) as FeedbackCategory
                    if(feedbackCategory.name?.contains(othersLabel) == true){
                        if(campaignList.isNotEmpty()) {
                            // Inserts right after the placeholder, for example [Select, A, B]
                            // becomes [Select, All campaign, A, B].
                            campaignList.add(1,allCampaign)
                            if(::mSpinnerAdapter.isInitialized)
                                mSpinnerAdapter.notifyDataSetChanged()
                        }
                    } else {
                        // Any category that does not match "others" takes the all-campaign row out
                        // again if present, and the adapter is refreshed.
                        if(campaignList.isNotEmpty()
                            && campaignList.contains(allCampaign)){
                            campaignList.remove(allCampaign)
                            if(::mSpinnerAdapter.isInitialized)
                                mSpinnerAdapter.notifyDataSetChanged()
                        }

                    }

                    // The campaign spinner is shown only when the new category counts as
                    // campaign-type.
                    findViewById<Spinner>(R.id.sp_campaign_list).setVisible(isCampaignCategory())

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

    }

    private fun isCampaignCategory(): Boolean {
        // A false session flag turns off all campaign handling: the spinner stays hidden and the
        // request carries no campaign.
        if(!UserSession.isCampaignFeedbackEnabled())
            return false
        if(feedbackCategory.toString().isNotEmpty()) {
            // The name is lowercased first, so "Campaign issue" or "Others" both count as
            // campaign-type.
            return feedbackCategory.name?.lowercase(Locale.getDefault())?.contains("campaign")!!
                    || feedbackCategory.name?.lowercase(Locale.getDefault())?.contains(othersLabel)!!
        } else
            return false

    }

    // Validate inputs and submit feedback to server
    private fun validateAndSubmitFeedback() {
        val editText = findViewById<EditText>(R.id.et_email)
        emailType = editText?.text.toString()

        // The value must be non-empty and match Patterns.EMAIL_ADDRESS; on failure the error is
        // shown on the field, which takes focus.
        if (emailType.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(emailType).matches()) {
            editText?.error = getString(R.string.error_email_input)
            editText?.requestFocus()
            return
        }
        // The subject placeholder is rejected by matching its exact label.
        if (feedbackCategory.toString().isEmpty() || feedbackCategory.name.equals(selectSubjectLabel)) {
            Toast.makeText(this, R.string.error_feedback_spinner, Toast.LENGTH_SHORT).show()
            return
        }
        // The campaign must be chosen only when the spinner is visible, the category is
        // campaign-type and a positive-id default exists; a null selectedCampaign passes.
        if (findViewById<Spinner>(R.id.sp_campaign_list).visibility == View.VISIBLE && isCampaignCategory()
            && hasValidCampaign()
        ) {
            if(selectedCampaign?.campaignName?.contains(selectLabel) == true){
                Toast.makeText(this, R.string.error_subcat_spinner, Toast.LENGTH_SHORT).show()
                return
            }
        }

        val feedback = findViewById<CustomEditText>(R.id.et_feedback_input)

        // Only an empty message is rejected; text made only of spaces passes.
        if (feedback.text.toString().isEmpty()) {
            feedback.error = getString(R.string.error_feedback_input)
            feedback.requestFocus()
            return
        }
        submitFeedback()
    }

    private fun submitFeedback() {
        // The request is built from current form state and posted as an event; the outcome comes
        // back through the feedbackResult observer set up in onCreate.
        AnalyticsTracker.trackScreen(getScreenName())
        val request = buildFeedbackRequest()
        viewModel.feedbackRequest().setValue(FeedbackRequestEvent(request))
    }
}
