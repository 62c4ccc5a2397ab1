/*
 * Shows a paged, filterable list of leads under five tabs: new, attempted, connected plus
 * appointment-fixed, converted, and all. It handles search, date chips, sort chips and a separate
 * advanced filter dialog. Loading takes one of two paths. fetchLeadList sends a plain request
 * built from filterText, durationText, filterStatus and searchQuery and pages with `page`.
 * fetchFilteredLeadList sends a LeadFilterRequest and pages with `filterPage`. Quick filters,
 * swipe refresh and the dialog all post a LeadFilterEvent to the activity-scoped AlarmViewModel,
 * and its observer sets isFilterApplied and does the fetch. Row actions go through the view model
 * and LeadLocalData, then refresh only the row at itemPosition.
 */
package com.evrodex.businessapp.lead.ui.fragment.lead

import analytics.AnalyticsTracker2
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calltrack.CallTracker
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.evrodex.businessapp.base.feature.claim.entity.campaign.hasUpgradeOffer
import androidx.core.os.bundleOf
import com.evrodex.businessapp.base.feature.common.extensions.toast
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.FeatureConfig
import com.evrodex.businessapp.base.feature.common.util.LeadPrefs
import com.evrodex.businessapp.base.feature.common.util.PermissionUtils
import com.evrodex.businessapp.base.feature.common.util.ShareHelper
import com.evrodex.businessapp.base.feature.common.util.UrlBuilder
import com.evrodex.businessapp.base.feature.common.util.WebHelper
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import com.evrodex.businessapp.lead.R
import com.evrodex.businessapp.lead.databinding.FragmentLeadlistNewBinding
import com.evrodex.businessapp.lead.db.LeadLocalData
import com.evrodex.businessapp.lead.ui.base.BaseLeadFragment
import enums.FilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import leadadapter.LeadListAdapter
import leadmodel.Lead
import leaditem.isAttempted
import leaditem.isConnected
import leaditem.isConverted
import leaditem.isNewLead
import leaditem.resolveLeadId
import leadmodel.ConsentRequest
import leadmodel.LeadActionItem
import leadmodel.LeadDetail
import model.LeadFilterEvent
import model.LeadFilterOption
import model.LeadFilterRequest
import model.LeadFilterState
import leadstage.LeadStage
import leadstage.LeadStatusFilter
import leadtype.LeadFilterType
import leadtype.LeadSortType
import com.evrodex.businessapp.base.feature.common.util.AppSettings
import leadutil.CallHelper
import leadutil.InteractionHelper
import leadutil.JobDoneHelper
import leadutil.LeadActionListener
import leadutil.LeadHelper
import viewmodel.AlarmViewModel
import permission.LeadListFragmentV2PermissionsDispatcher
import permissions.dispatcher.PermissionRequest
import app.analytics.ScreenId
import resource.ResourceStatus
import session.UserSession
import timber.log.Timber
import ui.getDrawableCompat
import app.util2.hide
import viewext.setDrawableStart
import app.util2.show
import javax.inject.Inject

/**
 * The fragment registers itself as the adapter's item and action listener, the tab listener and
 * the click handler, so all UI events come back to these overrides.
 */
class LeadListFragmentV2() :
    BaseLeadFragment<FragmentLeadlistNewBinding>(),
    LeadActionListener,
    LeadListAdapter.LeadItemListener,
    TabLayout.OnTabSelectedListener,
    View.OnClickListener {

    /**
     * Read from the launch intent and passed unchanged into every plain list request.
     */
    private var isFollowUpFilter = false
    private var isFromHome = false
    private var isFromReview = false
    private var isFromPlatformId = false
    private var menu: Menu? = null
    /**
     * Adapter position of the last row the user clicked or starred; updateLeadItem and
     * reloadCurrentPage work only on this position.
     */
    private var itemPosition: Int = 0
    /**
     * Zero means no lead is selected, and refreshItem does nothing until a row sets a positive id.
     */
    private var selectedLeadId: Long = 0
    /**
     * Chooses the loading path for scrolling, swipe refresh and retry: true uses leadRequest and
     * filterPage, false uses the plain request and page.
     */
    private var isFilterApplied = false
    /**
     * When true, fetchFilteredLeadList skips its "applying filters" progress dialog, as for a
     * refresh or a page reload.
     */
    private var isFilterPaging = false
    private var hasLocalLeads = false
    private var isFromBottomMenu = false
    /**
     * True when the last filter came from submitFilterRequestOf rather than the dialog; the
     * leadFilterUpdate observer then leaves the tabs and FAB icon as they are.
     */
    private var isQuickFilter = false

    /**
     * Set by onCallClick or onCallLogSync; it must be assigned before dialLead runs, because
     * dialLead reads it without a check.
     */
    private lateinit var mLead: LeadDetail
    private var linearLayoutManager: LinearLayoutManager? = null
    /**
     * Assigned in onCreateOptionsMenu; clearSearch touches it only when searchQuery is not empty,
     * and a query can only be set once the menu exists.
     */
    private lateinit var searchAutoComplete: SearchView.SearchAutoComplete
    /**
     * Tracks whether the FAB option menu is open, so the FAB click toggles between showFabMenu and
     * hideFabMenu.
     */
    private var isExpanded = false
    /**
     * Remembers which lead's read status was sent, so the server success can be copied to the
     * local database for the same id.
     */
    private var readLeadId: Long = 0

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var leadLocalData: LeadLocalData

    private var leadType = 0

    lateinit var mAdapter: LeadListAdapter

    /**
     * Blocks the scroll listener from starting a second page request until updateLeadListUi or
     * resetFilterState clears it.
     */
    var isLoading = false
    /**
     * Set by updateLeadListUi from the size of the last page; when true, scrolling to the end
     * loads nothing more.
     */
    var isLastPage = false
        private set
    private var isSearchActive = false
    /**
     * Computed just before each fetch; true makes updateLeadListUi stop the spinners and scroll to
     * the top, and makes errors show a full-screen state instead of a retry row.
     */
    private var isFirstPage = true

    /**
     * Both counters start at 1: page belongs to the plain path and filterPage to the filter path.
     */
    var page = 1
    var filterPage = 1
    /**
     * pageSize sizes plain requests and maps a row position to its page; limit sizes filter
     * requests and is the threshold for detecting the last page.
     */
    private var pageSize = 10
    private var limit = 10

    /**
     * setFilterTypes copies one of these codes, or "20", into filterStatus, which is what the
     * plain request sends.
     */
    private var defaultStatus = "10"
    private var sortOrder = "1"
    /**
     * Tag of the filter dialog, so a second tap does not add a second copy while one is showing.
     */
    private var filterDialogTag = "dialog_filter"
    private var filterText = ""
    private var durationText = ""
    private var filterStatus = ""
    var searchQuery = ""
    private var businessLeadId = ""

    /**
     * The latest filter request, kept so paging, swipe refresh, retry and page reloads can send it
     * again.
     */
    var leadRequest: LeadFilterRequest = LeadFilterRequest()
    /**
     * Handed to the filter dialog to prefill it; replaced when the dialog reports a new state and
     * reset by every quick filter.
     */
    var filterState: LeadFilterState = LeadFilterState()

    // Scoped to the host activity so the filter screen shares the same instance.
    private val viewModel: AlarmViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[AlarmViewModel::class.java]
    }

    /**
     * Only the secondary constructor sets this; it changes the adapter, the filter values, the
     * sort type and whether refreshItem reloads a whole page.
     */
    var isUnattempted = false
        private set

    constructor(isUnattempted: Boolean) : this() {
        this.isUnattempted = isUnattempted
    }

    override fun getLayoutResId(): Int = R.layout.fragment_leadlist_new

    override fun bindView(inflatedView: View): FragmentLeadlistNewBinding {
        return FragmentLeadlistNewBinding.bind(inflatedView)
    }

    /**
     * Injection has to happen here, before the lazy viewModel is first read, because that lazy
     * needs viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        leadComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = true

        // Launch extras choose the first filter and duration, the follow-up flag, and where the
        // screen was opened from; the from-* flags steer the first load in setupViews and
        // fetchLeadList.
        if (requireActivity().intent.extras != null) {
            val intent = requireActivity().intent
            val filter = intent.getStringExtra("filter")
            filterText = if (filter.isNullOrBlank()) "" else filter
            val duration = intent.getStringExtra("DURATION")
            durationText = if (duration.isNullOrBlank()) "" else duration
            isFollowUpFilter = intent.getBooleanExtra("FOLLOW_UP_FILTER", false)
            isFromHome = intent.getBooleanExtra("IS_FROM_HOME", false)
            isFromBottomMenu = intent.getBooleanExtra("IS_FROM_BOTTOM_MENU", false)
            isFromReview = intent.getBooleanExtra("IS_FROM_REVIEW", false)
            isFromPlatformId = intent.getBooleanExtra("IS_FROM_PLATFORM_ID", false)
            // A notification launch is logged together with the current unread count from
            // AppSettings.
            if (intent.extras?.containsKey("IS_FROM_NOTIFICATION") == true) {
                val bundle = bundleOf("unr" to AppSettings.unreadCount())
                AnalyticsTracker2.logNotification(bundle, screenName)
            }
        }

        // A deep link's "filter" query parameter overrides any filter extra read above.
        if (requireActivity().intent.data != null) {
            val intent: Intent? = requireActivity().intent
            val param = intent?.data?.getQueryParameter("filter")
            if (param != null) {
                filterText = param
                Timber.i(getString(R.string.lead_filter_value), param)
            }
            // If extras are null, the safe call gives null, null == false is false, and the block
            // is skipped. Only an intent whose extras lack IS_FROM_BOTTOM_MENU enters it.
            if (intent?.extras?.containsKey("IS_FROM_BOTTOM_MENU") == false) {
                val scheme = intent.data?.scheme
                // An https link is logged as a deep link and returns early, so the nudge log below
                // is skipped; it still runs the same clear and observer setup as the normal path.
                if (scheme != null && scheme.contains("https")) {
                    AnalyticsTracker2.logDeepLink(screenName)
                    AppSettings.clear()
                    observeReadStatus()
                    return
                }
            }
            if (intent?.extras?.containsKey("IS_FROM_NUDGE") == true) {
                AnalyticsTracker2.logNudge(screenName)
            }
        }
        // Every path through onCreate ends by clearing AppSettings and registering the read-status
        // observer once.
        AppSettings.clear()
        observeReadStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Options menu callbacks are needed for the search action set up in onCreateOptionsMenu.
        setHasOptionsMenu(true)
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_unified, menu)

        // Kept so hideFilterBar can hide the search item later; it stays null until the menu is
        // created.
        this.menu = menu
        val searchManager = activity?.getSystemService("search") as SearchManager
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView

        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity?.componentName))
        searchView.queryHint = getString(R.string.lead_search_hint)
        // Lifts the default width cap so the expanded search field can take the whole toolbar.
        searchView.maxWidth = Integer.MAX_VALUE

        LeadHelper.styleSearchView(requireContext(), searchView)

        searchAutoComplete = searchView.findViewById<View>(androidx.appcompat.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchAutoComplete.textSize = 12.0f
        searchAutoComplete.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        // Tinting the cursor may fail through reflection on older platforms; any throwable is only
        // logged, and the search field keeps its default cursor.
        @Suppress("DiscouragedPrivateApi")
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                searchAutoComplete.setTextCursorDrawable(R.drawable.cursor_primary)
            } else {
                // No public API for the cursor drawable before Android Q.
                val mCursorDrawableRes = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                mCursorDrawableRes.isAccessible = true
                mCursorDrawableRes.set(searchAutoComplete, R.drawable.cursor_primary)
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                // Any non-empty query with a character outside the allowed set is cleared
                // completely, not trimmed; for example, a pasted emoji empties the field. That
                // setQuery("") calls back here with an empty query.
                if (!Regex("^[a-zA-Z0-9\$&+,: ;=?@#|'<>.^*()%!~÷×₹{}`/-]+$").matches(query) && query != "") {
                    searchView.setQuery("", false)
                } else if (query.isEmpty()) {
                    // An emptied query reloads the list only on the All tab (position 4); on other
                    // tabs, clearing the text leaves the current list alone.
                    if (binding?.tabs?.selectedTabPosition == 4) {
                        ShareHelper.hideKeyboard(context)
                        searchQuery = query.trim()
                        resetFilterState()
                        binding?.mainProgress?.visibility = View.VISIBLE
                        setFilterTypes(true)
                        binding?.statusTimeSortScroll.hide()
                        loadLeads()
                    }
                }

                return true
            }

            // A submitted search always goes through the plain path on the All tab, dropping any
            // applied filter state and starting again from page 1.
            override fun onQueryTextSubmit(query: String): Boolean {
                AnalyticsTracker2.logSearch(screenName)
                filterState = LeadFilterState()
                searchQuery = query.trim()
                isFilterApplied = false
                isFromReview = false
                binding?.mainProgress?.visibility = View.VISIBLE
                resetFilterState()
                setFilterTypes(true)
                binding?.statusTimeSortScroll.hide()
                loadLeads()
                // Returning false lets SearchView also run its default submit handling with the
                // searchable info set above.
                return false
            }
        })

        // When the menu is rebuilt with a search in progress, the field is expanded and refilled
        // with that query.
        if (!searchQuery.isBlank()) {
            searchView.isIconified = false
            searchAutoComplete.setText(searchQuery)
        }
    }

    override fun onResume() {
        super.onResume()
        // After coming back from a call or a detail screen, the selected row is refreshed, or the
        // list moves to the tab that matches its new status.
        refreshItem()
    }

    override fun onPause() {
        super.onPause()
        // mAdapter is created in setupViews, which always runs before the first pause.
        mAdapter.clearSelection()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The generated dispatcher sends the result to makeCall, callLeadWithRecording or
        // syncCallLog, or to the denied or never-ask callbacks.
        LeadListFragmentV2PermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val position = tab?.position
        binding?.dateFilterGroup?.clearCheck()
        // The sort chip row and its divider show only on the attempted and connected tabs.
        setVisible(binding?.statusTimeSortScroll, position == 1 || position == 2)
        setVisible(binding?.filterDivider, position == 1 || position == 2)
        when (position) {
            0 -> {
                AnalyticsTracker2.logTabEvent(screenName, "LEAD_NEW_TAB_CLICK")
                clearSearch()
                // The new tab submits a NEW status filter; submitFilterRequestOf also adds a range
                // from fifteen days ago to today for tab 0.
                submitFilterRequestOf(LeadFilterType.NEW.code.toString())
            }
            1 -> {
                AnalyticsTracker2.logTabEvent(screenName, "LEAD_ATTEMPT_TAB_CLICK")
                clearSearch()
                binding?.sortByStatusButton?.text = getString(R.string.last_called)
                // With isSortChanged false, applySortFilter may only check the sort chip and
                // return; the chip's listener then calls applySortFilter(true), which submits the
                // filter.
                applySortFilter(false)
            }
            2 -> {
                clearSearch()
                AnalyticsTracker2.logTabEvent(screenName, "LEAD_CONNECT_TAB_CLICK")
                binding?.sortByStatusButton?.text = getString(R.string.last_spoken)
                applySortFilter(false)
            }
            3 -> {
                clearSearch()
                AnalyticsTracker2.logConvertTab(screenName)
                submitFilterRequestOf(LeadFilterType.CONVERT.code.toString(), true)
            }
            // The All tab uses the plain path, not a quick filter.
            4 -> showAllLeads()
        }
        // Date chips and their shadow are hidden only on tab 0, and shown for every other tab and
        // for a null tab.
        setFabSetup(position != 0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Bookmarks use the plain path with filterStatus "20" (isSort = true), and select the
            // All tab without firing onTabSelected.
            R.id.tv_bookmark_filter -> {
                binding?.dateFilterGroup?.clearCheck()
                binding?.statusTimeSortScroll.hide()
                setFabSetup(true)
                hideFabMenu()
                isFromReview = false
                setFilterTypes(true, true)
                loadLeads()
            }

            // isQuickFilter is cleared so that when the dialog posts its request, the observer
            // switches to All-tab mode and shows the applied FAB icon.
            R.id.tv_advance_filters -> {
                binding?.statusTimeSortScroll.hide()
                hideFabMenu()
                setFabSetup(true)
                AnalyticsTracker2.logAdvanceFilterClick(screenName)
                isFilterPaging = false
                isQuickFilter = false
                // The lookup by tag stops a fast double tap from stacking two filter dialogs.
                if (requireActivity().supportFragmentManager.findFragmentByTag(filterDialogTag) == null) {
                    val filterFragment = LeadFilterFragmentV2.newInstance(filterState)
                    requireActivity().supportFragmentManager.beginTransaction()
                        .add(filterFragment, filterDialogTag)
                        .commit()
                }
            }

            R.id.view_bg -> hideFabMenu()

            // The filter FAB toggles its option menu, tracked by isExpanded.
            R.id.fab_filter -> if (isExpanded) {
                hideFabMenu()
            } else {
                showFabMenu()
            }
        }
    }

    private fun setupViews() {
        // From the bottom menu the screen stays on tab 0 and applies the NEW quick filter.
        // Otherwise, tab 4 is selected 10 ms later with the listener detached, so the direct
        // fetchLeadList is the only load.
        if (isFromBottomMenu) {
            setFilterTypes(false)
            submitFilterRequestOf(LeadFilterType.NEW.code.toString())
            setFabSetup(false)
        } else {
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ setTabListener(true) }, 10L)
            fetchLeadList()
        }

        binding?.let { binding ->
            binding.sortByText.setDrawableStart(requireContext().getDrawableCompat(2131231153))
            binding.tabs.addOnTabSelectedListener(this)
            val manager = LinearLayoutManager(activity)
            linearLayoutManager = manager
            binding.recyclerView.layoutManager = manager
            binding.recyclerView.invalidateItemDecorations()
            binding.recyclerView.isNestedScrollingEnabled = true
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            // The fragment is passed twice because it implements both listener interfaces the
            // adapter takes.
            mAdapter = LeadListAdapter(this, this, screenName, isUnattempted)
            binding.recyclerView.adapter = mAdapter
            // The tag holds the toggle state of the unattempted banner: 0 means "view" and 1 means
            // "clear".
            binding.unAttemptedViewText.tag = 0
            // A plain refresh reloads from page 1. A filtered refresh re-posts leadRequest, and
            // the observer sets its page to the current filterPage without showing the progress
            // dialog.
            binding.swipeRefreshLayout.setOnRefreshListener {
                if (!isFilterApplied) {
                    resetPagingAndLoad()
                } else {
                    isFilterPaging = true
                    val filterEvent = LeadFilterEvent()
                    filterEvent.filterRequest = leadRequest
                    viewModel.leadFilterUpdate().postValue(filterEvent)
                }
                // The refresh spinner stops at once; progress is shown through mainProgress or the
                // dialog instead.
                binding.swipeRefreshLayout.isRefreshing = false
            }
            val layoutManager = binding.recyclerView.layoutManager
            // Loads the next page once the end of the list is reached.
            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // A page loads once the last item is on screen. For example, with 10 items, 4
                // visible and the first at position 6, 4 + 6 >= 10 fires. isLoading then blocks
                // repeats until the response arrives.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val listManager = layoutManager as? LinearLayoutManager ?: return
                    val visibleItemCount = listManager.childCount
                    val totalItemCount = listManager.itemCount
                    val firstVisibleItemPosition = listManager.findFirstVisibleItemPosition()
                    if (!isLoading && !isLastPage &&
                        visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                        firstVisibleItemPosition >= 0
                    ) {
                        isLoading = true
                        // The filter path moves filterPage forward and copies it into leadRequest.
                        // The plain path moves page forward, and loadLeads then treats the
                        // response as an appended page.
                        if (isFilterApplied) {
                            filterPage += 1
                            leadRequest.page = filterPage
                            fetchFilteredLeadList(leadRequest)
                        } else {
                            page += 1
                            loadLeads()
                        }
                    }
                }
            })
            // Retry repeats the last request on whichever path is active, with its current page.
            binding.errorLayout.tryAgainButton.setOnClickListener {
                if (isFilterApplied) {
                    fetchFilteredLeadList(leadRequest)
                } else {
                    fetchLeadList()
                }
            }
            binding.inProgressLayout.referButton.setOnClickListener {
                // The support link is opened as a browsable VIEW intent limited to this app's
                // package, so it is handled inside the app.
                val intent = Intent("android.intent.action.VIEW", UrlBuilder().getSupportUri())
                intent.setPackage(activity?.packageName)
                intent.addCategory("android.intent.category.BROWSABLE")
                startActivity(intent)
            }
            binding.unAttemptedLayout.setOnClickListener {
                val tag = binding.unAttemptedViewText.tag as Int
                val count = LeadPrefs.getUnattemptedCount()
                isFromReview = false
                // The first tap turns the banner into "clear" and applies the NEW quick filter
                // only when the stored unattempted count is above zero. The second tap restores
                // the banner and goes back to the plain list.
                if (tag == 0) {
                    binding.unAttemptedViewText.text = getString(R.string.unattempt_clear)
                    binding.unAttemptedViewText.tag = 1
                    AnalyticsTracker2.logUnattemptView(screenName)
                    if (count > 0) {
                        binding.unAttemptedDescText.text =
                            String.format(getString(R.string.un_attempt_leads_count_clear), count)
                        submitFilterRequestOf(LeadFilterType.NEW.code.toString())
                    }
                } else {
                    AnalyticsTracker2.logUnattemptClear(screenName)
                    binding.unAttemptedViewText.tag = 0
                    binding.unAttemptedViewText.text = getString(R.string.unattempt_view)
                    binding.unAttemptedDescText.text = String.format(getString(R.string.un_attempt_leads_count), count)
                    setFilterTypes(false)
                    loadLeads()
                }
            }
            binding.freeBizContent.partnershipText.setOnClickListener {
                WebHelper.openUrl(
                    requireActivity(),
                    "http://www.partnerportal.example/local-services/business-owners/Section/Benefitsofpartnering?show=app",
                    ""
                )
            }
        }

        viewModel.leadStatusEvent().observe(viewLifecycleOwner) { event ->
            if (event != null) {
                // A status chosen elsewhere on the shared view model is applied to the selected
                // lead; success leads to fetchLeadDetail through observeLeadStatusUpdate.
                val request = viewModel.createStatusRequest(selectedLeadId, event.status, event.remark)
                viewModel.updateLeadStatus(request)
            }
        }
        viewModel.refreshLead().observe(viewLifecycleOwner) { isRefresh ->
            if (isRefresh != null && isRefresh) {
                // An explicit refresh request updates the selected row in place instead of moving
                // tabs.
                refreshItem(true)
            }
        }
        // Every filter request ends up here: quick filters, the dialog and filtered swipe refresh.
        // filterRequest must be set on the event, and the page comes from filterPage, which
        // callers reset through resetFilterState before a new filter.
        viewModel.leadFilterUpdate().observe(viewLifecycleOwner) { event ->
            if (event != null) {
                if (!isQuickFilter) {
                    setFilterTypes(true)
                    setFilterFabIcon(true)
                }
                isFilterApplied = true
                leadRequest = event.filterRequest!!
                leadRequest.page = filterPage
                Timber.d("LeadListFragment-observer.")
                fetchFilteredLeadList(leadRequest)
            }
        }
        viewModel.filterStateUpdate().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                binding?.dateFilterGroup?.clearCheck()
                isFromReview = false
                filterState = state
            }
        }
        viewModel.clearFilterEvent().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                filterState = LeadFilterState()
                resetFilters()
                isFilterApplied = false
                setFilterFabIcon(false)
            }
        }
        checkLocalLeads()
        observeJobDone()
        observeLeadStatusUpdate()
        updateStarredStatus()

        binding?.freeBizContent?.upgradeButton?.setOnClickListener {
            AnalyticsTracker2.logUpgradeClick(screenName)
            // A fresh observer is added on each tap and removed after the first value. The pitch
            // screen opens for any subscription, package or hybrid plan, or for an upgrade offer;
            // otherwise a toast shows.
            viewModel.campaign().observe(viewLifecycleOwner) { campaign ->
                if (campaign != null) {
                    if (!campaign.isSubscriptionPlan && !campaign.isPackagePlan && !campaign.isHybridPlan &&
                        !campaign.hasUpgradeOffer()
                    ) {
                        showToast("fall under PPD category")
                    } else {
                        DecidePitchActivity.start(ScreenId.LEAD_UPGRADE, requireContext())
                    }
                }
                viewModel.campaign().removeObservers(viewLifecycleOwner)
            }
        }

        binding?.let { binding ->
            binding.statusTimeSortGroup.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.chpSortByStatus && binding.tabs.selectedTabPosition == 1) {
                    AnalyticsTracker2.logSortEvent(screenName, "LEAD_LAST_CALLED_TAB_CLICK")
                } else if (checkedId == R.id.chpSortByStatus && binding.tabs.selectedTabPosition == 2) {
                    AnalyticsTracker2.logSortEvent(screenName, "LEAD_LAST_SPOKEN_TAB_CLICK")
                } else if (checkedId == R.id.chpLastDelivered && binding.tabs.selectedTabPosition == 1) {
                    AnalyticsTracker2.logSortEvent(screenName, "LEAD_LAST_DELIVERED_MISSED_TAB_CLICK")
                } else if (checkedId == R.id.chpLastDelivered && binding.tabs.selectedTabPosition == 2) {
                    AnalyticsTracker2.logSortEvent(screenName, "LEAD_LAST_DELIVERED_SPOKEN_TAB_CLICK")
                }
                val childCount = binding.dateFilterGroup.childCount
                var isChipChecked = false
                // Checks whether any date chip is checked; non-Chip children and empty slots fail
                // the type check.
                for (index in 0..childCount) {
                    val child = binding.dateFilterGroup.getChildAt(index)
                    if (child is Chip && child.isChecked) {
                        isChipChecked = true
                    }
                }
                // Choosing last-delivered while a date chip is active leaves the date filter in
                // place; choosing sort-by-status, or having no date chip checked, resubmits the
                // status filter.
                if (!isChipChecked || checkedId == R.id.chpSortByStatus) {
                    applySortFilter(true)
                }
            }
            binding.dateFilterGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    // The "all days" chip does nothing on the All tab, which already loads
                    // unfiltered.
                    R.id.chp_all_days -> if (binding.tabs.selectedTabPosition != 4) {
                        clearSearch()
                        submitFilterRequestOf(LeadFilterType.ALL.code.toString())
                    }
                    R.id.chp_fifteen_days -> {
                        AnalyticsTracker2.logTabEvent(screenName, "LEAD_15AYS_TAB_CLICK")
                        clearSearch()
                        // id 0 sends a custom range from the given date up to today; id 2 sends a
                        // duration code, as the seven- and thirty-day chips do.
                        submitFilterRequestOf(DateUtils.getFifteenDaysBefore(), id = 0L)
                    }
                    R.id.chp_seven_days -> {
                        AnalyticsTracker2.logTabEvent(screenName, "LEAD_7DAYS_TAB_CLICK")
                        clearSearch()
                        submitFilterRequestOf(LeadFilterType.SEVEN_DAYS.code.toString(), id = 2L)
                    }
                    R.id.chp_thirty_days -> {
                        AnalyticsTracker2.logTabEvent(screenName, "LEAD_30DAYS_TAB_CLICK")
                        clearSearch()
                        submitFilterRequestOf(LeadFilterType.THIRTY_DAYS.code.toString(), id = 2L)
                    }
                    R.id.chp_three_days -> {
                        AnalyticsTracker2.logTabEvent(screenName, "LEAD_3DAYS_TAB_CLICK")
                        clearSearch()
                        submitFilterRequestOf(DateUtils.getThreeDaysBefore(), id = 0L)
                    }
                }
            }
            // Bookmark filtering is offered only to paid users.
            setVisible(binding.bookmarkFilterText, UserSession.isPaidUser())
            binding.filterFab.setOnClickListener(this)
            binding.advanceFiltersText.setOnClickListener(this)
            binding.bookmarkFilterText.setOnClickListener(this)
            binding.viewBg.setOnClickListener(this)
        }
    }

    private fun setFilterFabIcon(isApplied: Boolean) {
        val icon = if (isApplied) R.drawable.ic_filter_fab_applied else R.drawable.ic_filter_fab
        binding?.filterFab?.setImageResource(icon)
    }

    /**
     * Maps the selected tab to the status filter value; tab 2 sends CONNECT and APPOINTMENT_FIX
     * joined by a comma, and other tabs give an empty value, which callers skip on tab 4.
     */
    private fun buildStatusOption(): LeadFilterOption {
        return LeadFilterOption().apply {
            filterType = FilterType.LEAD_STATUS_FILTER.id.toLong()
            value = when (binding?.tabs?.selectedTabPosition) {
                0 -> LeadFilterType.NEW.code.toString()
                1 -> LeadFilterType.ATTEMPT.code.toString()
                2 -> LeadFilterType.CONNECT.code.toString() + "," + LeadFilterType.APPOINTMENT_FIX.code
                3 -> LeadFilterType.CONVERT.code.toString()
                else -> ""
            }
        }
    }

    /**
     * Resets paging, then fills the plain-request fields. (true) gives the ALL filter code and
     * sortOrder "1"; (false) gives an empty filter and defaultStatus "10"; (true, true) gives the
     * ALL code and "20". isAll also selects tab 4 silently.
     */
    private fun setFilterTypes(isAll: Boolean, isSort: Boolean = false) {
        resetFilterState()
        setTabListener(isAll)
        filterText = if (isAll) LeadStatusFilter.ALL.code.toString() else ""
        filterStatus = if (isSort) "20" else if (!isAll) defaultStatus else sortOrder
        hideFabMenu()
    }

    /**
     * Shows one empty state, checked in order: account processing, then unpaid account, then for
     * paid accounts a no-connection or no-results message.
     */
    private fun handleEmptyList() {
        setFabVisibility(isFilterApplied)
        if (UserSession.isAccountProcessing()) {
            showProcessingState()
        } else if (!UserSession.isPaidUser()) {
            showEmptyState()
        } else if (UserSession.isPaidUser() && !UserSession.isAccountProcessing()) {
            val message = getString(
                if (!AppUtils.isConnectionAvailable(requireContext())) R.string.check_data_connection
                else R.string.empty_filter_status
            )
            showFilterNotFound(message)
        }
    }

    private fun showLeadList(list: List<Lead>?) {
        // Acts only on a non-empty list; callers hide mainProgress right after calling this.
        if (!list.isNullOrEmpty()) {
            binding?.let { b ->
                b.emptyNoLeads.root.hide()
                b.errorLayout.root.hide()
                b.root.setBackgroundColor(ContextCompat.getColor(requireContext(), 2131099691))
                if (!isLastPage) {
                    b.mainProgress.visibility = View.VISIBLE
                }
                b.tabs.show()
            }
        }
    }

    private fun setFabVisibility(isVisible: Boolean) {
        setVisible(binding?.filterFab, isVisible)
    }

    private fun hideUpgradeBanner() {
        binding?.freeBizContent?.root?.visibility = View.GONE
    }

    private fun hideFilterBar() {
        // The search item can only be hidden once the menu exists; the filter FAB and unattempted
        // banner are hidden either way.
        menu?.let {
            isSearchActive = false
            it.findItem(R.id.action_search).isVisible = false
        }
        setFabVisibility(false)
        binding?.root?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding?.unAttemptedLayout?.hide()
        binding?.tabs?.show()
    }

    private fun dialLead() {
        // Dials only when a number exists. Leads at or below the NEW stage are also tracked, get
        // an interaction row and are marked attempted; later-stage leads are only dialed.
        val lead = mLead
        lead.mobileNumber?.let { CallHelper.dial(it, requireContext()) }
        if (lead.statusCode <= LeadStage.NEW.code) {
            CallTracker.track(lead)
            val interaction = InteractionHelper.createInteraction(lead)
            viewModel.insertInteraction(interaction)
            LeadHelper.markLeadAttempted()
        }
    }

    private fun setFabSetup(isEnable: Boolean) {
        binding?.dateFilterScroll?.let { setVisible(it, isEnable) }
        binding?.shadowView?.let { setVisible(it, isEnable) }
    }

    private fun showFilterNotFound(message: String) {
        // Does nothing if rows are already shown, so a failed later page never blanks a list that
        // has loaded.
        if (!isAdapterEmpty()) return
        binding?.let { b ->
            if (message.contains(getString(R.string.empty_filter_status))) {
                b.emptyNoLeads.root.show()
                b.errorLayout.root.hide()
            } else {
                b.emptyNoLeads.root.hide()
                b.errorLayout.root.show()
                b.unAttemptedLayout.hide()
            }
            b.root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
            b.mainProgress.visibility = View.GONE
        }
    }

    private fun showEmptyState() {
        isSearchActive = false
        hideFilterBar()
        binding?.freeBizContent?.root?.visibility = View.VISIBLE
    }

    private fun showProcessingState() {
        // Does nothing when the in-progress layout is not bound.
        if (binding?.inProgressLayout != null) {
            isSearchActive = false
            hideFilterBar()
            binding?.inProgressLayout?.root?.visibility = View.VISIBLE
        }
    }

    private fun showRationaleDialog(messageResId: Int, request: PermissionRequest) {
        // The dialog cannot be dismissed, so the pending permission request always gets either
        // proceed or cancel.
        AlertDialog.Builder(requireContext())
            .setPositiveButton(R.string.button_allow) { _, _ -> request.proceed() }
            .setNegativeButton(R.string.button_deny) { _, _ -> request.cancel() }
            .setCancelable(false)
            .setMessage(messageResId)
            .show()
    }

    private fun applySortFilter(isSortChanged: Boolean) {
        val binding = this.binding ?: return
        binding.dateFilterGroup.clearCheck()
        // Example: entering tab 1 with the sort chip unchecked only checks it and returns. The
        // chip listener then calls back with true, which resets paging and submits ATTEMPT with
        // sorting.
        if (!isSortChanged && !binding.sortByStatusButton.isChecked) {
            binding.sortByStatusButton.isChecked = true
            return
        }
        resetFilterState()
        // Only the attempted and connected tabs have a sort to submit; other tabs fall through
        // with paging reset.
        when (binding.tabs.selectedTabPosition) {
            1 -> submitFilterRequestOf(LeadFilterType.ATTEMPT.code.toString(), true)
            2 -> submitFilterRequestOf(
                LeadFilterType.CONNECT.code.toString() + "," + LeadFilterType.APPOINTMENT_FIX.code,
                true
            )
        }
    }

    private fun syncLeadCallInteractions(lead: Lead) {
        // Without call-log permission the sync is skipped and only logged.
        if (!PermissionUtils.hasCallLogPermission(requireContext())) {
            Timber.d("Read Call log permission not available, ignoring interaction sync..")
            return
        }
        val leadDetail = lead.leadDetail
        if (leadDetail != null) {
            // On the IO dispatcher: load the saved interactions for this lead, merge them with the
            // device call log, save the result, then start the server sync.
            GlobalScope.launch(Dispatchers.IO) {
                val interactions = viewModel.getInteractions(leadDetail.leadId)
                val mergedInteractions = InteractionHelper.mergeCallLogs(leadDetail, interactions)
                viewModel.saveInteractions(mergedInteractions)
                viewModel.syncInteractions()
            }
        }
    }

    private fun setTabListener(selectAllTab: Boolean) {
        // The listener is detached around a programmatic select, so choosing tab 4 does not run
        // onTabSelected and start a second load.
        binding?.tabs?.removeOnTabSelectedListener(this)

        if (selectAllTab) {
            binding?.tabs?.getTabAt(4)?.select()
        }
        binding?.tabs?.addOnTabSelectedListener(this)
    }

    private fun resetFilters() {
        resetFilterState()
        // Keeps the ALL filter code only when the All tab is showing, then reloads the plain list
        // from page 1.
        filterText = if (binding?.tabs?.selectedTabPosition == 4) LeadStatusFilter.ALL.code.toString() else ""
        isFirstPage = true
        isFilterPaging = false
        fetchLeadList()
    }

    private fun updateLeadReadStatusLocally() {
        Timber.d("Updating lead(%s) read status in local", readLeadId)
        // The local write runs on IO after the server confirmed the read status for readLeadId.
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                leadLocalData.updateReadStatus(readLeadId)
            }
        }
    }

    private fun observeLeadStatusUpdate() {
        viewModel.leadStatusResult().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> Timber.d("Lead status update loading..")
                    ResourceStatus.SUCCESS -> {
                        Timber.d("Lead status updated successfully..")
                        // A successful status change refetches the detail, which saves it locally
                        // and updates the row in place.
                        fetchLeadDetail()
                    }
                    ResourceStatus.ERROR -> Timber.e(resource.error, "Error in updating Lead status..")
                    else -> {}
                }
            }
        }
    }

    private fun updateConsent() {
        val request = ConsentRequest(true, UserSession.getToken())
        // Observed with the fragment as owner; on a successful response, consent is recorded in
        // the session and user data is refreshed.
        viewModel.updateConsent(request).observe(this) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> showProgressDialog(getString(2131886406), true)
                    ResourceStatus.SUCCESS -> {
                        hideProgressDialog()
                        val response = resource.data
                        if (response != null && response.isSuccess) {
                            UserSession.setConsentGiven(true)
                            AppUtils.refreshUserData()
                        }
                    }
                    ResourceStatus.ERROR -> {
                        hideProgressDialog()
                        Timber.e(resource.error)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun updateStarredStatus() {
        viewModel.starredStatusResult().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> Timber.d("Updating Star status..")
                    ResourceStatus.SUCCESS -> {
                        Timber.d("Start status updated successfully..")
                        // After the server confirms, the starred lead is read back from the local
                        // database and its row at itemPosition is redrawn.
                        GlobalScope.launch(Dispatchers.Main) {
                            val lead = withContext(Dispatchers.IO) {
                                leadLocalData.getLeadById(selectedLeadId)
                            }
                            if (lead != null) {
                                updateLeadItem(lead)
                            }
                        }
                    }
                    ResourceStatus.ERROR -> Timber.e(resource.error, "Error in updating Star status..")
                    else -> {}
                }
            }
        }
    }

    private fun isAdapterEmpty(): Boolean {
        return mAdapter.isEmpty()
    }

    private fun resetPagingAndLoad() {
        // Resets both page counters and the paging flags, so a swipe refresh always starts over
        // with page 1 of the plain list.
        page = 1
        filterPage = 1
        isFirstPage = true
        isFilterPaging = false
        isLoading = false
        isLastPage = false
        fetchLeadList()
    }

    private fun updateLeadListUi(list: List<Lead>?, isFirstPage: Boolean) {
        var isLast = false
        Timber.d("Updating lead list UI..")
        setFabVisibility(true)
        // New rows are always handed to the adapter first; for a later page, the loading footer is
        // then removed and the next scroll is allowed.
        mAdapter.addLeads(list)
        if (!isFirstPage) {
            mAdapter.removeLoadingFooter()
            isLoading = false
        } else {
            binding?.let { b ->
                b.swipeRefreshLayout.isRefreshing = false
                b.mainProgress.hide()
                mAdapter.refresh()
                b.recyclerView.scrollToPosition(0)
            }
        }
        // More pages are assumed while the last page count reaches limit. With limit 10, a count
        // of 10 keeps the footer, and a count of 7 marks the last page.
        if (UserSession.getLastPageCount() >= limit) {
            mAdapter.addLoadingFooter()
        } else {
            mAdapter.removeLoadingFooter()
            isLast = true
        }
        isLastPage = isLast
        // data must be non-null here; an empty response on an empty adapter shows the empty
        // states, and anything else hides the upgrade banner.
        if (list!!.isEmpty() && mAdapter.itemCount <= 0) {
            handleEmptyList()
        } else {
            hideUpgradeBanner()
        }
    }

    private fun checkUserAvailability(mobile: String) {
        // Skipped when the fragment is not active, since the observer uses the fragment as its
        // owner.
        if (!isFragmentActive()) {
            return
        }
        try {
            viewModel.checkAvailability(mobile).observe(this) { snapshot ->
                if (snapshot != null) {
                    // The snapshot's key identifies the row by mobile number; if a record exists
                    // the lead is shown as "Busy", otherwise as "Available".
                    if (snapshot.exists()) {
                        mAdapter.updateAvailability(snapshot.getKey(), "Busy")
                        Timber.d("User Availability - BUSY - mobile no: " + snapshot.getKey())
                    } else {
                        mAdapter.updateAvailability(snapshot.getKey(), "Available")
                        Timber.d("User Availability - available - mobile no: " + snapshot.getKey())
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun buildFilterRequest(list: List<LeadFilterOption>): LeadFilterRequest {
        return LeadFilterRequest().apply {
            userId = UserSession.getUserId()
            token = UserSession.getToken()
            groupId = UserSession.getGroupId()
            this.limit = this@LeadListFragmentV2.limit
            // Always built for page 1; the leadFilterUpdate observer replaces it with filterPage
            // before sending.
            page = 1
            filters = list
        }
    }

    private fun observeJobDone() {
        viewModel.jobDoneResult().observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> Timber.d("Job done status update loading....")
                    ResourceStatus.SUCCESS -> {
                        Timber.d("Job done status updated successfully....")
                        val response = resource.data
                        if (response != null) {
                            // Only the first result is checked; success refetches the lead detail
                            // and may open its redirect URL, and failure shows a toast.
                            if (response.results?.get(0)?.isSuccess == true) {
                                fetchLeadDetail()
                                if (response.results?.get(0)?.isRedirect == true) {
                                    JobDoneHelper.openRedirect(response.results!![0].redirectUrl, requireActivity())
                                }
                            } else {
                                ShareHelper.showToast(
                                    requireContext(),
                                    resources.getString(R.string.job_done_failure_msg)
                                )
                            }
                        }
                    }
                    ResourceStatus.ERROR -> Timber.e(resource.error)
                    else -> {}
                }
            }
        }
    }

    private fun hideFabMenu() {
        // Closing also resets the FAB to the plain icon, even when a filter is applied.
        isExpanded = false
        binding?.let { b ->
            b.fabOptionsLayout.hide()
            b.viewBg.hide()
            b.filterFab.setImageResource(R.drawable.ic_filter_fab)
        }
    }

    private fun observeReadStatus() {
        // This is called from onCreate, before any view exists, so it observes with the fragment
        // as owner. The observer then lives as long as the fragment, not the view.
        viewModel.readStatusResult().observe(this) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> Timber.d("Updating lead(%s) read status", readLeadId)
                    // Only a success that carries data is copied to the local database.
                    ResourceStatus.SUCCESS -> if (resource.data != null) {
                        updateLeadReadStatusLocally()
                    }
                    ResourceStatus.ERROR -> Timber.e(resource.error)
                    else -> {}
                }
            }
        }
    }

    private fun fetchFilteredLeadList(request: LeadFilterRequest) {
        // isFirstPage follows filterPage, not the page inside the request.
        isFirstPage = filterPage == 1
        // Sort type priority: unattempted mode first, then AC booking sort on the converted tab
        // when that is enabled, otherwise NONE.
        val sortType = if (isUnattempted) {
            LeadSortType.UN_ATTEMPT_CUSTOMER
        } else if (UserSession.isAcBookingEnabled()) {
            if (binding?.tabs?.selectedTabPosition == 3) LeadSortType.AC_BOOKING_SORT else LeadSortType.NONE
        } else {
            LeadSortType.NONE
        }
        request.sortType = sortType.code
        request.preference = LeadPrefs.getLeadPreference()
        request.isUnattempted = isUnattempted
        val filteredLeadsResult = viewModel.fetchFilteredLeadList(request)
        filteredLeadsResult.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> {
                        // The blocking dialog appears only for the first page of a filter applied
                        // from the dialog, not for quick filters, refreshes or later pages.
                        if (!isFilterPaging && !isQuickFilter && filterPage == 1) {
                            showProgressDialog(resources.getString(R.string.applying_filters), false)
                        }
                        Timber.d("Loading - Lead list filter data")
                    }
                    ResourceStatus.SUCCESS -> {
                        hideProgressDialog()
                        Timber.d("Successfully loaded Lead list filter data %s", isFirstPage)
                        showLeadList(resource.data)
                        binding?.mainProgress?.visibility = View.GONE
                        updateLeadListUi(resource.data, isFirstPage)
                        // Each call creates its own result, and the observer is removed after the
                        // first success or error so it handles exactly one response.
                        filteredLeadsResult.removeObservers(viewLifecycleOwner)
                    }
                    ResourceStatus.ERROR -> {
                        hideProgressDialog()
                        Timber.e(resource.error)
                        val message = getString(
                            if (!AppUtils.isConnectionAvailable(requireContext())) R.string.check_data_connection
                            else R.string.empty_filter_status
                        )
                        // A first-page error replaces the screen with an empty or error state; a
                        // later-page error puts a retry message into the loading footer.
                        if (isFirstPage) {
                            binding?.mainProgress?.visibility = View.GONE
                            binding?.swipeRefreshLayout?.isRefreshing = false
                            showFilterNotFound(message)
                        } else {
                            LeadListAdapter.LoadingViewHolder.showRetry(mAdapter, true, message)
                        }
                        filteredLeadsResult.removeObservers(viewLifecycleOwner)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun fetchLeadDetail() {
        viewModel.fetchLeadDetail(selectedLeadId, businessLeadId, false).observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> Timber.d("Fetching lead detail..")
                    ResourceStatus.SUCCESS -> {
                        Timber.d("Lead detail fetch success..")
                        val lead = resource.data
                        if (lead != null) {
                            // The fetched lead is saved locally before refreshItem(true) reads it
                            // back by selectedLeadId.
                            leadLocalData.saveLead(lead)
                        }
                        refreshItem(true)
                    }
                    ResourceStatus.ERROR -> Timber.e(resource.error)
                    else -> {}
                }
            }
        }
    }

    private fun fetchLeadList() {
        // Null parts of the filter pair are sent as empty strings.
        val filterValues = LeadHelper.getFilterValues(isUnattempted, filterText, durationText)
        val request = viewModel.createLeadListRequest(
            page,
            pageSize,
            filterValues.first ?: "",
            filterValues.second ?: "",
            isFollowUpFilter,
            filterStatus,
            searchQuery,
            UserSession.getGroupId().toString(),
            isUnattempted,
            leadType,
            isFromPlatformId
        )
        // Opening from reviews uses a separate review lead source with the same request shape.
        val leadsResult = if (isFromReview) {
            viewModel.fetchReviewLeadList(request)
        } else {
            viewModel.fetchLeadList(request)
        }
        leadsResult.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                when (resource.status) {
                    ResourceStatus.LOADING -> Timber.d("Loading lead from server")
                    ResourceStatus.SUCCESS -> {
                        Timber.d("Successfully loaded lead list page# %s", page)
                        updateLeadListUi(resource.data, isFirstPage)
                        showLeadList(resource.data)
                        binding?.mainProgress?.visibility = View.GONE
                        // The observer is removed after the first success or error, so a later
                        // call with the same state does not deliver twice.
                        leadsResult.removeObservers(viewLifecycleOwner)
                    }
                    ResourceStatus.ERROR -> {
                        Timber.e(resource.error)
                        val message = getString(
                            if (!AppUtils.isConnectionAvailable(requireContext())) R.string.check_data_connection
                            else R.string.empty_filter_status
                        )
                        if (isFirstPage) {
                            binding?.let { b ->
                                b.mainProgress.visibility = View.GONE
                                b.swipeRefreshLayout.isRefreshing = false
                            }
                            showFilterNotFound(message)
                        } else {
                            LeadListAdapter.LoadingViewHolder.showRetry(mAdapter, true, message)
                        }
                        leadsResult.removeObservers(viewLifecycleOwner)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun showFabMenu() {
        isExpanded = true
        binding?.let { b ->
            b.fabOptionsLayout.show()
            b.viewBg.show()
            b.filterFab.setImageResource(2131231037)
        }
    }

    // id: 0 = custom date range from status till today, 2 = duration code, 1 = none.
    private fun submitFilterRequestOf(status: String, toSort: Boolean = false, id: Long? = 1L) {
        // Every quick filter discards the dialog's state and resets the FAB icon, since the two
        // kinds of filter do not combine.
        filterState = LeadFilterState()
        setFilterFabIcon(false)
        binding?.mainProgress?.visibility = View.VISIBLE
        isQuickFilter = true
        val optsList = ArrayList<LeadFilterOption>()
        val option = LeadFilterOption()
        // For example, the seven-day chip (id 2) sends the duration code as a date filter, and the
        // three-day chip (id 0) sends a range from three days ago to today with value "0".
        if (id == 0L || id == 2L) {
            // A date chip is already checked here, so the sort listener that fires does not
            // resubmit the status filter.
            binding?.lastDeliveredButton?.isChecked = true
            option.filterType = FilterType.DATE_FILTER.id.toLong()
            if (id != 0L) {
                option.value = status
            } else {
                option.value = "0"
                option.fromDate = status
                option.toDate = DateUtils.getToday()
                option.isDateRange = true
            }
            optsList.add(option)
        }
        // The All tab gets no status option, so it returns every status.
        if (binding?.tabs?.selectedTabPosition != 4) {
            optsList.add(buildStatusOption())
        }
        // The new tab always adds a range from fifteen days ago through today.
        if (binding?.tabs?.selectedTabPosition == 0) {
            option.filterType = FilterType.DATE_FILTER.id.toLong()
            option.value = "0"
            option.fromDate = DateUtils.getFifteenDaysBefore()
            option.toDate = DateUtils.getToday()
            option.isDateRange = true
            optsList.add(option)
        }
        val filterEvent = LeadFilterEvent()
        leadRequest = buildFilterRequest(optsList)
        leadRequest.sort = toSort
        val position = binding?.tabs?.selectedTabPosition
        if (position == 1 || position == 2) {
            // Only the attempted and connected tabs send sortByStatus, taken from the sort chip;
            // the chip must be bound.
            leadRequest.sortByStatus = binding?.sortByStatusButton?.isChecked!!
        }
        filterEvent.filterRequest = leadRequest
        // The fetch happens in the leadFilterUpdate observer, once the posted value reaches the
        // main thread.
        viewModel.leadFilterUpdate().postValue(filterEvent)
    }

    private fun refreshItem(isUpdate: Boolean = false) {
        if (selectedLeadId > 0L) {
            // In unattempted mode, when CallHelper asks for a reload, the whole page holding the
            // row is fetched again instead of one row.
            if (isUnattempted && CallHelper.shouldReloadPage()) {
                reloadCurrentPage()
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    val lead = withContext(Dispatchers.IO) {
                        leadLocalData.getLeadById(selectedLeadId)
                    }
                    if (lead != null) {
                        val position = binding?.tabs?.selectedTabPosition
                        // Move to the tab matching the lead's new status, else update the row in place.
                        if (isUpdate || lead.isNewLead() || position == 4) {
                            updateLeadItem(lead)
                        } else if (lead.isAttempted() && position != 1) {
                            binding?.tabs?.getTabAt(1)?.select()
                        } else if (lead.isConnected() && position != 2) {
                            binding?.tabs?.getTabAt(2)?.select()
                        } else if (lead.isConverted()) {
                            if (position != 3) {
                                binding?.tabs?.getTabAt(3)?.select()
                            } else {
                                updateLeadItem(lead)
                            }
                        } else {
                            updateLeadItem(lead)
                        }
                    }
                }
            }
        }
    }

    fun loadLeads() {
        // Page 1 marks a fresh list; any higher page is appended, as when scrolling.
        isFirstPage = page == 1
        setFilterFabIcon(false)
        isFilterApplied = false
        fetchLeadList()
    }

    // Reloads the page that holds the selected item.
    private fun reloadCurrentPage() {
        // For example, itemPosition 23 with pageSize 10 gives page 3, which is the page that
        // contains the row.
        val currentPage = itemPosition / pageSize + 1
        mAdapter.refresh()
        if (isFilterApplied) {
            isFilterPaging = true
            leadRequest.page = currentPage
            fetchFilteredLeadList(leadRequest)
        } else {
            page = currentPage
            fetchLeadList()
        }
    }

    private fun updateLeadItem(lead: Lead?) {
        // Only the adapter row at itemPosition changes; a missing lead leaves the list as it is.
        if (lead != null && itemPosition >= 0) {
            mAdapter.updateItem(itemPosition, lead)
        }
    }

    private fun clearSearch() {
        // Always switches the plain request back to non-All values and resets paging, even with an
        // empty query.
        setFilterTypes(false)
        if (searchQuery.isNotEmpty()) {
            searchQuery = ""
            searchAutoComplete.setText("")
        }
    }

    private fun showAllLeads() {
        isFromReview = false
        AnalyticsTracker2.logAllLeadsTab(screenName)
        // Selects tab 4 with the listener detached, then loads page 1 of the plain list.
        setFilterTypes(true)
        binding?.mainProgress?.visibility = View.VISIBLE
        loadLeads()
    }

    private fun checkLocalLeads() {
        GlobalScope.launch(Dispatchers.Main) {
            // The local database is checked on IO, and the flag is set back on the main thread.
            val hasLeads = withContext(Dispatchers.IO) {
                leadLocalData.hasLeads()
            }
            hasLocalLeads = hasLeads
        }
    }

    override fun onLeadRead(leadId: Long, position: Int, item: Lead) {
        if (item.leadDetail != null) {
            val leadDetail = item.leadDetail
            // Only unread leads send a status; the id comes from resolveLeadId, and userLeadId
            // falls back to 0.
            if (leadDetail != null && !leadDetail.isRead) {
                val readStatus = CallHelper.createReadStatus(
                    item.resolveLeadId(),
                    true,
                    item.leadDetail?.userLeadId ?: 0L
                )
                readLeadId = leadId
                viewModel.updateReadStatus(readStatus)
            }
        }
    }

    override fun updateStarredLead(item: LeadActionItem?) {
        // A null item gives position 0 and id 0, so refreshItem will then skip the row.
        itemPosition = item?.position ?: 0
        selectedLeadId = item?.leadId ?: 0L
        if (item != null) {
            // The local star flag is written first on IO, then the server update starts; its
            // result is handled in updateStarredStatus.
            GlobalScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.IO) {
                    leadLocalData.updateStarred(item)
                }
                viewModel.updateStarredStatus(item)
            }
        }
    }

    override fun onCallClick(lead: LeadDetail?) {
        if (lead != null) {
            // A null lead keeps the previous mLead, so the permission flow then dials whichever
            // lead was set before.
            mLead = lead
        }
        // The generated dispatcher checks the call permission and then calls makeCall,
        // onShowRationale, onPermissionDenied or onNeverAskAgain.
        LeadListFragmentV2PermissionsDispatcher.makeCallWithPermissionCheck(this)
    }

    override fun updateJobDone(item: LeadActionItem?) {
        viewModel.updateJobDone(item)
    }

    override fun rejectSuggestedLead(leadId: Long, position: Int) {
        viewModel.rejectSuggestedLead(leadId).observe(this) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoading(true)
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    val response = resource.data
                    // Only a response with isSuccess notifies removal at the position and deletes
                    // the lead from the local database.
                    if (response != null && response.isSuccess) {
                        val message = resource.data?.message ?: ""
                        if (!message.isBlank()) {
                            showToast(resource.data?.message)
                        }
                        mAdapter.notifyItemRemoved(position)
                        GlobalScope.launch(Dispatchers.Main) {
                            withContext(Dispatchers.IO) {
                                leadLocalData.deleteLead(leadId)
                            }
                        }
                    }
                }
                ResourceStatus.ERROR -> showLoading(false)
                else -> {}
            }
        }
    }

    fun makeCall() {
        // When recording is enabled and consent is stored, a second permission check leads to
        // callLeadWithRecording; both branches end in dialLead.
        if (FeatureConfig.isCallRecordingEnabled() && LeadPrefs.isCallRecordingConsent()) {
            LeadListFragmentV2PermissionsDispatcher.callLeadWithRecordingWithPermissionCheck(this)
        } else {
            dialLead()
        }
    }

    override fun onLeadClick(position: Int, leadId: Long, businessLeadId: String) {
        // Remembered for refreshItem, fetchLeadDetail and status updates after the user returns
        // from the row.
        itemPosition = position
        selectedLeadId = leadId
        this.businessLeadId = businessLeadId
    }

    fun callLead() {
        dialLead()
    }

    fun resetFilterState() {
        // Clearing durationText means a duration from the launch intent applies only until the
        // first reset.
        durationText = ""
        page = 1
        filterPage = 1
        isLoading = false
        isLastPage = false
    }

    fun callLeadWithRecording() {
        dialLead()
    }

    fun callLeadWithPhoneState() {
        dialLead()
    }

    fun requestConsent() {
        updateConsent()
    }

    fun onNeverAskAgain() {
        getString(R.string.permission_call_never_ask_again).toast(requireContext())
    }

    fun onPermissionDenied() {
        getString(R.string.permission_call_denied).toast(requireContext())
    }

    fun onShowRationale(request: PermissionRequest) {
        showRationaleDialog(R.string.permission_call, request)
    }

    fun syncCallLog(lead: Lead) {
        // The interaction sync needs call-log permission and returns early without it, but the
        // call is logged by LeadHelper either way.
        syncLeadCallInteractions(lead)
        LeadHelper.logCallInteraction(lead, requireContext())
    }

    override fun askForRatings(leadId: Long, position: Int) {
        viewModel.askForRatings(leadId).observe(viewLifecycleOwner) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showLoading(true)
                ResourceStatus.SUCCESS -> {
                    showLoading(false)
                    val response = resource.data
                    if (response != null && response.isSuccess) {
                        val message = resource.data?.message ?: ""
                        if (!message.isBlank()) {
                            showToast(resource.data?.message)
                        }
                        GlobalScope.launch(Dispatchers.Main) {
                            val rating = withContext(Dispatchers.IO) {
                                leadLocalData.getRating(leadId)
                            }
                            // On success the stored rating count goes up by one and that row is
                            // redrawn; a missing rating or count leaves both unchanged.
                            if (rating != null && rating.ratingCount != null) {
                                rating.ratingCount = rating.ratingCount?.plus(1)
                                withContext(Dispatchers.IO) {
                                    leadLocalData.updateRating(rating)
                                }
                                mAdapter.updateRatingCount(position, rating.ratingCount ?: 0)
                            }
                        }
                    } else {
                        // A failed response shows its error message as a toast only when one is
                        // present.
                        val error = resource.data?.errorMessage ?: ""
                        if (!error.isBlank()) {
                            showToast(resource.data?.errorMessage)
                        }
                    }
                }
                ResourceStatus.ERROR -> showLoading(false)
                else -> {}
            }
        }
    }

    override fun onCallLogSync(lead: Lead) {
        val leadDetail = lead.leadDetail
        if (leadDetail != null) {
            mLead = leadDetail
        }
        // The dispatcher runs syncCallLog(lead) once the required permission is granted.
        LeadListFragmentV2PermissionsDispatcher.syncCallLogWithPermissionCheck(this, lead)
    }

    override fun onLoadMore() {
        // Loads the current page on the plain path only, whatever isFilterApplied says.
        binding?.mainProgress?.visibility = View.VISIBLE
        fetchLeadList()
    }
}
