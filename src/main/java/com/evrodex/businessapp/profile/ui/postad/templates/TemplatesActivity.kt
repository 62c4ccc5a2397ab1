/*
 * Shows a horizontally paged list of ad templates for one subcategory, and lets the user open a
 * template's details, turn a template into a new ad, or start a blank ad. onCreate reads the need,
 * subcategory, campaign and city either from intent extras or from a deep-link URI. In the
 * deep-link case it first looks up the display names off the main thread. setupRecyclerView builds
 * the adapter and requests page 1, and a scroll listener requests later pages while isLoading and
 * isLastPage allow it. Every navigation forwards the same context values as extras, so the next
 * screen gets the selection made here.
 */
package com.evrodex.businessapp.profile.ui.postad.templates

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper

import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.common.util.PaginationScrollListener
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.postad.PostAdActivity

import com.evrodex.businessapp.profile.analytics.AdTracker
import com.evrodex.businessapp.profile.entity.request.TemplateRequest
import com.evrodex.businessapp.profile.entity.template.TemplateResponseEntity
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.AddressViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import timber.log.Timber

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_template.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TemplatesActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    /**
     * These ids can be read from outside but only set here, either from the intent or from the
     * deep link; each stays 0 when its source gives nothing.
     */
    var needId: Long = 0L
        private set
    var subcatId: Long = 0L
        private set
    private var campaignId: Long = 0L
    var cityId: Long = 0L
        private set
    /**
     * Created only in setupRecyclerView, so loadTemplates must not run before that call.
     */
    private lateinit var adapter: WorkHourFragment
    var selectedCity = ""
    var needName = ""
    var subcatName = ""
    /**
     * Together with isLastPage, this is read by the scroll listener to decide whether another page
     * may be requested.
     */
    private var isLoading = false
    private var isLastPage = false
    /**
     * The last page number requested; the first request uses 1 directly, and the listener
     * increments this before each further request.
     */
    private var page: Int = 1
    /**
     * Kept so onDestroy can cancel the deep-link name lookup.
     */
    private var nameLookupJob: Job? = null

    /**
     * Resolved on first use, which happens only after injection in onCreate has set
     * viewModelFactory.
     */
    private val viewModel: AddressViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[AddressViewModel::class.java]
    }

    /**
     * Asks the view model for one page of at most 10 templates and observes the result, appending
     * items to the adapter and updating the paging flags.
     */
    private fun loadTemplates(page: Int) {
        TemplateRequest(
            engcatid = needId,
            productid = 8,
            verticalid = 0,
            pagesource = 0,
            page = 0,
            cityId = 9999,
            needs = subcatId,
            pagesize = 10,
            pageNo = page,
            taggedCities = ""
        ).let { request ->
            viewModel.getTemplates(request).apply {
                // Each call adds a new observer to the LiveData returned for that request.
                observe(this@TemplatesActivity, Observer { resource ->
                    when (resource.status) {
                        ResourceStatus.LOADING -> {
                            isLoading = true
                            showProgress(true)
                        }
                        ResourceStatus.SUCCESS -> {
                            hideProgress()
                            resource?.data?.let {
                                // The observer detaches once data arrives, so a later emission
                                // from the same LiveData cannot append the same page again.
                                this.removeObservers(this@TemplatesActivity)
                                if (it.isNotEmpty()) {
                                    isLoading = false
                                    adapter.addItems(it as ArrayList<TemplateResponseEntity>)
                                    // The page size requested is 10. A full page of 10 leaves more
                                    // pages possible, while 7 items marks this as the last page.
                                    isLastPage = it.size < 10
                                } else {
                                    isLastPage = true
                                }
                            }
                        }
                        // An error stops paging for the rest of this screen's life, so scrolling
                        // triggers no further requests.
                        ResourceStatus.ERROR -> {
                            Timber.d(resource.error)
                            isLoading = false
                            isLastPage = true
                            hideProgress()
                        }
                        else -> {
                        }
                    }
                })
            }
        }
    }

    /**
     * Called once the ids and names are known: from the extras path right away, or from the
     * deep-link path after the lookup succeeds.
     */
    private fun setupRecyclerView(layoutManager: LinearLayoutManager) {
        val templates = arrayListOf<TemplateResponseEntity?>()
        adapter = WorkHourFragment(
            templates,
            picasso,
            this,
            this::navigateToDetailsScreen,
            this::navigateToEditOfferScreen
        )
        // PagerSnapHelper makes the horizontal list settle on one template at a time.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(rvTemplates)
        rvTemplates.adapter = adapter
        // The first page is fetched before the pagination listener is attached.
        loadTemplates(1)
        addPaginationListener(layoutManager)
    }

    /**
     * The details screen receives the whole template as a Parcelable, besides its id.
     */
    private fun navigateToDetailsScreen(item: TemplateResponseEntity) {
        AdTracker.trackTemplateDetailsClick(getScreenName())
        val bundle = Bundle().apply {
            putLong("campaignid", campaignId)
            putLong("NEED_ID", needId)
            putString("NEED_NAME", needName)
            putString("SELECTED_CITY", selectedCity)
            putString("SUBCAT_NAME", subcatName)
            putLong("subcatid", subcatId)
            putBoolean("IS_EDIT_AD", false)
            putBoolean("IS_FROM_TEMPLATE", true)
            // A template without an id is forwarded as 0.
            putLong("TEMPLATE_ID", item.templateId ?: 0L)
            putParcelable("TEMPLATE", item)
            putLong("CITY_ID", cityId)
        }
        Intent(this, TemplatesDetailsActivity::class.java).apply {
            putExtras(bundle)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Unlike the details screen, the post-ad screen gets only the template id, not the template
     * object.
     */
    private fun navigateToEditOfferScreen(item: TemplateResponseEntity) {
        AdTracker.trackTemplateEditClick(getScreenName())
        val bundle = Bundle().apply {
            putLong("campaignid", campaignId)
            putLong("NEED_ID", needId)
            putString("NEED_NAME", needName)
            putString("SELECTED_CITY", selectedCity)
            putString("SUBCAT_NAME", subcatName)
            putLong("subcatid", subcatId)
            putBoolean("IS_EDIT_AD", false)
            putBoolean("IS_FROM_TEMPLATE", true)
            putLong("TEMPLATE_ID", item.templateId ?: 0L)
            putLong("CITY_ID", cityId)
        }
        Intent(this, PostAdActivity::class.java).apply {
            putExtras(bundle)
        }.also {
            startActivity(it)
        }
    }

    /**
     * The listener reads the activity's flags through getters, so it always sees their current
     * values.
     */
    private fun addPaginationListener(layoutManager: LinearLayoutManager) {
        rvTemplates.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override val isLastPage: Boolean
                get() = this@TemplatesActivity.isLastPage
            override val isLoading: Boolean
                get() = this@TemplatesActivity.isLoading

            // The page is incremented before loading, so the second request asks for page 2.
            override fun loadMoreItems() {
                this@TemplatesActivity.page++
                loadTemplates(this@TemplatesActivity.page)
            }
        })
    }

    override fun getScreenName(): ScreenType {
        return ScreenType.TEMPLATES_SCREEN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens before super.onCreate, so the injected fields are already set when the
        // base class's onCreate runs.
        profileComponent().inject(this)
        super.onCreate(savedInstanceState)
        setToolbarTitle("Choose Offers")
        rvTemplates.setHasFixedSize(true)
        val layoutManager =
            LinearLayoutManager(this)
        // Horizontal orientation combined with the snap helper gives a pager-like swipe through
        // templates.
        layoutManager.setOrientation(RecyclerView.HORIZONTAL)
        rvTemplates.layoutManager = layoutManager
        // The three string pieces are passed to DeviceUtils.setStyledText, and the first two each
        // have the space resource appended.
        tvSubHeader?.let {
            val customize = getString(R.string.ad_post_template_customize) +
                    getString(com.evrodex.businessapp.R.string.space)
            val description = getString(R.string.ad_post_template_des) +
                    getString(com.evrodex.businessapp.R.string.space)
            val quick = getString(R.string.ad_post_template_quick)
            DeviceUtils.setStyledText(it, customize, description, quick)
        }

        // The extras path applies only when "subcatid" is present; then the names arrive with the
        // intent and the list starts at once.
        intent?.takeIf { it.hasExtra("subcatid") }?.let { intent ->
            this.subcatId = intent.getLongExtra("subcatid", 0)
            this.campaignId = intent.getLongExtra("campaignid", 0)
            this.cityId = intent.getLongExtra("CITY_ID", 0)
            this.needId = intent.getLongExtra("NEED_ID", 0)
            this.selectedCity = intent.getStringExtra("SELECTED_CITY") ?: ""
            this.subcatName = intent.getStringExtra("SUBCAT_NAME") ?: ""
            this.needName = intent.getStringExtra("NEED_NAME") ?: ""
            setupRecyclerView(layoutManager)
        }
        // Opened from a deep link: only ids are given, the names are looked up
        intent?.takeIf { it ->
            it.data != null && it.data!!.getQueryParameter("subcatid") != null
        }?.let { intent ->
            intent.data?.let {
                // A missing or non-numeric parameter becomes 0.
                this.needId = it.getQueryParameter("needid")?.toLongOrNull() ?: 0
                this.subcatId = it.getQueryParameter("subcatid")?.toLongOrNull() ?: 0
                this.campaignId = it.getQueryParameter("campaignid")?.toLongOrNull() ?: 0
                this.cityId = it.getQueryParameter("cityid")?.toLongOrNull() ?: 0

                // The coroutine starts on the main thread, so the field writes and UI calls after
                // withContext run on it.
                nameLookupJob = GlobalScope.launch(Dispatchers.Main) {
                    var cityName: String? = null
                    var subCatName: String? = null
                    var needName: String? = null
                    // The three lookups run one after another on the IO dispatcher; their results
                    // are copied into local variables here.
                    withContext(Dispatchers.IO) {
                        cityName = viewModel.getCityName(cityId)
                        subCatName = viewModel.getSubcatName(subcatId, UserSession.getLanguage())
                        needName = viewModel.getNeedName(needId, UserSession.getLanguage())
                    }
                    // These locals share names with the activity's properties, so the properties
                    // are reached through this@TemplatesActivity.
                    this@TemplatesActivity.subcatName = subCatName ?: ""
                    this@TemplatesActivity.selectedCity = cityName ?: ""
                    this@TemplatesActivity.needName = needName ?: ""
                    // If any of the three names came back null or blank, the screen shows a toast
                    // and closes instead of loading templates.
                    if (this@TemplatesActivity.selectedCity.isBlank() || this@TemplatesActivity.subcatName.isBlank() || this@TemplatesActivity.needName.isBlank()) {
                        showToast("Something went wrong")
                        onBackPressed()
                    } else {
                        setupRecyclerView(layoutManager)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_template
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_add, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The add action starts a blank post-ad flow; no template id is passed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add -> {
                AdTracker.trackAddClick(getScreenName())
                val bundle = Bundle().apply {
                    putLong("campaignid", campaignId)
                    putLong("NEED_ID", needId)
                    putString("NEED_NAME", needName)
                    putString("SELECTED_CITY", selectedCity)
                    putString("SUBCAT_NAME", subcatName)
                    putLong("subcatid", subcatId)
                    putBoolean("IS_EDIT_AD", false)
                    putBoolean("IS_FROM_TEMPLATE", true)
                    putLong("CITY_ID", cityId)
                }
                Intent(this, PostAdActivity::class.java).apply {
                    putExtras(bundle)
                }.also {
                    startActivity(it)
                }
                // After starting the next screen, the result of the base implementation is
                // returned.
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        ActivityUtils.onResume(this)
    }

    override fun onDestroy() {
        // Cancelling lets the lookup coroutine stop before it reaches its main-thread code for an
        // activity that has been destroyed.
        nameLookupJob?.cancel()
        nameLookupJob = null
        super.onDestroy()
    }

}
