package com.evrodex.businessapp.lead.ui.activity

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.business.shared.core.ResourceIds
import app.business.shared.core.analytics.events.LeadAnalytics
import app.business.shared.core.data.model.Lead
import app.business.shared.core.ui.base.BaseFeatureActivity
import app.business.shared.core.ui.presenter.lead.LeadDetailPresenter
import app.business.shared.core.ui.view.contact.BuyContactView
import app.business.shared.core.ui.view.lead.LeadDetailView
import app.business.shared.core.viewmodel.LeadQuickViewViewModel
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.util.ActivityUtils
import com.evrodex.businessapp.base.feature.data.parcel.LeadParcel
import com.evrodex.businessapp.lead.R
import javax.inject.Inject

class LeadDetailActivity : BaseFeatureActivity(), LeadDetailView, BuyContactView,
    View.OnClickListener {
    private var leadParcel: LeadParcel? = null
    private var presenter: LeadDetailPresenter? = null

    private var isJobDone: Boolean = false
    private var isLeadUpdated = false
    private var leadName = ""
    private var lead: Lead? = null
    private var leadId: Long = 0
    private var leadType: Int = 0
    private var jobConfirmationDialog: Dialog? = null
    private var balanceLowVisible = false

    private var otpErrorText : TextView? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the provider is built only after viewModelFactory has been injected; touching this
     * earlier throws because the lateinit is unset. Scoped to this activity, so the same instance
     * survives configuration changes.
     */
    private val viewModel: LeadQuickViewViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)
            .get(LeadQuickViewViewModel::class.java)
    }

    // Created on first use; its initializer captures nothing from the activity
    private val mainHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private fun showCheckedStatus() {
        ActivityUtils.setImageResource(
            findViewById<ImageView>(ResourceIds.statusIcon),
            R.drawable.ic_status_checked
        )
    }

    /**
     * Show confirmation Dialog
     * @param message input the confirmation message
     */
    private fun showConfirmDialog(message: String) {
        val builder = MaterialDialog.Builder(this)
        builder.content(message)
        builder.positiveText(R.string.yes)
        builder.negativeText(R.string.no)
        builder.onPositive(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                // Dismissed first, so the dialog closes whether or not the network check passes.
                dialog.dismiss()
                // Without a connection the Yes choice is neither tracked nor acted on; the user
                // sees a retry message and must open the dialog again.
                if (isNetworkAvailable()) {
                    LeadAnalytics.trackConfirmYes(trackingScreen)
                    handleConfirmation()
                } else {
                    showMessage(getString(R.string.retry_internet_connection))
                }
            }
        })
        builder.onNegative(object : MaterialDialog.SingleButtonCallback {
            override fun onClick(dialog: MaterialDialog, which: DialogAction) {
                // No only records the choice and closes the dialog; it changes no lead state.
                LeadAnalytics.trackConfirmNo(trackingScreen)
                dialog.dismiss()
            }
        })
        builder.show()
    }
}
