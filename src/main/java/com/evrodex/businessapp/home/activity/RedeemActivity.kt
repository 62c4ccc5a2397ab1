package com.evrodex.businessapp.home.activity

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.ScreenName
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.common.util.setStyledText as setFormattedText
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.home.adapter.CampaignAdapter
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.home.entity.Campaign
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.base.getHomeComponent
import com.evrodex.businessapp.home.viewmodel.HomeViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class RedeemActivity : BaseActivity(), CampaignAdapter.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is created lazily because viewModelFactory is only filled by the injection in
     * onCreate, so nothing may touch viewModel before that call.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[HomeViewModel::class.java]
    }

    private var layoutManager: LinearLayoutManager? = null
    private var campaignAdapter: CampaignAdapter? = null

    /**
     * These three fields hold the current campaign selection written by onCampaignSelected; the
     * redeem button reads campaignId and redeemAmount, and a redeemAmount of 0 means no usable
     * selection.
     */
    private var campaignId = 0L
    private var redeemAmount = 0
    private var redeemableAmount: Int? = 0

    override fun getScreenName(): ScreenName = ScreenName.HOME_REDEEM_YOUR_POINTS

    /**
     * The adapter's parameters are stored crosswise: cmpAmt becomes the redeemAmount field and is
     * shown in tv_redeem_amount, while the redeemAmount parameter becomes redeemableAmount and is
     * shown in tv_redeemable_amount_value.
     */
    override fun onCampaignSelected(
        cmpId: Long?,
        cmpAmt: Int?,
        redeemAmount: Int?,
        campaignMessage: String
    ) {
        // The fields and views are updated inside a coroutine on the main dispatcher, so they
        // change once that block runs rather than during this call.
        GlobalScope.launch(Dispatchers.Main) {
            // A null id becomes 0 and a null amount becomes 0; with an amount of 0 a later redeem
            // click only shows the prompt message.
            campaignId = cmpId ?: 0L
            this@RedeemActivity.redeemAmount = cmpAmt ?: 0
            this@RedeemActivity.redeemableAmount = redeemAmount

            findViewById<TextView>(R.id.tv_redeemable_amount_value).setFormattedText(
                amount = StringUtils.formatAmount(this@RedeemActivity.redeemableAmount)
            )
            findViewById<TextView>(R.id.tv_redeem_amount).setFormattedText(
                amount = StringUtils.formatAmount(this@RedeemActivity.redeemAmount)
            )
            findViewById<TextView>(R.id.tv_today_limit).text = campaignMessage
        }
    }

    override fun getLayoutId() = R.layout.activity_redeem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setupViews and observeCampaignList because both reach the
        // lazily built viewModel.
        getHomeComponent().inject(this)
        title = getString(R.string.str_redeem_points_title)
        setupViews()
        observeCampaignList()
    }

    /**
     * Runs on every successful non-empty campaign result and replaces the layout manager and
     * adapter each time, passing this activity as the selection listener.
     */
    private fun setupCampaignList(campaignList: List<Campaign>) {
        layoutManager = LinearLayoutManager(this)
        layoutManager?.orientation = RecyclerView.VERTICAL
        findViewById<RecyclerView>(R.id.rv_redeem_campaign_list).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.rv_redeem_campaign_list).layoutManager = layoutManager
        campaignAdapter = CampaignAdapter(campaignList, listener = this)
        findViewById<RecyclerView>(R.id.rv_redeem_campaign_list).adapter = campaignAdapter
    }

    /**
     * Observes with the activity as lifecycle owner and also runs again after each successful
     * redeem.
     */
    private fun observeCampaignList() = viewModel.campaigns().observe(this,
        Observer {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    findViewById<ProgressBar>(R.id.pgRedeem).visibility =
                        View.GONE // hide progress
                    // A null data or a null campaign list leaves the screen as it was apart from
                    // the hidden progress bar; only an empty list switches to the empty state.
                    it.data?.run {
                        campaigns?.let {
                            if (it.isNotEmpty()) {
                                setupCampaignList(it)
                            } else {
                                showEmptyState(message)
                            }
                        }
                    }
                }
                // Errors only hide the progress bar and log the message; nothing is shown to the
                // user.
                ResourceStatus.ERROR -> {
                    findViewById<ProgressBar>(R.id.pgRedeem).visibility = View.GONE // hide progress
                    Timber.d(it.message)
                }
                ResourceStatus.LOADING -> {
                    findViewById<ProgressBar>(R.id.pgRedeem).visibility = View.VISIBLE // show progress
                }
                else -> {}
            }
        })

    /**
     * Zeroes both amount texts, shows the given message, and hides the header, list and redeem
     * button so no redeem can be started from this state.
     */
    private fun showEmptyState(message: String?) {
        findViewById<TextView>(R.id.tv_redeemable_amount_value).setFormattedText(
            amount = StringUtils.formatAmount(0)
        )
        findViewById<TextView>(R.id.tv_redeem_amount).setFormattedText(
            amount = StringUtils.formatAmount(0)
        )
        findViewById<TextView>(R.id.tv_today_limit).text = message
        // hide group and views
        findViewById<Group>(R.id.gp_campaign_header).visibility = View.GONE
        findViewById<RecyclerView>(R.id.rv_redeem_campaign_list).visibility = View.GONE
        findViewById<Button>(R.id.btn_redeem).visibility = View.GONE

    }

    /**
     * Sets both amounts to a formatted 0 and builds the daily limit line from three parts, with
     * 500 as the formatted amount.
     */
    private fun setupViews() {
        // setup redeem points card
        findViewById<TextView>(R.id.tv_redeemable_amount_value)
            .setFormattedText(amount = StringUtils.formatAmount(0))
        findViewById<TextView>(R.id.tv_redeem_amount)
            .setFormattedText(amount = StringUtils.formatAmount(0))
        findViewById<TextView>(R.id.tv_max_limit).setFormattedText(
            getString(R.string.str_redeem_max),
            StringUtils.formatAmount(500),
            getString(R.string.str_per_day)
        )
        // redeem clicks
        findViewById<Button>(R.id.btn_redeem).setOnClickListener {
            AnalyticsTracker.trackRedeemClick(getScreenName())
            // Only a selected campaign with a positive amount starts a redeem request; for
            // example, after onCampaignSelected(7, 100, 250, msg) the click redeems 100 for
            // campaign 7.
            if (redeemAmount > 0) {
                observeRedeemResult()
            } else {
                showMessage(getString(R.string.str_redeem_campaign))
            }
        }
    }

    private fun observeRedeemResult() {
        // Each click calls redeemPoints again with the current selection and observes the result
        // it returns.
        viewModel.redeemPoints(campaignId, redeemAmount).observe(
            this,
            Observer { resource ->
                when (resource?.status) {
                    ResourceStatus.SUCCESS -> {
                        // The progress bar is hidden only when data is present; a SUCCESS with
                        // null data changes nothing here.
                        resource.data?.run {
                            findViewById<ProgressBar>(R.id.pgRedeem).visibility = View.GONE // hide progress
                            // A SUCCESS status only means a reply arrived; isSuccess on that reply
                            // picks the success or failure path.
                            if (isSuccess) {
                                AnalyticsTracker.trackRedeemSuccess(
                                    getScreenName(),
                                    StringUtils.paramsOf("cmp_id" to campaignId)
                                )
                                showMessage(getString(R.string.str_redeem_success))
                                // After a successful redeem the campaign list is observed again so
                                // the amounts and list can refresh.
                                observeCampaignList()
                            } else {
                                AnalyticsTracker.trackRedeemFailure(
                                    getScreenName(),
                                    StringUtils.paramsOf("cmp_id" to campaignId)
                                )
                                // On a failed redeem the user sees the text from message() on the
                                // reply.
                                showMessage(message())
                            }
                        }
                    }
                    // As with the campaign list, a request error is only logged after the progress
                    // bar is hidden.
                    ResourceStatus.ERROR -> {
                        findViewById<ProgressBar>(R.id.pgRedeem).visibility = View.GONE // hide progress
                        Timber.d(resource.message)
                    }
                    ResourceStatus.LOADING -> {
                        findViewById<ProgressBar>(R.id.pgRedeem).visibility = View.VISIBLE // show progress
                    }
                    else -> {}
                }
            })
    }
}
