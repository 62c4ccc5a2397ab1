/*
 * Collects a loan consent for a bank named in the launching intent and posts it through
 * BusinessDetailsViewModel. onCreate injects dependencies, reads bank_id and bank_name from the
 * intent's data URI, fills the info texts and wires the submit button. A submit validates the
 * amount, builds a LoanConsentRequest from the radio buttons and UserSession, and observes the
 * posted result. The screen closes once the response reports success.
 */
package com.evrodex.businessapp.home.activity.loanConsent

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.business.data.request.LoanConsentRequest
import com.evrodex.businessapp.base.feature.business.viewmodel.BusinessDetailsViewModel
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import com.evrodex.businessapp.home.analytics.AnalyticsTracker
import com.evrodex.businessapp.home.base.getHomeComponent
import app.analytics.ScreenName
import com.evrodex.businessapp.home.R
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import kotlinx.android.synthetic.main.activity_loan_consent.*
import app.logging.AppLogger
import javax.inject.Inject

class LoanConsentActivity : BaseActivity() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(BusinessDetailsViewModel::class.java)
    }

    /**
     * Stays empty when the intent has no data URI or lacks the query parameter; an empty bankId is
     * still sent in the request.
     */
    private var bankId: String = ""
    private var bankName: String = ""

    override fun getScreenName(): ScreenName = ScreenName.LOAN_CONSENT

    override fun getLayoutId(): Int = R.layout.activity_loan_consent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before every later step
        // that can reach the lazy viewModel.
        getHomeComponent().inject(this)
        super.onCreate(savedInstanceState)
        readBankIntent()
        setupViews()
    }

    private fun readBankIntent() {
        intent?.data?.let { data ->
            bankId = data.getQueryParameter("bank_id").orEmpty()
            bankName = data.getQueryParameter("bank_name").orEmpty()
        }
    }

    private fun setupViews() {
        AnalyticsTracker.trackScreenLoad()
        tvcollateralMsg.text = String.format(resources.getString(com.evrodex.businessapp.R.string.collateral_required), bankName)
        tvDocumentMsg.text = String.format(resources.getString(com.evrodex.businessapp.R.string.documents_required), bankName)
        btnSubmit.setOnClickListener {
            // Text that does not parse falls back to 0, which then fails the range check.
            val amount = StringUtils.toLongOrDefault(et_loan_amount.text.toString(), 0)
            // The range is inclusive: 2 and 200 pass, while 1, 201 or an empty field set the error
            // and send nothing.
            if (amount !in 2..200) {
                et_loan_amount.error = "Amount should range between 2 Lacs to 200 Lacs"
                return@setOnClickListener
            }
            AnalyticsTracker.trackSubmitConsent()
            submitConsent(amount)
        }
    }

    private fun buildRequest(amount: Long): LoanConsentRequest {
        // Radio states are read at click time, so the request reflects the choices at the moment
        // Submit is pressed.
        val hasCollateral = rb_collateral_yes.isChecked
        val hasDocuments = rb_document_yes.isChecked
        val userSession = UserSession
        return LoanConsentRequest(userSession.userId,
                userSession.cityId, userSession.token, bankId, amount, hasCollateral, hasDocuments)
    }

    private fun submitConsent(amount: Long) {
        // Every valid click posts again and adds another observer. Progress stays shown until a
        // SUCCESS with data or an ERROR arrives.
        viewModel.postConsent(buildRequest(amount)).observe(this, Observer { result ->
            when (result?.status) {
                ResourceStatus.LOADING -> { showProgress(true) }
                ResourceStatus.SUCCESS -> {
                    result.data?.let {
                        showProgress(false)
                        if (it.isSuccess) {
                            showMessage(String.format(resources.getString(com.evrodex.businessapp.R.string.loan_consent_success_msg), bankName))
                            finish()
                        } else {
                            // A delivered but unsuccessful response is only logged. The screen
                            // stays open and no message is shown.
                            AppLogger.warn(it.message)
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    showProgress(false)
                    AppLogger.error(result.message)
                }
                else -> {}
            }
        })
    }
}
