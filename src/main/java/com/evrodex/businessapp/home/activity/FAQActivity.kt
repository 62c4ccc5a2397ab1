/*
 * Shows the FAQ home screen by observing the FAQ categories from the HomeViewModel and switching
 * the UI on each resource status. A successful load builds a horizontal list of category titles
 * and fills a vertical container with the subtitle rows of one category, starting with the first.
 * Choosing a title in the adapter calls back into populateSubtitles, which rebuilds the rows. Each
 * row gets a FaqItemClickListener that opens the content screen, and tapping the search layout
 * opens FaqSearchActivity with an empty bundle.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.base.App
import app.analytics.ScreenName
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import com.evrodex.businessapp.base.feature.common.util.extension.loadDrawable
import com.evrodex.businessapp.base.feature.common.util.extension.setDrawableEnd
import ui.setVisible
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.widgets.FaqCustomerSupportLayout
import app.home.ui.common.ViewIds
import com.evrodex.businessapp.home.adapter.FaqTitleAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.model.FaqCategory
import com.evrodex.businessapp.home.model.FaqSubtitle
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import app.logging.AppLogger
import javax.inject.Inject

class FAQActivity : BaseActivity() {

    /**
     * Created on first access, which happens in observeFaqs; it reads the lateinit
     * viewModelFactory, so it must not be touched before injection.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var picasso: Picasso

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: FaqTitleAdapter? = null

    override fun getScreenName() = ScreenName.FAQ

    override fun getLayoutId() = R.layout.activity_faq

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before observeFaqs, or the lazy viewModel would read an
        // uninitialised viewModelFactory and throw.
        createComponent().inject(this)
        title = getString(R.string.str_faq_title)

        observeFaqs()

        findViewById<LinearLayout>(ViewIds.searchLayout).setOnClickListener {
            startActivity(
                Intent(
                    this,
                    FaqSearchActivity::class.java
                ).putExtras(bundleOf())
            )
        }
    }

    private fun createComponent() = getHomeComponent()

    private fun observeFaqs() {
        // The observer is bound to this activity's lifecycle, and a null resource is ignored.
        viewModel.faqs.observe(this, Observer

        { resource ->
            resource?.let {
                when (it.status) {
                    ResourceStatus.LOADING -> {
                        findViewById<FaqCustomerSupportLayout>(ViewIds.customerSupport).setVisible(false)
                        setLoading(true)
                    }
                    ResourceStatus.ERROR -> {
                        // The toast appears only when no network is available, but the error
                        // message is logged in either case.
                        if (!NetworkUtils.isNetworkAvailable(this)) {
                            ActivityUtils.showToast(this, getString(R.string.check_data))
                        }
                        AppLogger.logError(it.message)
                        // setLoading(false) ends the loading state here, and the support layout is
                        // hidden as in LOADING.
                        setLoading(false)
                        findViewById<FaqCustomerSupportLayout>(ViewIds.customerSupport).setVisible(false)
                    }
                    ResourceStatus.SUCCESS -> {
                        val titles = it.data
                        setLoading(false)
                        findViewById<FaqCustomerSupportLayout>(ViewIds.customerSupport).setVisible(true)
                        // With null data the support layout is still shown, but no title list or
                        // rows are built.
                        titles?.let {
                            setupTitles(titles)
                        }
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Runs on every SUCCESS emission, so each new result replaces the layout manager and the
     * adapter rather than updating them.
     */
    private fun setupTitles(titles: List<FaqCategory>) {
        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(ViewIds.rvFaqTitles).setHasFixedSize(true)
        findViewById<RecyclerView>(ViewIds.rvFaqTitles).layoutManager = layoutManager

        // The adapter's callback passes a subtitle list, which replaces the rows shown below the
        // titles.
        adapter = FaqTitleAdapter(
            itemList = titles,
            picasso = picasso
        ) { subtitles ->
            populateSubtitles(subtitles)
        }
        findViewById<RecyclerView>(ViewIds.rvFaqTitles).adapter = adapter
        // The first category's subtitles are shown by default. With an empty list no rows are
        // built here.
        if (titles.isNotEmpty())
            populateSubtitles(titles[0].subtitles)
    }

    private fun populateSubtitles(subtitles: ArrayList<FaqSubtitle>) {
        // The container is cleared first so that rows from an earlier category do not pile up
        // under the new ones.
        findViewById<LinearLayout>(ViewIds.subtitlesContainer).removeAllViews()
        // The index sets the stripe. For example, index 0 is white, 1 is grey and 2 is white
        // again.
        subtitles.forEachIndexed { index, subtitle ->
            LayoutInflater.from(this)
                .inflate(R.layout.item_faq_subtitles, null).let { container ->
                    container.findViewById<TextView>(R.id.tvItemFaqDetailContent).apply {
                        this.text = subtitle.text
                        // Alternate row backgrounds
                        if (index % 2 == 0)
                            setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.white))
                        else
                            setBackgroundColor(ActivityUtils.getColor(com.evrodex.businessapp.R.color.grey_background))
                        setDrawableEnd(loadDrawable(com.evrodex.businessapp.R.drawable.ic_chevron_right_black_24dp))
                        // The tag holds the subtitle id, which FaqItemClickListener reads back
                        // with a cast to Int.
                        tag = subtitle.id
                        // The whole inflated row is added, not just the TextView. The activity is
                        // named explicitly because inside apply `this` is the TextView.
                        this@FAQActivity.findViewById<LinearLayout>(ViewIds.subtitlesContainer).addView(container)
                        // The TextView itself is passed so the listener can read its tag and text
                        // when clicked.
                        setOnClickListener(
                            FaqItemClickListener(
                                subtitle,
                                this,
                                this@FAQActivity
                            )
                        )
                    }
                }
        }
    }
}
