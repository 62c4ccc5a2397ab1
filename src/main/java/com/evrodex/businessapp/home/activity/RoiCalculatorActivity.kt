/*
 * The screen lets a user choose a campaign, a city and a period, loads the need distribution for
 * that choice, and computes a return figure from the listed needs. onCreate either shows a no-data
 * view or starts observing campaigns. Campaign results fill the campaign spinner, which feeds
 * showCities, then setupDateRange, then fetchDistribution, whose rows reach the NeedsAdapter
 * through showNeeds. The Calculate button sums the adapter rows in calculate, fetches lead
 * requests for the first need on a background thread, and then calls saveCalculation.
 * selectedCityId and needDistribution carry state between these steps.
 */
package com.evrodex.businessapp.home.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenId
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import ui.setVisible
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import com.evrodex.businessapp.base.feature.payment.pitch.decide_pitch.DecidePitchActivity
import app.analytics.events.SettingsEvents
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.R
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import shared.business.app.core.model.City
import shared.business.app.core.model.LeadRequest
import shared.business.app.core.model.NeedDistributionInput
import shared.business.app.core.model.campaign.CampiagnDataOutput
import shared.business.app.core.model.listNeeds
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import java.text.DecimalFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RoiCalculatorActivity: BaseActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy creation means the factory must already be injected when the view model is first used;
     * onCreate injects before observeCampaigns touches it.
     */
    private val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)
    }
    /**
     * A new adapter is created on every fetchDistribution call, so it always holds the rows of the
     * latest query only.
     */
    private lateinit var adapter: NeedsAdapter
    /**
     * Set from the city spinner position in showCities. It is kept unchanged when a campaign has
     * no cities, so the distribution query then uses the previous city (0 before any selection).
     * saveCalculation also reads it.
     */
    var selectedCityId = 0
    /**
     * Holds the last LiveData returned by getNeedDistribution, so its observers can be removed
     * before a new query; otherwise results of an older query could still reach showNeeds.
     */
    private var needDistribution: LiveData<*>? = null
    override fun getLayoutId(): Int {
        return R.layout.roi_calc
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.HOME_ROI_CALCULATOR
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before anything reads viewModel, since the lazy getter uses
        // viewModelFactory.
        getHomeComponent().inject(this)
        title = getString(R.string.roi_calculator)
        findViewById<Button>(R.id.btnContact).setOnClickListener {
            DecidePitchActivity.start(ScreenId.ROI_CALCULATOR, this)
        }
        // When the session disables the calculator, only llNodata is shown, campaigns are never
        // requested and the Calculate and help listeners are never set.
        if (!UserSession.showRoiCalculator()) {
            findViewById<View>(R.id.llNodata).setVisible(true)
            findViewById<NestedScrollView>(R.id.scrollContent).setVisible(false)
            findViewById<TextView>(R.id.tvNodata).setVisible(false)
        } else {
            observeCampaigns()
            val month = resources.getString(R.string.last_cal_month)
            val bold = DateUtils.getPreviousMonthName()
            // The previous month name is inserted bold, followed by an HTML line break, into the
            // last_cal_month format string; fromHTML turns the markup into styled text for the
            // radio button.
            val text = String.format(month, "<b>$bold</b> <br>")
            findViewById<RadioButton>(R.id.radioCurrentmonth).text = StringUtils.fromHTML(this, text)
            findViewById<Button>(R.id.btnCalculate).setOnClickListener {
                SettingsEvents.roiCalculateClick(getScreenName())
                calculate()
            }
            findViewById<TextView>(R.id.heading3).setOnClickListener {
                // The selected campaign id is the key for the help URL; with no selected campaign
                // the click returns without opening anything. The intent is limited to this app's
                // package with the browsable category.
                val helpUrlBuilder = HelpUrlBuilder().getHelpDocUrl(findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItem?.toString() ?: return@setOnClickListener, "SERVICES")
                val updateIntent = Intent(Intent.ACTION_VIEW, helpUrlBuilder)
                updateIntent.setPackage(packageName)
                updateIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                startActivity(updateIntent)
            }
        }
    }
    private fun observeCampaigns() {
        viewModel.getCampaigns(UserSession.getCampaignFrom())
        viewModel.campaigns.observe(this, Observer {
            // LOADING may already carry data, which is shown at once while loading continues.
            // ERROR hides loading and reports a plain exception. A null status falls through to
            // else and does nothing.
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    showLoading(true)
                    it.data?.let { data -> showCampaigns(data) }
                }
                ResourceStatus.ERROR -> {
                    showLoading(false)
                    AppLogger.report(Exception())
                }
                ResourceStatus.SUCCESS -> {
                    showCampaigns(it.data)
                }
                else -> {}
            }
        })
    }
    /**
     * Null data or an empty campaign list shows tvNodata instead of the content. If getCampaigns()
     * returns null rather than empty, the content is shown but the spinner is left as it was.
     * Campaigns without an id are skipped when building the spinner list.
     */
    private fun showCampaigns(data: CampiagnDataOutput?) {
        val campiagnIdList = ArrayList<Long>()
        showLoading(false)
        data?.let { campagin ->
            if ((campagin.getCampaigns()?.isEmpty()) == true) {
                findViewById<NestedScrollView>(R.id.scrollContent).apply {
                    setVisible(false)
                }
                findViewById<TextView>(R.id.tvNodata).apply {
                    setVisible(true)
                }
            } else {
                findViewById<NestedScrollView>(R.id.scrollContent).apply {
                    setVisible(true)
                    }
                findViewById<TextView>(R.id.tvNodata).apply {
                    setVisible(false)
                }
                campagin.getCampaigns()?.let {
                    if (it.isNotEmpty()) {
                        it.indices.forEach { j ->
                            it[j].campaignId?.let { cmp->
                                campiagnIdList.add(cmp) }
                        }
                    }
                    // Spinner items are the Long campaign ids, so selectedItem is a Long and the
                    // city filter compares each city's campaignId against it by equality.
                    val adapterHome = ArrayAdapter(this, com.evrodex.businessapp.R.layout.item_simple_spinner, campiagnIdList)
                    findViewById<Spinner>(R.id.chooseCampaignSpinner).adapter = adapterHome
                    // Reapplies the current position without animation, which is the first item
                    // right after a new adapter is set.
                    findViewById<Spinner>(R.id.chooseCampaignSpinner).setSelection(findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItemPosition, false)
                    // Only the cities of the selected campaign are offered
                    val filteredCampaignList = campagin.getCities()?.filter {city-> city.campaignId == findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItem}
                    // The campaign id goes on as text and is parsed back with toLong in
                    // setupDateRange.
                    showCities(filteredCampaignList, findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItem.toString())
                    // Each campaign change refilters the cities and rebuilds the city spinner,
                    // which in turn refetches the distribution.
                    findViewById<Spinner>(R.id.chooseCampaignSpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            val selectedCampaignCities = campagin.getCities()?.filter {city-> city.campaignId == findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItem}
                            showCities(selectedCampaignCities, findViewById<Spinner>(R.id.chooseCampaignSpinner).selectedItem.toString())
                            // The result panel is hidden because the last calculation no longer
                            // matches the selection.
                            findViewById<ConstraintLayout>(R.id.clnoData).setVisible(false)
                        }
                        override fun onNothingSelected(parent: AdapterView<*>) {

                        }
                    }
                }
        }
        } ?: run {
            findViewById<NestedScrollView>(R.id.scrollContent).setVisible(false)
            findViewById<TextView>(R.id.tvNodata).setVisible(true)
        }
    }
    /**
     * City names are added in the same order as cities, so a spinner position maps straight back
     * to cities[position]. Example: cities A (id 7) and B (id 9); selecting position 1 sets
     * selectedCityId to 9.
     */
    private fun showCities(cities: List<City>?, campaignId: String) {
        if (!cities.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tv_cityHint).setVisible(true)
            findViewById<Spinner>(R.id.chooseCitySpinner).setVisible(true)
            val citylist: MutableList<String?> = ArrayList()
            citylist.clear()
            for (j in cities.indices) {
                citylist.add(cities[j].cityName)
            }
            if (citylist.size > 0) {
                val adapterHome = ArrayAdapter(this, com.evrodex.businessapp.R.layout.item_simple_spinner, citylist)
                findViewById<Spinner>(R.id.chooseCitySpinner).adapter = adapterHome
                findViewById<Spinner>(R.id.chooseCitySpinner).setSelection(findViewById<Spinner>(R.id.chooseCitySpinner).selectedItemPosition, false)
                // Reads the initial selection so a distribution loads before the user touches the
                // city spinner.
                selectedCityId = cities[findViewById<Spinner>(R.id.chooseCitySpinner).selectedItemPosition].cityId.toInt()
                setupDateRange(selectedCityId, campaignId)
                findViewById<Spinner>(R.id.chooseCitySpinner).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        selectedCityId = cities[findViewById<Spinner>(R.id.chooseCitySpinner).selectedItemPosition].cityId.toInt()
                        setupDateRange(selectedCityId, campaignId)
                        findViewById<ConstraintLayout>(R.id.clnoData).setVisible(false)
                    }
                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
            }
        } else {
            findViewById<TextView>(R.id.tv_cityHint).setVisible(false)
            findViewById<Spinner>(R.id.chooseCitySpinner).setVisible(false)
            // With no cities for the campaign, the city controls are hidden and the distribution
            // is still fetched using the last selectedCityId.
            setupDateRange(selectedCityId, campaignId)
        }
    }
    /**
     * Every call resets the period to the 30-day option and fetches once. The default range ends
     * today, formatted as yyyy-MM-dd.
     */
    private fun setupDateRange(cityId: Int, campaignId: String) {
        var fromDate: String? = DateUtils.getPastDateTimeInFormat(-1)
        var toDate: String? = DateUtils.timeInMillisToString(Calendar.getInstance().timeInMillis, "yyyy-MM-dd")
        val defaultMonth = findViewById<RadioButton>(R.id.radioLastdays)
        // The listener is detached before checking radioLastdays so that checking it does not fire
        // the listener; the fetch is then made explicitly just below. Without this, each city
        // change could fetch twice.
        findViewById<RadioGroup>(R.id.radioGroupDays).setOnCheckedChangeListener(null)
        defaultMonth.isChecked = true
        // The duration label is passed through to showNeeds, where it picks the empty-list
        // message; campaignId must be numeric text because of toLong.
        fetchDistribution(cityId, fromDate, toDate, campaignId.toLong(), "30 days")
        // The listener captures this cityId and campaignId, so it is replaced on every call to
        // keep it tied to the current selection.
        findViewById<RadioGroup>(R.id.radioGroupDays).setOnCheckedChangeListener { _: RadioGroup?, i: Int ->
            if (i == R.id.radioCurrentmonth) {
                fromDate = DateUtils.getMonthlyTime(-1).first
                toDate = DateUtils.getMonthlyTime(-1).second
                fetchDistribution(cityId, fromDate, toDate, campaignId.toLong(), "last month")
                findViewById<ConstraintLayout>(R.id.clnoData).setVisible(false)
            } else if (i == R.id.radioLastdays) {
                fromDate = DateUtils.getPastDateTimeInFormat(-1)
                toDate = DateUtils.timeInMillisToString(Calendar.getInstance().timeInMillis, "yyyy-MM-dd")
                fetchDistribution(cityId, fromDate, toDate, campaignId.toLong(), "30 days")
                findViewById<ConstraintLayout>(R.id.clnoData).setVisible(false)
            }
        }
    }
    /**
     * Builds the query from the session source, city, range and campaign, stops observing the
     * previous query's LiveData and observes the new one. It also installs a fresh NeedsAdapter,
     * so old rows disappear until results arrive.
     */
    private fun fetchDistribution(cityId: Int, fromDate: String?, toDate: String?, campiagnId: Long, duration: String){
    val  data = NeedDistributionInput(UserSession.getNeedDistributionFrom(),cityId,fromDate,toDate,campiagnId)
            needDistribution?.removeObservers(this)
            val liveData = viewModel.getNeedDistribution(data)
            needDistribution = liveData
            liveData.observe(this, Observer {
                when(it?.status){
                    ResourceStatus.SUCCESS -> {
                        it.data?.let { data ->
                            showNeeds(data,campiagnId,duration)
                        }?:run {
                            showLoading(false)
                            if (!isNetworkAvailable()) {
                                showMessage(getString(com.evrodex.businessapp.R.string.check_data))
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        AppLogger.error("Roi need distribution API error"+it.message)
                        showLoading(false)
                    }
                    ResourceStatus.LOADING ->{
                        showLoading(true)
                        // Cached rows that arrive with LOADING are shown early.
                        it.data?.let {data ->
                            showNeeds(data,campiagnId,duration)
                        }

                    }
                    else -> {}
                }
            })

        findViewById<RecyclerView>(R.id.needList).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.needList).isNestedScrollingEnabled = false
        adapter = NeedsAdapter()
        findViewById<RecyclerView>(R.id.needList).adapter = adapter
        // The divider is added only when none exists, since this runs on every fetch and would
        // otherwise stack dividers.
        if (findViewById<RecyclerView>(R.id.needList).itemDecorationCount == 0) {
            findViewById<RecyclerView>(R.id.needList).addItemDecoration(DividerItemDecoration(this, (findViewById<RecyclerView>(R.id.needList).layoutManager as LinearLayoutManager).orientation))
        }
    }

    /**
     * Non-empty rows are handed to the adapter with the campaign id and Calculate is shown. An
     * empty list hides Calculate and shows a message chosen by an exact match on the label "30
     * days"; any other label gets the last-month message.
     */
    private fun showNeeds(data: List<listNeeds>, campiagnId: Long, duration: String) {
        showLoading(false)
        if (data.isNotEmpty()) {
            findViewById<Button>(R.id.btnCalculate).setVisible(true)
            adapter.data(data, campiagnId)
        } else {
            if(duration == "30 days"){
                showMessage(getString(com.evrodex.businessapp.home.R.string.campaign_inactive_30_days))
            }else{
                showMessage(getString(com.evrodex.businessapp.home.R.string.campaign_inactive_last_month))
            }
            findViewById<Button>(R.id.btnCalculate).setVisible(false)
        }
    }
    /**
     * Shows the result panel, passes the current rows to the view model, sums profit and spend
     * over all rows, and computes returns as (profit - spend) / spend. Example: profit 1500, spend
     * 1000 gives 0.5.
     */
    private fun calculate() {
        findViewById<ConstraintLayout>(R.id.clnoData).setVisible(true)
        viewModel.setListNeeds(adapter.getData())
        var totalProfit = 0
        for (i in adapter.getData()) {
            totalProfit += i.totalprofitret!!
        }
        AppLogger.debug("totalProfit $totalProfit")
        var amountSpend = 0
        for (i in adapter.getData()) {
            amountSpend += i.amountspent!!.toInt()
        }
        AppLogger.debug("amountSpend $amountSpend")
        var returns = (totalProfit - amountSpend) / (amountSpend.toDouble())
        // Negative or undefined returns are shown as zero
        if (!(returns > 0.0) || returns.isInfinite()) {
            returns = 0.0
        }
        AppLogger.debug("returns $returns")
        // The pattern keeps at most one decimal digit, e.g. 0.456 is shown as 0.5 and 2.0 as 2.
        val decimalFormat = DecimalFormat("0.#")
        findViewById<TextView>(R.id.tv_returns_value).text = decimalFormat.format(returns)
        findViewById<TextView>(R.id.tv_total_profit_value).text = totalProfit.toString()
        // The lead requests for the first row's need are loaded on the IO dispatcher and handled
        // back on the main thread. The result is null when that row has no needId. Calculate is
        // only visible after showNeeds received a non-empty list.
        GlobalScope.launch(Dispatchers.Main) {
            val listNeed = withContext(Dispatchers.IO) {
                adapter.getData()[0].needId?.let {
                    viewModel.getLeadRequestByNeed(
                        it.toLong()
                    )
                }
            }
            adapter.getData()[0].needId?.let {
                if (listNeed != null) {
                    // Only lead requests with a positive amount are passed on to be saved.
                    saveCalculation(it.toLong(), selectedCityId.toLong(), listNeed.filter { data -> data.amount!! > 0 })
                }
            }
        }
    }
    /**
     * Builds the ROI input through the view model and submits it. Earlier observers on saveRoiList
     * are removed first, so repeated calculations do not stack handlers. Lead requests for the
     * need are saved only when the response reports success; errors are only reported.
     */
    private fun saveCalculation(needId: Long, cityId: Long, listNeed: List<LeadRequest>) {
     val  data = viewModel.getRoisInput(needId,cityId,listNeed)
        viewModel.setSaveRoiRequest(data)
        viewModel.saveRoiList.removeObservers(this)
        viewModel.saveRoiList.observe(this, Observer {
            when(it?.status){
                ResourceStatus.SUCCESS -> {
                  it.data?.let {data ->
                   if(data.success){
                       viewModel.saveLeadRequestByNeed(needId)
                   }
                  }
                }
                ResourceStatus.ERROR ->{
                    AppLogger.report(it.message)
                }
                else -> {}
            }
        })
    }
}
