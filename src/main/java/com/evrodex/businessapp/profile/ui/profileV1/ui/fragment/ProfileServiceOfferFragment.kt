/*
 * Shows a profile card listing the services a business offers: it loads service groups through
 * ELearningViewModel, shows up to two names plus a view-more link, and reports whether the card is
 * complete. After injection in onViewCreated, a coroutine reads the current campaign id, logs a
 * campaign event, starts observing serviceOfferingLiveData and then requests the services. Each
 * successful result is kept in serviceItems and hasServices, which the click handlers and
 * updateCardProgress read later. Taps open either a category search screen for an allocated
 * service or an in-app campaign page, chosen by the business status in UserSession. The card
 * score, expandable layout and expanded flag are supplied through the secondary constructor or
 * setCardData.
 */
package com.evrodex.businessapp.profile.ui.profileV1.ui.fragment

import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.base.feature.common.extensions.toDoubleOrDefault
import com.evrodex.businessapp.base.feature.common.util.ScoreUrlBuilder
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.FragmentServiceOfferedBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileFragmentV2
import com.evrodex.businessapp.profile.ui.serviceV2.CategorySearchActivityV2
import com.evrodex.businessapp.profile.utils.CardProgressHelper
import com.evrodex.businessapp.profile.widgets.ExpandableLayout
import core.CampaignEvent
import session.UserSession
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import resource.Resource
import resource.ResourceStatus
import services.NeedGroup
import services.NeedGroupDetails
import timber.log.Timber
import app.util2.show as showView
import com.evrodex.businessapp.profile.viewmodel.ELearningViewModel
import app.util2.hide as hideView

class ProfileServiceOfferFragment() : BaseProfileFragmentV2<FragmentServiceOfferedBinding>() {
    /**
     * Set to true once a non-empty service list has been shown; it decides whether
     * updateCardProgress computes a percentage or shows 0%.
     */
    private var hasServices = false
    /**
     * Campaign id loaded in initiateServiceActivity and passed as the campaignid extra; until that
     * load finishes it stays 0.
     */
    private var selectedId = 0L
    /**
     * Latest list from a successful result; the service click handlers index into it, so it is
     * null until the first success.
     */
    private var serviceItems: List<NeedGroup>? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily, so the first access must come after viewModelFactory is injected in
     * onViewCreated.
     */
    private val viewModel: ELearningViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ELearningViewModel::class.java]
    }

    private val observer = Observer<Resource<List<NeedGroup>>> {
        onServicesResult(it)
    }

    private val deactivateObserver = Observer<Resource<*>?> {
        onResultIgnored(it)
    }

    private var cardScore = "0"
    private var expandableLayout: ExpandableLayout? = null
    private var expanded: Boolean = false

    /**
     * A blank score leaves the default "0" and a null layout in place, so the card is never
     * updated; expanded is stored either way.
     */
    constructor(cardScore: String, expLayout: ExpandableLayout, expanded: Boolean) : this() {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            expandableLayout = expLayout
        }
        this.expanded = expanded
    }


    private fun updateCardProgress() {
        if (hasServices) {
            // A score that does not parse becomes 0.0, and a score that is not positive changes
            // nothing on the card.
            cardScore.toDoubleOrDefault(0.0).let {
                if (it > 0) {
                    val progress: Double = it * 100 / cardScore.toDouble()
                    expandableLayout?.apply {
                        this.setCardScore("${progress.roundToInt()}%")
                        this.setCardStatus(progress.roundToInt())
                        CardProgressHelper.updateProgress(
                            progress,
                            this,
                            expanded
                        )

                        // A rounded 100 adds this card's title to completedSections, and any other
                        // value removes it; both paths post true so observers recount completion.
                        if (progress.roundToInt() == 100) {
                            Timber.d("----> Completed Service you offered")
                            viewModel.completedSections?.add(title)
                            viewModel.completionUpdates.postValue(true)
                        } else {
                            viewModel.completedSections?.remove(title)
                            viewModel.completionUpdates.postValue(true)
                        }
                    }
                }
            }
        } else {
            // With no services the card shows 0% and status 0, whatever score was supplied.
            this.expandableLayout?.apply {
                this.setCardScore("0%")
                this.setCardStatus(0)
                CardProgressHelper.updateProgress(
                    0.0,
                    this,
                    expanded
                )
            }
        }
    }

    private fun fetchServices() {
        val time = UserSession.currentTimeStamp()
        viewModel.fetchServices(time)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_service_offered
    }

    override fun bindView(inflatedView: View): FragmentServiceOfferedBinding {
        return FragmentServiceOfferedBinding.bind(inflatedView)
    }

    /**
     * Same rule as the secondary constructor: a blank score keeps the previous score and layout,
     * but expanded is always replaced.
     */
    fun setCardData(cardScore: String, expLayout: ExpandableLayout, expanded: Boolean) {
        if (cardScore.isNotBlank()) {
            this.cardScore = cardScore
            this.expandableLayout = expLayout
        }
        this.expanded = expanded
    }

    override fun onResume() {
        super.onResume()
        // Results arriving here go to onResultIgnored, which does nothing with them.
        viewModel.updateDeactivateObserver.observe(this, deactivateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must happen before bindClickListeners, because that starts a coroutine that
        // uses viewModel.
        buildComponent().inject(this)
        if (activity != null && isAdded) {
            bindClickListeners()
        }
    }

    private fun onResultIgnored(result: Resource<*>?) {}

    private fun openSubCategory(group: NeedGroupDetails?) {
        // Picks which analytics event is sent, based on whether business details already exist in
        // the session.
        if (UserSession.isBusinessDetailsExist()) {
            AnalyticsTracker.trackOnboardSubcategoryAdd(screenName)
        } else {
            AnalyticsTracker.trackProfileSubcategoryOffering(screenName)
        }
        val intent = Intent(context, CategorySearchActivityV2::class.java)
        // The group may be null, in which case the id and name extras are null.
        intent.putExtra("SUB_CAT_ID", group?.subCategoryId)
        intent.putExtra("SUB_CAT_NAME", group?.name)
        intent.putExtra("IS_HIDE_SEARCH", true)
        startActivity(intent)
    }

    /**
     * Also starts loading campaign data and services, so this runs only while the fragment is
     * attached to an activity.
     */
    private fun bindClickListeners() {
        initiateServiceActivity()
        getBinding()?.apply {
            serviceTitleText.setOnClickListener(this@ProfileServiceOfferFragment::onAddClick)
            viewMoreText.setOnClickListener(this@ProfileServiceOfferFragment::onBrowseClick)
            serviceOneText.setOnClickListener { onFirstServiceClick(this, it) }
            serviceTwoText.setOnClickListener { onSecondServiceClick(this, it) }
        }
    }

    private fun onAddClick(view: View) {
        CardProgressHelper.isViewMore()
        // Business status 1 or 0 opens the campaign page with campaign extras, and any other
        // status opens it without them.
        if (UserSession.getBusinessStatus() == 1 || UserSession.getBusinessStatus() == 0) {
            openCampaignPage(true)
        } else {
            openCampaignPage(false)
        }
    }

    /**
     * For status 1 or 0, the second service opens its subcategory when allocated and the campaign
     * page when not; a missing list, fewer than two items or a null movItem shows the retry error.
     */
    private fun onSecondServiceClick(binding: FragmentServiceOfferedBinding, view: View) {
        run {
            if (UserSession.getBusinessStatus() == 1 || UserSession.getBusinessStatus() == 0) {
                serviceItems?.apply {
                    if (isNotEmpty() && size > 1) {
                        this[1].movItem?.let {
                            if (it.isAllocated) {
                                openSubCategory(this[1].movItem)
                            } else {
                                openCampaignPage(true)
                            }
                        } ?: showRetryError()
                    } else
                        showRetryError()
                } ?: showRetryError()
            } else {
                openCampaignPage(false)
            }
        }
    }

    private fun onBrowseClick(view: View) {
        // Unlike onAddClick, only status 1 adds the campaign extras here; status 0 falls to the
        // plain page.
        if (UserSession.getBusinessStatus() == 1) {
            openCampaignPage(true)
        } else {
            openCampaignPage(false)
        }
    }

    /**
     * Same flow as onSecondServiceClick, but for the first item, so any non-empty list is enough.
     */
    private fun onFirstServiceClick(binding: FragmentServiceOfferedBinding, view: View) {
        run {
            if (UserSession.getBusinessStatus() == 1 || UserSession.getBusinessStatus() == 0) {
                serviceItems?.apply {
                    if (isNotEmpty()) {
                        this[0].movItem?.let {
                            if (it.isAllocated) {
                                openSubCategory(this[0].movItem)
                            } else {
                                openCampaignPage(true)
                            }
                        } ?: showRetryError()
                    } else
                        showRetryError()
                } ?: showRetryError()
            } else {
                openCampaignPage(false)
            }
        }
    }

    private fun initiateServiceActivity() {
        // The campaign id is read on Dispatchers.Default, and the steps that follow run back on
        // Main in order: tracking uses the loaded id, and observation starts before the fetch
        // request is made.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Default) {
                selectedId = viewModel.fetchCurrentCampaignId()
            }
            trackServiceEvent(selectedId)
            observeServices()
            fetchServices()
        }
    }

    private fun observeServices() {
        // The check matters because this runs after a suspension, when the view may already be
        // gone; binding to viewLifecycleOwner ends observation when the view is destroyed.
        if (isViewAvailable()) {
            viewModel.serviceOfferingLiveData.observe(
                viewLifecycleOwner, observer
            )
        }
    }

    private fun onServicesResult(result: Resource<List<NeedGroup>>?) {
        // A null result or status falls into the empty else branch and changes nothing.
        when (result?.status) {
            ResourceStatus.LOADING -> {
                showProgress(true)
                if (result.data?.isEmpty() == true) {
                    showProgress(true)
                }
            }
            // A success with null data hides the progress indicator but leaves the list and card
            // untouched.
            ResourceStatus.SUCCESS -> {
                showProgress(false)
                result.data?.apply {
                    showServices(this)
                }
            }
            ResourceStatus.ERROR -> {
                showProgress(false)
                Timber.d(result.error)
            }
            else -> {}
        }
    }

    private fun openCampaignPage(fromCampaign: Boolean) {
        val builder =
            ScoreUrlBuilder().getCampaignUrl()
        // Limiting the VIEW intent to this app's package with the browsable category keeps the URL
        // inside the app instead of an external browser.
        val intent = Intent(Intent.ACTION_VIEW, builder)
        intent.setPackage(requireActivity().packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Campaign extras are added only when fromCampaign is true; campaignid carries selectedId,
        // which is still 0 if tapped before the id loaded.
        if (fromCampaign) {
            intent.putExtra("isFromCampaign", true)
            intent.putExtra("campaignid", selectedId)
            intent.putExtra(
                "CITY_ID",
                ""
            )
        }
        startActivity(intent)
    }

    private fun trackServiceEvent(id: Long) {
        val campaignEvent = CampaignEvent(
            37,
            UserSession.currentTimeStamp(),
            id,
            ""
        )

        // Fired once per initiateServiceActivity run, with the campaign id just loaded.
        viewModel.trackCampaignEventByActionName(campaignEvent)
    }

    private fun showRetryError() {
        showError(
            requireActivity().getString(R.string.txt_please_try_again_later)
        )
    }

    @SuppressLint("SetTextI18n")
    private fun showServices(items: List<NeedGroup>?) {
        getBinding()?.apply {
            // Stored before the visibility changes so the click handlers see the same list that is
            // shown.
            serviceItems = items
            serviceTitleText.text = "${items?.size} Service(s) added"
            items?.apply {
                if (isNotEmpty()) {
                    hasServices = true
                    serviceOneText.showView()
                    serviceOneText.text = get(0).movItem?.name
                    // Visibility by count: one item shows only the first name, two show both
                    // names, and three or more show both plus the view-more link.
                    if (size == 2) {
                        serviceTwoText.showView()
                        viewMoreText.hideView()
                        serviceTwoText.text = get(1).movItem?.name
                    } else if (size > 2) {
                        serviceTwoText.showView()
                        viewMoreText.showView()
                        serviceTwoText.text = get(1).movItem?.name
                    } else {
                        serviceTwoText.hideView()
                        viewMoreText.hideView()
                    }
                } else {
                    serviceOneText.hideView()
                    serviceTwoText.hideView()
                    viewMoreText.hideView()
                }
            }
            // Runs after every rendered list, so card progress and completion state follow the
            // latest services.
            updateCardProgress()
        }
    }
}
