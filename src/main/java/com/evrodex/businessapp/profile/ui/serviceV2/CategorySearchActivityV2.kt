/*
 * Lets a business choose a category and then say which of its needs it serves and with which
 * attribute values. A category is picked from a list loaded for the business or from a debounced
 * keyword search. Both adapters call back into the activity, and each path ends in loadNeeds. That
 * leads through handleNeedsLoaded and getAttributeGroups to resetNeedsView, which runs
 * NeedLayoutBuilder to draw one checkable row per need with a chip per value. Submitting walks the
 * tagged view tree, checks that every need has a checked chip, and sends the mapping; success ends
 * in finishWithResult. The flags autoSelectPending and categoriesShown, with the keyword-search
 * feature flag, decide whether an empty search result restores the category list or shows the
 * add-new-service group.
 */
package com.evrodex.businessapp.profile.ui.serviceV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging.AppLogger
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.FeatureFlags
import com.evrodex.businessapp.base.feature.catalog.remote.model.CategoryData
import app.help.videos.FaqId
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import com.evrodex.businessapp.base.feature.common.util.extension.onTextChangedDebounced
import app.util2.hide
import app.util2.show
import resource.Resource
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.analytics.AnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.dialog.DialogHelper
import com.evrodex.businessapp.profile.entity.category.CategoryItem
import com.evrodex.businessapp.profile.entity.category.CategoryListResponse
import com.evrodex.businessapp.profile.entity.category.CategoryServiceRequest
import com.evrodex.businessapp.profile.entity.service.AttributeGroup
import com.evrodex.businessapp.profile.entity.service.AttributeValue
import com.evrodex.businessapp.profile.entity.service.ServiceNeed
import com.evrodex.businessapp.profile.ui.service.CategoryActivity
import com.evrodex.businessapp.profile.ui.service.CategoryListAdapter
import com.evrodex.businessapp.profile.ui.service.SearchResultAdapter
import com.evrodex.businessapp.profile.ui.service.ServiceHelpDialog
import com.evrodex.businessapp.profile.viewmodel.ServiceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import android.view.LayoutInflater
import ui.gone
import app.util2.invisible
import ui.visible
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import biz.app.profile.core.model.profile.ProfileSection
import com.evrodex.businessapp.profile.di.profileComponent

/**
 * Implements both adapter listener interfaces. A tap in the plain category list arrives as
 * onCategorySelected and a tap in the search results as onCategoryChosen. Both store
 * selectedCategory and call loadNeeds with the chosen id.
 */
class CategorySearchActivityV2 :
    BaseActivity(),
    SearchResultAdapter.SearchResultListener,
    CategoryListAdapter.CategoryListListener {


    /**
     * Set to true only when the keyword-search flag is on and the user is not onboarding, just
     * before the onboarding keyword is searched in setupClickListeners. onCategoryChosen reads it
     * to decide whether to track a search-result selection. While it is set, an empty result keeps
     * the list view instead of the add-new-service group. Every updateViewVisibility call clears
     * it through resetFlags.
     */
    private var autoSelectPending = false
    /**
     * When true, an empty search result keeps the category list visible instead of the
     * add-new-service group. With keyword search off, it is set by a query of at most one
     * character or by the clear button while a cached list exists. onCategoriesFetched and
     * resetFlags clear it.
     */
    private var categoriesShown = false

    /**
     * Filled by profileComponent().inject in onCreate before super.onCreate; the lazy viewModel
     * below reads it, so nothing may touch viewModel before injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Holds the coroutine of the latest search only; each new search replaces the reference, and
     * onDestroy cancels whatever it holds.
     */
    private var fetchJob: Job? = null

    /**
     * Lazy so the ViewModel is created on first use, after onCreate has injected viewModelFactory;
     * the first uses are in onCreate's loading calls and setupClickListeners.
     */
    private val viewModel: ServiceViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ServiceViewModel::class.java)
    }

    /**
     * Set by onCategorySelected, onCategoryChosen or, with IS_HIDE_SEARCH, from the SUB_CAT
     * extras. submitCategoryService reads it and sends nothing when it is null.
     */
    private var selectedCategory: CategoryItem? = null

    /**
     * Set by loadNeeds before the request. handleNeedsLoaded and the need checkbox copy it into
     * each ServiceNeed, and NeedLayoutBuilder uses it to fetch the needs already saved for that
     * category; it stays 0 until a category is loaded.
     */
    private var currentCategoryId: Long = 0
    /**
     * Read from the CITY_ID extra by readIntentExtras, empty when absent, and forwarded to
     * ServiceActivityV2 by finishWithResult.
     */
    private var cityId: String = ""
    /**
     * Read from the campaignid extra by readIntentExtras; 0 when the extra is absent. It is passed
     * to submitServiceMapping.
     */
    private var campaignId: Long = 0
    /**
     * When true, picking a search result returns its name and id to the caller and finishes. It
     * also keeps the add-new-service group hidden and skips loadCategories at start.
     */
    private var fromReferAndEarn = false
    /**
     * When true, finishWithResult returns RESULT_OK to the caller instead of opening
     * ServiceActivityV2; it is also passed to the success dialog.
     */
    private var fromService = false
    /**
     * When true, the activity opens straight on the SUB_CAT_ID category: the search box is filled
     * and disabled, fetchCategories does nothing and no category list is loaded.
     */
    private var hideSearch = false


    /**
     * Read from SUB_CAT_ID with 0 as default; a value above 0 turns on isEditMode.
     */
    private var subCategoryId = 0L
    private var subCategoryName: String = ""
    /**
     * Read from CAMP_TYPE (0 by default) and stored as campSid on every CategoryItem built here.
     */
    private var campType = 0

    /**
     * The needs whose rows are currently drawn, refilled by resetNeedsView.
     * collectAndSubmitAttributes requires each of them to have at least one checked value and
     * sends the whole list with the mapping.
     */
    private val needs = ArrayList<ServiceNeed>()
    /**
     * Cleared before each getAttributeGroups request and refilled from its first SUCCESS, then
     * handed to resetNeedsView and NeedLayoutBuilder.
     */
    private val attributeGroups = ArrayList<AttributeGroup>()

    /** Needs the user has checked in the rows that NeedLayoutBuilder draws. */
    private val selectedNeeds = ArrayList<ServiceNeed>()

    /** Opened on a service the business already offers (SUB_CAT_ID): its saved answers are summed up. */
    private val isEditMode get() = subCategoryId > 0

    /**
     * Re-reads getScreenName on each access; NeedLayoutBuilder's checkbox listener uses it for
     * need checked and unchecked events.
     */
    private val analyticsScreen get() = getScreenName()

    /** Every need has its row: the list is ready. */
    private fun onNeedLayoutAdded() = findViewById<ProgressBar>(R.id.progress_bar).hide()

    /**
     * Every analytics event raised from this activity is tagged with PROFILE_CATEGORY_SEARCH
     * through this method or analyticsScreen.
     */
    override fun getScreenName(): ScreenType {
        return ScreenType.PROFILE_CATEGORY_SEARCH
    }

    /**
     * Receives results of viewModel.searchCategories once setupClickListeners registers it on
     * getSearchResults. A SUCCESS with no categories goes to showCategoriesOrSearch to choose a
     * fallback view. A non-empty one replaces the list with search results and changes the header.
     * LOADING and ERROR change nothing here.
     */
    private val categoryResultObserver = Observer<Resource<CategoryListResponse>> { resource ->
        when (resource?.status) {
            ResourceStatus.LOADING -> {
            }
            ResourceStatus.SUCCESS -> {
                // A SUCCESS is expected to carry data with a non-null category list; the !! throws
                // a NullPointerException otherwise.
                val categories = resource.data?.categories!!
                if (categories.isEmpty()) {
                    showCategoriesOrSearch()
                } else {
                    onCategoriesFetched(resource.data)
                    findViewById<TextView>(R.id.tv_category)?.text = "What services do you offer?"
                }
            }
            ResourceStatus.ERROR -> {
            }
            else -> {
            }
        }
    }

    /**
     * Wires every view and then starts the first load, so onCreate must set hideSearch and
     * fromReferAndEarn before calling it. During onboarding, needs for the stored onboarding
     * category load at once. Unless search is hidden, the keyword flag then picks what to show:
     * with it on and not onboarding, the onboarding keyword is searched; with it off and not in
     * refer-and-earn, the business's category list is loaded.
     */
    private fun setupClickListeners() {
        findViewById<ImageView>(R.id.iv_voice).setOnClickListener {
            AnalyticsTracker.trackVoiceSearchClick(getScreenName())
            // Asks for free-form speech; onActivityResult matches request code 10 and writes the
            // first transcript into the search box, which in turn runs the debounced search.
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
            // startActivityForResult is called only when some activity resolves the intent, so a
            // device without a speech recognizer gets a toast instead of an
            // ActivityNotFoundException.
            if (intent.resolveActivity(packageManager) != null) {
                startActivityForResult(intent, 10)
            } else {
                Toast.makeText(this, "Your Device Don't Support Speech Input", Toast.LENGTH_SHORT)
                    .show()
            }
        }

        findViewById<ImageView>(R.id.iv_close)?.setOnClickListener {
            finish()
        }

        val searchEditText = findViewById<CustomEditText>(R.id.etSearch)
        // fetchCategories runs only after typing has paused for 500 ms, so typing "plu" quickly
        // sends one search, not three. With keyword search off, a query of at most one character
        // while a category list is cached sets categoriesShown. An empty result then brings the
        // list back. fetchCategories ignores blank text, so deleting everything sends no request.
        searchEditText.onTextChangedDebounced(500L) { query ->
            if (!FeatureFlags.isKeywordSearchEnabled() && query.length <= 1 && categories.isNotEmpty()) {
                categoriesShown = true
            }
            fetchCategories(query)
        }

        findViewById<Button>(R.id.help_service).setOnClickListener {
            // The onboarding state only chooses which analytics event fires; the help dialog is
            // shown either way.
            if (UserSession.isOnboarding())
                AnalyticsTracker.trackOnboardingHelpClick(getScreenName())
            else
                AnalyticsTracker.trackHelpClick(getScreenName())
            ServiceHelpDialog().show(supportFragmentManager, "")
        }

        // Opens CategoryActivity with an empty bundle, the same as the openCategoryActivity
        // adapter callback.
        findViewById<Button>(R.id.tv_cat_service_view).setOnClickListener {
            if (UserSession.isOnboarding())
                AnalyticsTracker.trackOnboardingViewAllCategoriesClick(getScreenName())
            else
                AnalyticsTracker.trackViewAllCategoriesClick(getScreenName())
            val bundle = Bundle()
            val intent = Intent(this@CategorySearchActivityV2, CategoryActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }

        findViewById<ImageView>(R.id.iv_clear).setOnClickListener {
            // The click already runs on the main thread, so runOnUiThread executes the block at
            // once. With keyword search off and a cached list, non-empty text first brings the
            // full category list back. Clearing the text then triggers a debounced blank query,
            // which fetchCategories ignores, so the restored list stays.
            runOnUiThread {
                if (!FeatureFlags.isKeywordSearchEnabled() && categories.isNotEmpty()) {
                    val searchEditText = findViewById<CustomEditText>(R.id.etSearch)
                    if (searchEditText.text?.isNotEmpty() == true) {
                        categoriesShown = true
                        updateViewVisibility(false)
                        showCategoryList(categories)
                    }
                }
                findViewById<CustomEditText>(R.id.etSearch).text?.clear()
            }
        }

        findViewById<Button>(R.id.bu_submit_service).setOnClickListener {
            if (UserSession.isOnboarding())
                AnalyticsTracker.trackOnboardingSubmitClick(getScreenName())
            else
                AnalyticsTracker.trackSubmitClick(getScreenName())
            // All checks and the request itself happen inside collectAndSubmitAttributes; the
            // button only adds the analytics event.
            collectAndSubmitAttributes()
        }

        // Registered before the initial searches below, so both those results and later typed
        // searches reach categoryResultObserver while the activity is started.
        viewModel.getSearchResults().observe(this, categoryResultObserver)


        if (UserSession.isOnboarding()) {
            // During onboarding the needs of the category saved in UserSession are loaded at once,
            // whatever the search flags are.
            loadNeeds(UserSession.getOnboardingCategoryId())
        }
        if(!hideSearch) {
            if (FeatureFlags.isKeywordSearchEnabled() && !UserSession.isOnboarding()) {
                autoSelectPending = true
                fetchCategories(UserSession.getOnboardingKeyword())
            } else if (!FeatureFlags.isKeywordSearchEnabled() && !fromReferAndEarn && !hideSearch) {
                loadCategories()
            }
        }
    }

    /**
     * Walks llDynamicView expecting this nesting: row LinearLayout, then CardView, then
     * LinearLayout, then a LinearLayout tagged with a need id, then two more tagged LinearLayouts,
     * then a tagged ChipGroup of Chips. Views of another type or without TAG_NEED_ID are skipped.
     * Each checked chip yields the AttributeValue stored in its tag. Only if every question has an
     * answer and every need in needs has a value is the mapping submitted.
     */
    private fun collectAndSubmitAttributes() {
        val parentLayout: LinearLayout = findViewById(R.id.llDynamicView)
        // Returns true only when the request was sent, but the single call at the end of
        // collectAndSubmitAttributes discards the result.
        fun recursivelyCollectCheckedAttributeValues(): Boolean {
            val checkedAttributeValues = ArrayList<AttributeValue>()
            checkedAttributeValues.clear()
            // hasAnyAttributeSelected starts true and turns false when a question has no checked
            // chip or nothing was collected; hasAllNeedSelectAttribute starts false and is set
            // only in the coverage check after the walk.
            var hasAnyAttributeSelected = true
            var hasAllNeedSelectAttribute = false

            for (i in 0 until parentLayout.childCount) {
                val rowLayout = parentLayout.getChildAt(i) as? LinearLayout ?: continue

                for (j in 0 until rowLayout.childCount) {
                    val cardView = rowLayout.getChildAt(j) as? CardView ?: continue

                    for (k in 0 until cardView.childCount) {
                        val linearContainerLayout = cardView.getChildAt(k) as? LinearLayout ?: continue

                        for (l in 0 until linearContainerLayout.childCount) {
                            val childView = linearContainerLayout.getChildAt(l)

                            // Only tagged containers whose need id is in needs are read, so views
                            // belonging to needs that are no longer listed do not count.
                            if (childView is LinearLayout && childView.getTag(R.id.TAG_NEED_ID) != null) {
                                // The tag is expected to hold a Long need id; any other type makes
                                // this cast throw a ClassCastException.
                                val needId = childView.getTag(R.id.TAG_NEED_ID) as Long
                                val attributeGroupChildCount = childView.childCount

                                val ids = ArrayList(needs.map { it.needId })
                                if (ids.contains(needId)) {
                                    for (m in 0 until attributeGroupChildCount) {
                                        val attributeGroupView = childView.getChildAt(m)

                                        if (attributeGroupView is LinearLayout) {
                                            val childCount = attributeGroupView.childCount
                                            if (attributeGroupView.getTag(R.id.TAG_NEED_ID) != null) {
                                                for (n in 0 until childCount) {
                                                    val attributeGroupData =
                                                        attributeGroupView.getChildAt(n)
                                                    // Each tagged LinearLayout at this depth is one
                                                    // question; isAttributeSelected records whether any
                                                    // chip in its tagged ChipGroups is checked.
                                                    if (attributeGroupData is LinearLayout && attributeGroupData.getTag(
                                                            R.id.TAG_NEED_ID
                                                        ) != null
                                                    ) {
                                                        val fieldCount =
                                                            attributeGroupData.childCount
                                                        var isAttributeSelected = false
                                                        for (o in 0 until fieldCount) {
                                                            val chipGroup =
                                                                attributeGroupData.getChildAt(o)
                                                            if (chipGroup is ChipGroup && chipGroup.getTag(
                                                                    R.id.TAG_NEED_ID
                                                                ) != null
                                                            ) {
                                                                val childCount = chipGroup.childCount

                                                                for (p in 0 until childCount) {
                                                                    val item =
                                                                        chipGroup.getChildAt(p)
                                                                    if (item is Chip) {
                                                                        // Material's Chip extends a CheckBox class, so this
                                                                        // cast succeeds for every Chip and gives access to
                                                                        // isChecked.
                                                                        val cb = item as CheckBox
                                                                        if (cb.isChecked) {
                                                                            val attributeValue =
                                                                                cb.getTag(R.string.ATTRIBUTE_VALUE) as AttributeValue
                                                                            // The tag holds the same AttributeValue instance the
                                                                            // chip was built from, so isSelected is set on that
                                                                            // model object itself.
                                                                            attributeValue.isSelected = true
                                                                            checkedAttributeValues.add(
                                                                                attributeValue
                                                                            )
                                                                            isAttributeSelected =
                                                                                true
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                        // The first unanswered question shows a message
                                                        // naming its need. The need is a List of names, so
                                                        // it prints in brackets, for example "[Cleaning]".
                                                        // The break only leaves this question's loop; the
                                                        // outer loops keep going and may show more messages.
                                                        if (!isAttributeSelected) {
                                                            val need = needs.filter { data ->
                                                                data.needId == needId
                                                            }.map { data ->
                                                                data.needName
                                                            }
                                                            showMessage("Missed to Answer the Question in $need")
                                                            hasAnyAttributeSelected = false
                                                            break
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Coverage check: every need in needs must own at least one collected value with its
            // needId. With needs A and B and values only for A, one message names B and nothing is
            // sent; only the first uncovered need gets a message.
            if (hasAnyAttributeSelected) {
                val ids = checkedAttributeValues.map { data -> data.needId }
                hasAllNeedSelectAttribute = true
                needs.forEach {
                    if (!ids.contains(it.needId)) {
                        if (hasAllNeedSelectAttribute) {
                            showMessage("Select Attributes for ${it.needName}")
                            hasAllNeedSelectAttribute = false
                        }
                    }
                }
                // Once every need is covered, the only way to have no values is an empty needs
                // list; that case is stopped here.
                if (hasAllNeedSelectAttribute) {
                    if (checkedAttributeValues.isEmpty()) {
                        showMessage("Select at least one Attribute")
                        hasAnyAttributeSelected = false
                    }
                }
            }
            if (hasAnyAttributeSelected && hasAllNeedSelectAttribute) {
                // Each submit creates and observes a new LiveData. With isSuccess true, it clears
                // the stored onboarding category, tracks the number of values and shows the server
                // message. It then either shows the success dialog or finishes. With isSuccess
                // false, only the message is shown. ERROR records a failure event and logs the
                // message when there is one.
                viewModel.submitServiceMapping(
                    needs,
                    checkedAttributeValues,
                    1,
                    campaignId
                ).observe(this@CategorySearchActivityV2, {
                    when (it?.status) {
                        ResourceStatus.LOADING -> {
                            showProgress()
                        }
                        ResourceStatus.SUCCESS -> {
                            hideProgress()
                            when (it.data?.isSuccess) {
                                true -> {
                                    observeSubmitResult()
                                    // Resets the onboarding category id in UserSession to 0;
                                    // setupClickListeners reads this value to load needs whenever
                                    // the user is onboarding.
                                    UserSession.setOnboardingCategoryId(0L)

                                    if (UserSession.isOnboarding()) {
                                        AnalyticsTracker.trackOnboardingServiceMapped(
                                            ScreenType.PROFILE_SERVICE_MAPPING,
                                            checkedAttributeValues.size
                                        )
                                    } else {
                                        AnalyticsTracker.trackServiceMapped(
                                            ScreenType.PROFILE_SERVICE_MAPPING,
                                            checkedAttributeValues.size
                                        )
                                    }
                                    showMessage(
                                        it.data?.message
                                    )
                                    // The success dialog appears only when keyword search is off
                                    // and the server set showDialog; every other success goes
                                    // straight to finishWithResult.
                                    if (!FeatureFlags.isKeywordSearchEnabled() && it.data?.showDialog == true) {
                                        DialogHelper.showSuccessDialog(this, true, fromService)
                                    } else {
                                        finishWithResult()
                                    }
                                }
                                false -> {
                                    showMessage(
                                        it.data?.message
                                    )
                                }
                                null -> Unit
                            }
                        }
                        ResourceStatus.ERROR -> {
                            hideProgress()
                            if (UserSession.isOnboarding())
                                AnalyticsTracker.trackOnboardingServiceMappingFailed(ScreenType.PROFILE_SERVICE_MAPPING)
                            else
                                AnalyticsTracker.trackServiceMappingFailed(ScreenType.PROFILE_SERVICE_MAPPING)
                            // The error is shown and logged only when the error resource carries
                            // data with a message; otherwise only the progress is hidden.
                            it.data?.message?.let {err ->
                                showMessage(err)
                                AppLogger.logException(Exception("service mapping error: $err"))
                            }
                        }
                        else -> {
                        }
                    }
                })
            }
            return hasAllNeedSelectAttribute && hasAnyAttributeSelected
        }
        recursivelyCollectCheckedAttributeValues()
    }

    /**
     * Sends the category alone, used when the confirm dialog's OK is pressed because the category
     * has no usable needs. The name sent is the first path element, so a path of ["Cleaning",
     * "Home"] sends "Cleaning"; a null or empty path sends an empty string. Nothing is sent when
     * selectedCategory is null.
     */
    private fun submitCategoryService() {
        showProgressMessage(getString(R.string.submit_msg), false)
        val categoryServiceRequest = CategoryServiceRequest()
        val selectedItem = selectedCategory
        selectedItem?.let {
            val categoryName = if ((it.categoryPath?.size ?: 0) > 0) {
                it.categoryPath?.get(0).toString()
            } else {
                ""
            }
            categoryServiceRequest.categoryName = categoryName
            categoryServiceRequest.categoryId = it.id
            viewModel.submitCategory(categoryServiceRequest)
                .observe(this@CategorySearchActivityV2, {
                    when (it?.status) {
                        ResourceStatus.LOADING -> {
                        }
                        // Only SUCCESS leaves the screen, through finishWithResult; ERROR just
                        // hides the progress so the user stays here.
                        ResourceStatus.SUCCESS -> {
                            hideProgress()
                            observeSubmitResult()
                            finishWithResult()
                        }
                        ResourceStatus.ERROR -> {
                            hideProgress()
                        }
                        else -> {
                        }
                    }
                })
        }
    }

    /**
     * Used by fetchCategories and fetchLocality when no locality is stored; it observes
     * getBusinessDetails and only shows or hides the progress while that request runs.
     */
    private fun observeNeedsState() {
        viewModel.getBusinessDetails().observe(this@CategorySearchActivityV2, {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showProgress()
                }
                ResourceStatus.SUCCESS -> {
                    hideProgress()
                }
                ResourceStatus.ERROR -> {
                    hideProgress()
                }
                else -> {
                }
            }
        })
    }

    /**
     * Gets [ServiceNeed]s for given categoryId and set an observer on the result.
     */
    private fun loadNeeds(categoryId: Long) {
        // Stored before the request so handleNeedsLoaded and NeedLayoutBuilder work with the same
        // category id as this call.
        currentCategoryId = categoryId
        // The user id is read on the IO dispatcher and the rest runs on Main; when the id is null
        // nothing is requested and no needs appear.
        GlobalScope.launch(Dispatchers.Main) {
            val userId = withContext(Dispatchers.IO) {
                viewModel.getUserId()
            }
            userId?.let {
                viewModel.getNeeds(
                    categoryId,
                    it
                ).observe(this@CategorySearchActivityV2, { result ->
                    when (result?.status) {
                        ResourceStatus.LOADING -> {
                            showLoading(true)
                        }
                        ResourceStatus.SUCCESS -> {
                            showLoading(false)
                            // showLoading(false) runs before the result is handled, and the row
                            // progress bar is hidden later by onNeedLayoutAdded once the rows are
                            // built.
                            handleNeedsLoaded(result.data)
                        }
                        ResourceStatus.ERROR -> {
                            showLoading(false)
                        }
                        else -> {
                        }
                    }
                })
            }
        }
    }

    /**
     * Observes [ServiceViewModel.getServiceMappingStatus].
     */
    private fun observeSubmitResult() {
        // The observer body is empty, so any effect comes only from getServiceMappingStatus having
        // an active observer tied to this activity.
        viewModel.getServiceMappingStatus().observe(this@CategorySearchActivityV2, Observer { })
    }

    /**
     * 1. Based on [needList], set [needs] and [attributeGroups] for this class.
     * 2. Build attribute UI's for above all lists.
     */
    private fun handleNeedsLoaded(needList: List<ServiceNeed>?) {

        // validate needList data and returns true if data is correct.
        fun validateNeedList(needList: List<ServiceNeed>?): Boolean {

            when {
                // A null list passes this check; the non-empty test below then skips it, so
                // nothing is drawn and no dialog appears.
                needList == null -> return true

                needList.isEmpty() -> {
                    showConfirmDialog()
                    return false
                }

                // Only the first need is checked, so a list such as [parent, child] still leads to
                // the dialog.
                needList[0].isParent -> {
                    showConfirmDialog()
                    return false
                }

                else -> return true
            }
        }

        // If false, needList is empty or its first need is a parent; the confirmation
        // dialog for submitting the category has been shown instead.
        if (!validateNeedList(needList)) {
            return
        }

        // A null list, passed by validateNeedList, is skipped here.
        if (needList != null && needList.isNotEmpty()) {
            for (need in needList) {
                // Every need carries the current category id before it is sent to
                // getAttributeGroups.
                need.categoryId = currentCategoryId
            }
            // An empty ServiceNeed is sent unless the list holds exactly one need. In that case
            // the business id, the current category id and that need's id fill it; a single need
            // with id 42 gives ServiceNeed(businessId, currentCategoryId, 42).
            var requestNeed = ServiceNeed()

            if (needList.size == 1) {
                requestNeed = ServiceNeed(
                    UserSession.getBusinessId(),
                    currentCategoryId,
                    needList[0].needId
                )
            }

            // Cleared before the request so groups of a previously loaded category do not mix with
            // the new ones.
            attributeGroups.clear()
            // The cast requires the loaded list to be an ArrayList at run time; another List type
            // throws a ClassCastException.
            val attributeGroupsData = viewModel.getAttributeGroups(needList as ArrayList<ServiceNeed>, requestNeed)
            attributeGroupsData.observe(
                this@CategorySearchActivityV2,
                Observer { result ->
                    if (result?.status == ResourceStatus.SUCCESS) {
                        // Observers are removed after the first SUCCESS so later emissions of this
                        // LiveData do not rebuild the rows; LOADING and ERROR leave the observer
                        // waiting.
                        attributeGroupsData.removeObservers(this@CategorySearchActivityV2)
                        result.data?.let { attributeGroups.addAll(it) }
                        resetNeedsView(needList, attributeGroups)
                    }
                }
            )
        }
    }

    /**
     * Resets the flags first, then hides progress, attributes, the need rows and the submit
     * button. hideCategory=true with fromReferAndEarn false shows the add-new-service group and
     * hides the list. hideCategory=false hides the group and shows the list.
     */
    private fun updateViewVisibility(hideCategory: Boolean) {
        resetFlags()
        findViewById<ProgressBar>(R.id.progress_bar).hide()
        findViewById<ImageView>(R.id.iv_clear).show()
        findViewById<LinearLayout>(R.id.ll_attributes).hide()
        findViewById<Button>(R.id.bu_submit_service).hide()
        findViewById<Group>(R.id.addNewServiceContainer).visibility =
            if (hideCategory && !fromReferAndEarn) View.VISIBLE else View.GONE
        findViewById<RecyclerView>(R.id.rvCategory).visibility =
            if (hideCategory) View.GONE else View.VISIBLE
        findViewById<LinearLayout>(R.id.llDynamicView).hide()
    }

    /**
     * OK submits the bare category through submitCategoryService; CANCEL dismisses the dialog and
     * closes the activity.
     */
    private fun showConfirmDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("Are you sure you want to add this service")
        builder.setPositiveButton("OK") { _, _ ->
            submitCategoryService()
        }
        builder.setNegativeButton("CANCEL") { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        builder.create().show()
    }

    /**
     * A new adapter is built on every call from a mutable copy of the list; taps come back through
     * onCategorySelected.
     */
    private fun showCategoryList(categoriesList: List<CategoryData>) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL

        findViewById<RecyclerView>(R.id.rvCategory).apply {
            this.layoutManager = layoutManager
            this.adapter = CategoryListAdapter(this@CategorySearchActivityV2).apply {
                setItems(categoriesList.toMutableList())
            }
        }
    }

    /**
     * Results with id 0 are dropped before display; a null response or null categories leaves the
     * new adapter empty. Taps come back through onCategoryChosen.
     */
    private fun showCategorySearchResults(categoryListResponse: CategoryListResponse?) {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.rvCategory).apply {
            this.layoutManager = layoutManager
            this.adapter =
                SearchResultAdapter(
                    this@CategorySearchActivityV2,
                    fromReferAndEarn
                ).apply {
                    val categories = categoryListResponse?.categories?.filter {
                        it.id != 0L
                    }?.toMutableList()
                    categories?.let { setItems(it) }
                }
        }
    }

    /**
     * autoSelectPending is always cleared; categoriesShown is cleared only when keyword search is
     * off.
     */
    private fun resetFlags() {
        if (autoSelectPending) autoSelectPending = false
        if (!FeatureFlags.isKeywordSearchEnabled() && categoriesShown) categoriesShown = false
    }

    /**
     * Makes llSelectedLayout visible; onCreate calls it whenever search is not hidden.
     */
    private fun hideLayout() {
        findViewById<LinearLayout>(R.id.llSelectedLayout).show()
    }

    /**
     * 1. Removes the views currently available for Needs and Attributes.
     * 2. Creates UI for newer [needs] and [attributeGroups] passed to this function.
     */
    private fun resetNeedsView(
        needs: List<ServiceNeed>,
        attributeGroups: ArrayList<AttributeGroup>
    ) {
        // The header changes from the category prompt to the service-type prompt once needs are
        // about to be drawn.
        findViewById<TextView>(R.id.tv_category)?.text = "Select your services type"
        // A copy is taken before this.needs is cleared, so drawing still works even if the caller
        // passed this same list.
        val finalNeeds = needs.toMutableList()
        this.needs.clear()
        findViewById<LinearLayout>(R.id.llDynamicView)
            .removeAllViews()
        // Launched on Main because NeedLayoutBuilder.build is a suspend function that touches
        // views. needs is refilled inside the coroutine, so it stays empty until the coroutine
        // runs.
        GlobalScope.launch(Dispatchers.Main) {
            this@CategorySearchActivityV2.needs.addAll(finalNeeds)
            findViewById<LinearLayout>(R.id.ll_attributes).show()
            findViewById<LinearLayout>(R.id.llDynamicView).show()
            findViewById<Button>(R.id.bu_submit_service).show()
            NeedLayoutBuilder(this@CategorySearchActivityV2, finalNeeds, attributeGroups).build()
        }
    }

    /**
     * Cache of the business's category list, filled by loadCategories; the clear button, short
     * queries and empty search results use it to redraw the list.
     */
    private var categories: List<CategoryData> = ArrayList()

    /**
     * Does nothing when search is hidden or the query is blank. Otherwise it shows the progress
     * bar, hides the clear icon and reads the locality on IO. With a locality, it sends the query,
     * city id and locality id to searchCategories, whose result reaches categoryResultObserver.
     * Without one, it observes business details instead.
     */
    private fun fetchCategories(query: String) {
        if(!hideSearch)
            if (query.isNotBlank()) {
                fetchJob = GlobalScope.launch(Dispatchers.Main) {
                    findViewById<ProgressBar>(R.id.progress_bar).show()
                    findViewById<ImageView>(R.id.iv_clear).hide()
                    val locality = withContext(Dispatchers.IO) {
                        viewModel.getLocality()
                    }
                    if (locality != null)
                        viewModel.searchCategories(Triple(query, locality.cityId, locality.localityId))
                    else
                        observeNeedsState()
                }.also { it.start() }
            }
    }

    /**
     * Only checks that a locality exists; when none is stored, observeNeedsState is started. No
     * search is made.
     */
    private fun fetchLocality() {
        GlobalScope.launch(Dispatchers.Main) {
            val locality = withContext(Dispatchers.IO) {
                viewModel.getLocality()
            }
            if (locality == null)
                observeNeedsState()
        }
    }

    /**
     * Fetches the category list for the business id from UserSession; on SUCCESS with categories
     * it caches them and draws the list, while LOADING and ERROR only toggle the loader.
     */
    private fun loadCategories() {
        viewModel.getCategories(UserSession.getBusinessId())
            .observe(this, {
                when (it?.status) {
                    ResourceStatus.LOADING -> {
                        showLoading(true)
                    }
                    ResourceStatus.SUCCESS -> {
                        showLoading(false)
                        it.data?.data?.categories?.let { data ->
                            categories = data
                            categoriesShown = true
                            resetFlags()
                            showCategoryList(categories)
                        }
                    }
                    ResourceStatus.ERROR -> {
                        showLoading(false)
                    }
                    else -> {
                    }
                }
            })
    }

    /**
     * Adapter callback with the same behaviour as the view-all button: tracks the click and opens
     * CategoryActivity.
     */
    override fun openCategoryActivity() {
        if (UserSession.isOnboarding())
            AnalyticsTracker.trackOnboardingViewAllCategoriesClick(getScreenName())
        else
            AnalyticsTracker.trackViewAllCategoriesClick(getScreenName())
        val bundle = Bundle()
        val intent = Intent(this@CategorySearchActivityV2, CategoryActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }


    /**
     * Builds a CategoryItem whose path holds only the category name, so submitCategoryService can
     * send that name if the category turns out to have no usable needs.
     */
    override fun onCategorySelected(categoryData: CategoryData) {
        AnalyticsTracker.trackCategorySelected(getScreenName())
        ActivityUtils.hideKeyboard(this@CategorySearchActivityV2)
        selectedCategory = CategoryItem(
            campSid = campType,
            id = categoryData.id,
            categoryPath = listOf(categoryData.name)
        )
        loadNeeds(categoryData.id)
    }

    /**
     * The search-result analytics event fires only while autoSelectPending is still set. In
     * refer-and-earn mode, loadNeeds is still started before the result is set. The first path
     * element and the id go back to the caller, and the activity finishes.
     */
    override fun onCategoryChosen(category: CategoryItem) {
        if (autoSelectPending) AnalyticsTracker.trackSearchResultSelected(getScreenName())
        ActivityUtils.hideKeyboard(this@CategorySearchActivityV2)
        selectedCategory = category
        loadNeeds(category.id)
        if (fromReferAndEarn) {
            val intent = Intent()
            intent.putExtra("SELECTED_CATEGORY_NAME", category.categoryPath?.get(0))
            intent.putExtra("SELECTED_CATEGORY_ID", category.id)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to request code 10 from the voice button, with RESULT_OK and data present.
        // The first transcript goes into the search box with the cursor at its end. The text
        // change runs the debounced search.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            // Updating text view after getting result
            val resultstring = result?.get(0)
            if ((resultstring?.length ?: 0) > 0) {
                findViewById<CustomEditText>(R.id.etSearch).apply {
                    setText(resultstring)
                    setSelection(this.text.toString().length)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_category_search_v2


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before anything in this
        // activity can create the ViewModel.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        setupToolbar()
        val extras = intent?.extras

        if (extras != null) {
             fromReferAndEarn = extras.getBoolean("IS_FROM_REFER_AND_EARN", false)
             hideSearch = extras.getBoolean("IS_HIDE_SEARCH", false)
             fromService = extras.getBoolean("IS_FROM_SERVICE", false)


             subCategoryId = extras.getLong("SUB_CAT_ID", 0)
             subCategoryName = extras.getString("SUB_CAT_NAME", "")
             campType = extras.getInt("CAMP_TYPE", 0)
            // Opened on a known service: selectedCategory comes from the SUB_CAT extras, its needs
            // load at once, and the search box shows the name, greyed and disabled, with the voice
            // icon hidden.
            if (hideSearch){
                selectedCategory = CategoryItem(
                    id = subCategoryId,
                    categoryPath = listOf<String>(subCategoryName),
                    campSid = campType
                )
                setupToolbar()
                loadNeeds(subCategoryId)
                findViewById<CustomEditText>(R.id.etSearch).apply {
                    setText(subCategoryName)
                    this@CategorySearchActivityV2.findViewById<ImageView>(R.id.iv_voice).hide()
                    isEnabled = false
                    setTextColor(
                        ContextCompat.getColor(
                            this@CategorySearchActivityV2,
                            com.evrodex.businessapp.R.color.grey
                        )
                    )
                }
            } else {
                // With search in use, llSelectedLayout is shown and the stored locality is
                // checked.
                hideLayout()
                fetchLocality()
            }
        }else {
            hideLayout()
        }


        // setupClickListeners runs after the extras are read because it depends on hideSearch and
        // fromReferAndEarn. campaignId and cityId are read after it, as they are only needed at
        // submit and finish time.
        setupClickListeners()
        readIntentExtras()
    }

    /**
     * Tracks completion for onboarding or regular users. With fromService it returns RESULT_OK to
     * the caller. Otherwise it opens ServiceActivityV2 with the city id and closes this screen.
     */
    private fun finishWithResult() {
        if (UserSession.isOnboarding())
            AnalyticsTracker.trackOnboardingServiceMappingCompleted(ScreenType.PROFILE_SERVICE_MAPPING)
        else
            AnalyticsTracker.trackServiceMappingCompleted(ScreenType.PROFILE_SERVICE_MAPPING)

        if (fromService) {
            setResult(RESULT_OK)
            finish()
        } else {
            val intent = Intent(this@CategorySearchActivityV2, ServiceActivityV2::class.java).apply {
                putExtra("CITY_ID", cityId)
                // FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing
                // ServiceActivityV2 in the task, so the user does not end up with a second copy
                // stacked over the first.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            }
            startActivity(intent)
            finish()
        }
    }

    /**
     * Handles a search that returned nothing. If the list was showing or an auto-select is
     * pending, the list view stays and the cached categories are redrawn when keyword search is
     * off. Otherwise the add-new-service group appears. With keyword search on, no pending
     * auto-select and a query matching nothing, the result is updateViewVisibility(true).
     */
    private fun showCategoriesOrSearch() {
        if (categoriesShown || autoSelectPending) {
            autoSelectPending = false
            updateViewVisibility(false)
            if (!FeatureFlags.isKeywordSearchEnabled() && categories.isNotEmpty()) {
                showCategoryList(categories)
            }
        } else {
            updateViewVisibility(true)
        }
    }

    /**
     * Clears categoriesShown so a later empty result shows the add-new-service group, then swaps
     * the list for the search results.
     */
    private fun onCategoriesFetched(categoryListResponse: CategoryListResponse?) {
        categoriesShown = false
        updateViewVisibility(false)
        showCategorySearchResults(categoryListResponse)
    }



    /**
     * campaignId is read only when the campaignid extra exists, defaulting to 0; a CITY_ID extra
     * holding null becomes an empty string.
     */
    private fun readIntentExtras() {
        if (intent.hasExtra("campaignid")) {
            intent.getBooleanExtra("isFromCampaign", false)
            campaignId = intent.getLongExtra("campaignid", 0L)
        }
        if (intent.hasExtra("CITY_ID")) {
            cityId = intent.getStringExtra("CITY_ID").orEmpty()
        }
    }

    /**
     * Adds the help menu; its action_help item is handled in onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_help, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the latest search coroutine is cancelled here; the other coroutines launched in
        // this activity are not tracked.
        fetchJob?.cancel()
    }

    /**
     * For action_help, it opens the FAQ URI inside this app's own package, marked BROWSABLE and
     * carrying the service-mapping video FaqId. The base class result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.evrodex.businessapp.R.id.action_help) {
            HelpAnalytics.trackHelpMenuClick(getScreenName())
            val helpIntent = Intent(
                Intent.ACTION_VIEW, HelpUrlBuilder().buildFaqUri()
            ).apply {
                setPackage(packageName)
                addCategory(Intent.CATEGORY_BROWSABLE)
                putExtra("FaqId", FaqId.SERVICE_MAPPING_VIDEO_ID.id)
            }
            startActivity(helpIntent)
        }
        return super.onOptionsItemSelected(item)

    }

    /**
     * An Observer of ProfileSection lists whose onChanged does nothing.
     */
    object EmptyNeedsObserver : Observer<Resource<List<ProfileSection>>> {
        override fun onChanged(resource: Resource<List<ProfileSection>>?) {
            // No-op
        }
    }

    /**
     * Nested class that reads the activity's private members: viewModel, currentCategoryId,
     * selectedNeeds and isEditMode. For each need it builds a header row with a checkbox, cost and
     * lead figures, and attribute groups whose values become chips. Rows are added to
     * llMainContainer.
     */
    class NeedLayoutBuilder(
        private val activity: CategorySearchActivityV2,
        private val needs: List<ServiceNeed>,
        private val groups: ArrayList<AttributeGroup>
    ) {

        /**
         * Must run on the main thread because it inflates and adds views; only getSavedNeeds moves
         * to IO. When the loop ends it calls onNeedLayoutAdded to hide the progress bar.
         */
        suspend fun build() {
            // Needs already offered in the current category
            val associations = withContext(Dispatchers.IO) {
                activity.viewModel
                    .getSavedNeeds(activity.currentCategoryId)
            }

            // Ids of needs already saved for this category; a chip starts checked only when its
            // value is selected and its need is in this list.
            val offeredNeedIds = associations.mapTo(ArrayList()) { it.needId }

            for (need in needs) {
                val view: View =
                    activity.layoutInflater.inflate(R.layout.service_you_offer_header, null, false)

                val cb = view.findViewById<CheckBox>(R.id.serviceName)

                val tvCplValue = view.findViewById<TextView>(R.id.tvCplValue)
                val tvCplLabel = view.findViewById<TextView>(R.id.tvCplLabel)

                val tvLeadFlowCount = view.findViewById<TextView>(R.id.tvLeadFlowCount)
                val tvLeadFlowLabel = view.findViewById<TextView>(R.id.tvLeadFlowLabel)

                val llParentAtributes = view.findViewById<LinearLayout>(R.id.llParentAttributes)
                val llAttributes = view.findViewById<LinearLayout>(R.id.llAttributes)
                val llHeader = view.findViewById<LinearLayout>(R.id.llHeader)

                val llAttributeValues = view.findViewById<LinearLayout>(R.id.llAttributeValues)
                // The need id goes on the attribute containers and the checkbox through
                // TAG_NEED_ID, the tag that collectAndSubmitAttributes follows.
                llAttributes.setTag(R.id.TAG_NEED_ID, need.needId)
                llParentAtributes.setTag(R.id.TAG_NEED_ID, need.needId)
                cb.setTag(R.id.TAG_NEED_ID, need.needId)

                val ivExpand = view.findViewById<ImageView>(R.id.ivExpand)

                // The plain tag of llAttributes is compared with 1 to choose collapse or expand.
                // Expanding also checks the need's checkbox, whose listener then adds the need to
                // selectedNeeds.
                ivExpand.setOnClickListener {
                    if (llAttributes.tag == 1) {
                        AttributeAnimator.collapse(llAttributes, ivExpand)
                    } else {
                        llAttributeValues.gone()
                        cb.isChecked = true
                        AttributeAnimator.expand(llHeader, llAttributes, ivExpand)
                    }
                }
                // Each new row is collapsed with a duration of 0 so it starts closed without
                // visible motion; 300 is then set for the user's taps.
                AttributeAnimator.setDuration(0L)
                AttributeAnimator.collapse(llAttributes, ivExpand)
                AttributeAnimator.setDuration(300)

                // Attribute layout (chip group container)
                val attrView =
                    activity.layoutInflater.inflate(R.layout.layout_questions, null, false)
                llAttributeValues.addView(attrView)

                val layoutQs = attrView.findViewById<ChipGroup>(R.id.layoutQuestions)

                // Pick attribute groups for this need
                val attrGroups = groups.filter { it.attribute?.needId == need.needId }

                for (attrGroup in attrGroups) {
                    val valueView =
                        activity.layoutInflater.inflate(R.layout.service_you_offer_footer, null, false)

                    val tvTitle = valueView.findViewById<TextView>(R.id.tvTitle)
                    val llValues = valueView.findViewById<LinearLayout>(R.id.llValues)
                    val llParentValues = valueView.findViewById<LinearLayout>(R.id.llParentValues)

                    tvTitle.text = attrGroup.attribute?.name ?: ""
                    tvTitle.setTag(R.id.TAG_NEED_ID, attrGroup.attribute?.needId)
                    llParentValues.setTag(R.id.TAG_NEED_ID, attrGroup.attribute?.needId)
                    llValues.setTag(R.id.TAG_NEED_ID, attrGroup.attribute?.needId)

                    // Values for this attribute
                    val attributeValues = attrGroup.values?.filterTo(ArrayList()) {
                        it.needId == attrGroup.attribute?.needId
                    }

                    // In edit mode, for needs already offered, the names of the saved values
                    // become read-only chips in layoutQs. When a group has none selected, layoutQs
                    // is hidden.
                    if (activity.isEditMode && offeredNeedIds.contains(attrGroup.attribute?.needId)) {
                        val checked = attributeValues
                            ?.filter { it.isSelected }
                            ?.mapTo(ArrayList()) { it.name }
                        if ((checked?.size ?: 0) > 0) {
                            checked?.forEach { name ->
                                val chip = LayoutInflater.from(layoutQs.context)
                                    .inflate(R.layout.layout_chip_service, layoutQs, false) as Chip
                                chip.text = name
                                layoutQs.visible()
                                layoutQs.addView(chip)
                            }
                        } else layoutQs.gone()
                    }

                    val inflaterChip =
                        activity.layoutInflater.inflate(R.layout.item_chip_group_attributes, null, false)

                    val chipGroupAttribute =
                        inflaterChip.findViewById<ChipGroup>(R.id.checkboxFlowLayout)

                    attributeValues?.forEach { attrValue ->
                        val chip = activity.layoutInflater
                            .inflate(R.layout.item_chip_attributes, chipGroupAttribute, false) as Chip

                        chip.text = attrValue.name ?: ""

                        // The ATTRIBUTE_VALUE tag stores the model object itself, which
                        // collectAndSubmitAttributes reads back from each checked chip.
                        chip.setTag(R.id.TAG_ATTRIBUTE_VALUE_ID, attrValue.valueId)
                        chip.setTag(R.string.ATTRIBUTE_VALUE_NAME, attrValue.name)
                        chip.setTag(R.id.TAG_ATTRIBUTE_ID, attrValue.attributeId)
                        chip.setTag(R.id.TAG_NEED_ID, attrValue.needId)
                        chip.setTag(R.string.ATTRIBUTE_VALUE, attrValue)

                        // The chip and need checkbox listeners are attached further down, so
                        // checking them here does not run those listeners. selectedNeeds and the
                        // bottom sheet are therefore updated by hand, with a contains check to
                        // avoid duplicates.
                        if (attrValue.isSelected && offeredNeedIds.contains(attrValue.needId)) {
                            chip.isChecked = attrValue.isSelected
                            cb.isChecked = true
                            activity.findViewById<LinearLayout>(R.id.bottom_Sheet_view).visible()
                            activity.findViewById<Button>(R.id.btnSubmit).visible()
                            if (!activity.selectedNeeds.contains(need)) {
                                activity.selectedNeeds.add(need)
                            }
                        }

                        chipGroupAttribute?.setTag(
                            R.id.TAG_NEED_ID,
                            attrGroup.attribute?.needId
                        )
                        // Checking a chip also checks its need if needed, which runs the need
                        // checkbox listener; unchecking a chip never unchecks the need.
                        chip.setOnCheckedChangeListener { buttonView, _ ->
                            if (buttonView.isChecked && !cb.isChecked) {
                                cb.isChecked = true
                            }
                        }
                        chipGroupAttribute?.addView(chip)
                    }
                    llValues?.addView(inflaterChip)

                    llAttributes.addView(valueView)
                }

                // CPL value
                if (need.cpl > 0.0) {
                    tvCplValue.visible()
                    tvCplLabel.visible()
                    val cpl = StringUtils.formatAmount(need.cpl)
                    tvCplValue.setStyledText("", cpl)
                } else {
                    tvCplValue.gone()
                    tvCplLabel.invisible()
                }

                // Lead flow count
                if (need.leadFlowCount > 10) {
                    tvLeadFlowCount.visible()
                    tvLeadFlowLabel.visible()
                    tvLeadFlowCount.text = need.leadFlowCount.toString()
                } else {
                    tvLeadFlowCount.gone()
                    tvLeadFlowLabel.gone()
                }

                // Need title
                cb.text = need.needName

                activity.findViewById<LinearLayout>(R.id.llMainContainer).addView(view)

                // Checking sets need.isSelected and the category id, tracks analytics by user
                // type, adds the need to selectedNeeds and expands its attributes; unchecking does
                // the reverse. The bottom sheet and submit button are then shown exactly when
                // selectedNeeds is non-empty. With two needs checked and one unchecked, one is
                // left and they stay visible.
                cb.setOnCheckedChangeListener { _, isChecked ->

                    need.isSelected = isChecked
                    need.categoryId = activity.currentCategoryId

                    if (isChecked) {
                        if (UserSession.isExistingUser()) {
                            AnalyticsTracker.trackNeedChecked(activity.analyticsScreen)
                        } else {
                            AnalyticsTracker.trackNewUserNeedChecked(activity.analyticsScreen)
                        }
                        activity.selectedNeeds.add(need)
                        llAttributeValues.gone()
                        AttributeAnimator.expand(llHeader, llAttributes, ivExpand)
                    } else {
                        AttributeAnimator.collapse(llAttributes, ivExpand)
                        if (UserSession.isExistingUser()) {
                            AnalyticsTracker.trackNeedUnchecked(activity.analyticsScreen)
                        } else {
                            AnalyticsTracker.trackNewUserNeedUnchecked(activity.analyticsScreen)
                        }
                        activity.selectedNeeds.remove(need)
                    }

                    val bottomSheetView = activity.findViewById<LinearLayout>(R.id.bottom_Sheet_view)
                    bottomSheetView.setVisibility(if (activity.selectedNeeds.isEmpty()) View.GONE else View.VISIBLE)

                    val btnSubmit = activity.findViewById<Button>(R.id.btnSubmit)
                    btnSubmit.setVisibility(if (activity.selectedNeeds.isEmpty()) View.GONE else View.VISIBLE)
                }

                // The row was inflated without a parent, so it gets layout params only from
                // addView above; the LinearLayout parent supplies LinearLayout.LayoutParams, which
                // this cast needs.
                val lp = view.layoutParams as LinearLayout.LayoutParams
                lp.setMargins(0, 0, 0, 8)
                view.layoutParams = lp
            }

            // Runs once after all rows exist, hiding the progress bar through onNeedLayoutAdded.
            activity.onNeedLayoutAdded()
        }
    }
}
