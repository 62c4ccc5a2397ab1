/*
 * Screen for moving an amount into or out of campaigns, starting from a campaign id and a balance
 * passed in the launching intent. After injection, onCreate reads those extras, wires the views
 * and loads the campaign list for the checked direction chip. Each chip change reloads that list
 * for the new direction. Selections in the adapter call back into onCampaignSelected, which shows
 * the projected balance. The transfer button turns the adapter's selected entries into a
 * TransferRequest and opens SuccessActivity when the server accepts it.
 */
package com.evrodex.businessapp.campaign.feature.amounttransfer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.analytics.tracking.Analytics
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import ui.setVisible
import com.evrodex.businessapp.base.feature.common.util.setAmountText
import resource.ResourceStatus
import session.UserSession
import com.evrodex.businessapp.base.feature.common.extensions.formatAmount
import com.evrodex.businessapp.base.feature.core.util.setupRecycler
import com.evrodex.businessapp.base.feature.payment.order_summary.SuccessActivity
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.base.feature.claim.entity.campaign.Campaign
import app.campaign.shared.core.model.CampaignListResponse
import app.campaign.shared.core.model.TransferRequest
import app.campaign.shared.core.type.TransferType
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import di.campaignComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_campaign_transfer.*
import kotlinx.android.synthetic.main.dialog_transfer_info.view.*
import app.logging.AppLogger

class CampaignTransferActivity : BaseActivity(),
    CampaignTransferAdapter.OnCampaignSelectedListener {

    /**
     * Built with this activity as its listener, so selecting a campaign calls back into
     * onCampaignSelected.
     */
    private val adapter: CampaignTransferAdapter by lazy { CampaignTransferAdapter(this) }

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is only read after injection in onCreate; reading it earlier would hit
     * an uninitialised lateinit and throw.
     */
    private val viewModel: CampaignTransferViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[CampaignTransferViewModel::class.java]
    }

    /**
     * Both fields fall back to 0 when the intent lacks the extras, and stay fixed for the life of
     * the screen.
     */
    private var campaignId: Long = 0
    private var currentBalance = 0.0

    override fun getScreenName(): ScreenType {
        return ScreenType.CAMPAIGN_AMOUNT_TRANSFER
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_campaign_transfer
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so viewModelFactory is set before anything can reach the lazy
        // viewModel.
        campaignComponent().inject(this)
        super.onCreate(savedInstanceState)

        // Extras must be read before setupViews, which shows campaignId and currentBalance.
        readIntentExtras()
        setupViews()

        // Offline, no list is requested and only the message is shown.
        if (isNetworkAvailable()) observeCampaigns() else showNoInternetMessage()
    }

    private fun readIntentExtras() {
        campaignId = intent.getLongExtra("campaignid", 0)
        currentBalance = intent.getDoubleExtra("CURRENT_BALANCE", 0.0)
    }

    private fun setupViews() {
        setupToolbar()
        recyclerTransfer.setupRecycler(adapter = adapter)
        tvCampaignIdValue.text = campaignId.toString()

        tv_avail_balance_total.setAmountText(balance = formatAmount(currentBalance))

        // Remembers the last chosen chip, starting at transfer_in, so the group can be forced back
        // to it when it is unchecked.
        var chipId = R.id.transfer_in
        // Every change switches the title text and the adapter's transfer type, then resets the
        // shown new balance and reloads the list for the new direction.
        chipGroupTransferType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.transfer_in -> {
                    chipId = checkedId
                    Analytics.trackTransferIn(getScreenName())
                    tv_title_choose.text = getString(R.string.transfer_in_info)
                    adapter.setTransferType(TransferType.TRANSFER_IN.value)
                }
                R.id.transfer_out -> {
                    chipId = checkedId
                    Analytics.trackTransferOut(getScreenName())
                    tv_title_choose.text = getString(R.string.transfer_out_info)
                    adapter.setTransferType(TransferType.TRANSFER_OUT.value)
                }
                -1 -> {
                    // Nothing is checked any more, so re-check the last chosen chip
                    chipGroupTransferType.check(chipId)
                }
            }
            // These run for every checkedId, including -1 after the chip is re-checked.
            hideKeyboard()
            updateNewBalance()
            // Reloads with transfer_out.isChecked as the direction flag.
            observeCampaigns()
        }
        toolbar.setNavigationOnClickListener {
            finish()
        }
        buttonTransfer.setOnClickListener {
            if (isNetworkAvailable()) {
                Analytics.trackSubmitTransfer(getScreenName())
                submitTransferRequest()
            } else {
                showNoInternetMessage()
            }
        }

        imageViewInfo.setOnClickListener {
            showInfoDialog()
        }
    }

    private fun observeCampaigns() {
        // The flag is true only when the transfer-out chip is checked; each call attaches another
        // observer bound to this activity's lifecycle.
        viewModel.requestTransfer(campaignId, transfer_out.isChecked).observe(this) { resource ->
            when (resource?.status) {
                ResourceStatus.LOADING -> showProgress(true)
                // A SUCCESS status with a null payload is ignored.
                ResourceStatus.SUCCESS -> {
                    resource.data?.let {
                        showProgress(false)
                        // isSuccess false is a failure reported inside a successful response: its
                        // message is logged and the failure text replaces the list.
                        if (it.isSuccess) {
                            applyCampaigns(it.data)
                        } else {
                            AppLogger.error(Exception(it.message))
                            showContent(false)
                        }
                    }
                }
                // A request error closes the screen instead of showing a message.
                ResourceStatus.ERROR -> {
                    showProgress(false)
                    AppLogger.error(resource.error)
                    finish()
                }
                else -> {}
            }
        }
    }

    /**
     * Shows the untouched starting balance, as if nothing were selected.
     */
    private fun updateNewBalance() {
        tv_new_balance.setAmountText(balance = formatAmount(currentBalance))
    }

    private fun applyCampaigns(campaignListResponse: CampaignListResponse?) {
        // A null response or null campaign list leaves the screen unchanged.
        campaignListResponse?.campaigns?.let { list ->
            if (list.isNotEmpty()) {
                updateNewBalance()
                // Only active campaigns are offered; for example 3 campaigns with 1 active give
                // the adapter a list of 1, and 0 active show the failure text.
                val campaigns = ArrayList<Campaign>().apply {
                    for (campaign in list) {
                        if (campaign.isActive) {
                            add(campaign)
                        }
                    }
                }
                if (campaigns.isNotEmpty()) {
                    showContent(true)
                    adapter.setCampaigns(campaigns)
                    // The adapter also receives the starting balance along with the list.
                    adapter.setBalance(currentBalance)
                } else {
                    showContent(false)
                }
            } else {
                showContent(false)
            }
        }
    }

    /**
     * The failure text, with the support number appended, is only rewritten when hiding the
     * content; the list views and the message are always shown opposite each other.
     */
    private fun showContent(shouldShow: Boolean) {
        if (shouldShow.not()) {
            val message = "${getString(R.string.transfer_failed)} ${AppConfig.supportNumber()}"
            tv_no_campaign_msg.text = message
        }

        cardCampaign.setVisible(shouldShow)
        tv_no_campaign_msg.setVisible(shouldShow.not())
        tv_title_choose.setVisible(shouldShow)
        imageViewInfo.setVisible(shouldShow)
        recyclerTransfer.setVisible(shouldShow)
    }

    private fun showNoInternetMessage(){
        showMessage(getString(com.evrodex.businessapp.R.string.no_internet))
    }

    private fun submitTransferRequest() {
        // selectedCampaigns returns a map; only its values become the transactions, so the keys
        // are dropped.
        val transactions = adapter.selectedCampaigns()
                .map { map -> map.value }
                .toList()

        // With nothing selected no request is sent.
        if (transactions.isEmpty()) {
            showMessage(getString(R.string.empty_transaction))
        } else {
            // The agent id comes from the current user session.
            val transferRequest = TransferRequest(
                    agent_id = UserSession.agentId(),
                    transactions = transactions
            )
            viewModel.submitTransfer(transferRequest).observe(this, Observer { it ->
                when (it?.status) {
                    ResourceStatus.SUCCESS -> {
                        it.data?.let {
                            showProgress(false)
                            // When isSuccessful is false the progress is hidden and the screen
                            // stays open with no message.
                            if (it.isSuccessful) {
                                val intent = Intent(this, SuccessActivity::class.java)
                                intent.putExtra("SUCCESS_MESSAGE",getString(R.string.your_request_has_been_successfully_completed) )
                                startActivity(intent)
                                finish()
                            }
                        }
                    }
                    ResourceStatus.ERROR -> {
                        // The error's message may be null.
                        showMessage(it.error?.message)
                        showProgress(false)
                        AppLogger.error(it.error)
                    }
                    ResourceStatus.LOADING -> {
                        showProgress(true)
                    }
                    else -> {}
                }
            })
        }
    }

    private fun showInfoDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        // Inflated with no parent, so the dialog supplies the layout parameters.
        val dialogView = (getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.dialog_transfer_info, null)
        // The dialog text follows the transfer_in chip; any other state shows the transfer-out
        // text.
        if (transfer_in.isChecked) {
            dialogView.tv_transfer_description.text = getString(R.string.transfer_in_dialog_desc)
            dialogView.tv_transfer_title.text = getString(R.string.transfer_in)
        } else {
            dialogView.tv_transfer_description.text = getString(R.string.transfer_out_dialog_desc)
            dialogView.tv_transfer_title.text = getString(R.string.transfer_out)
        }
        dialogBuilder.setView(dialogView)
        val alertDialog = dialogBuilder.create()
        dialogBuilder.setCancelable(true)
        alertDialog.show()
        // The listener is set on the same inflated view after showing, so the OK button closes
        // this dialog.
        dialogView.buttonOk.setOnClickListener(DismissClickListener(alertDialog))
    }

    override fun onCampaignSelected(campaign: Campaign) {
        val selectedAmount = adapter.selectedAmount()
        val isTransferIn = transfer_in.isChecked
        // For example, with currentBalance 1000 and 250 selected, transfer in shows 1250 and
        // transfer out shows 750.
        val newBalance = if (isTransferIn) currentBalance + selectedAmount else currentBalance - selectedAmount
        tv_new_balance.setAmountText(balance = formatAmount(newBalance))
    }

    /**
     * Holds the dialog so a click on its OK button can dismiss it.
     */
    private class DismissClickListener constructor(private val dialog: AlertDialog) : View.OnClickListener {
        override fun onClick(v: View?) {
            dialog.dismiss()
        }
    }
}
