/*
 * Shows a top-up pitch screen where the user either picks one of the preset payment packages in a
 * RecyclerView or types a custom amount, then sends the chosen package to the order summary
 * screen. onViewCreated copies the argument config into currentTopUpOption, reads the amount
 * bounds from it, binds the list and adds the benefits child fragment. A custom amount that passes
 * the range and multiple-of-100 check goes to the activity-scoped ClaimViewModel. The result
 * replaces currentTopUpOption, and its first payment becomes selectedPackage. The list radios, the
 * "others" radio and the pay button all read and reset the shared selectedPackage and
 * selectedRadio.
 */
package com.evrodex.businessapp.base.feature.payment.pitch.ppa_pitch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenId
import app.analytics2.CampaignEventTracker
import app.analytics2.PaymentEvents2
import app.claim.viewmodel.ClaimViewModel
import app.payment.model.ClaimDetails
import app.payment.model.PaymentConfig
import app.plan.PaymentType
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.App
import com.evrodex.businessapp.base.databinding.FragmentPpaxPitchBinding
import com.evrodex.businessapp.base.databinding.ItemPpaxPitchBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimFragmentV2
import com.evrodex.businessapp.base.feature.common.adapter.setupAdapter
import com.evrodex.businessapp.base.feature.common.extensions.formatAsRupees
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.FragmentArgumentDelegate
import com.evrodex.businessapp.base.feature.common.util.setErrorText
import com.evrodex.businessapp.base.feature.common.util.setHintRange
import com.evrodex.businessapp.base.feature.common.util.setButtonText
import com.evrodex.businessapp.base.feature.common.util.setStyledText
import com.evrodex.businessapp.base.feature.payment.order_summary.PaymentOrderSummaryActivity
import resource.ResourceStatus
import java.text.DecimalFormat
import javax.inject.Inject
import kotlin.math.roundToLong
import timber.log.Timber
import ui.addDebouncedTextListener

class PPAXTopUpFragment : BaseClaimFragmentV2<FragmentPpaxPitchBinding>() {

    companion object {
        fun newInstance(
            topUpOption: PaymentConfig,
            category: ScreenId
        ) = PPAXTopUpFragment().apply {
            // category is a plain field, so it stays at ScreenId.CAMPAIGN unless a caller assigns
            // it, as newInstance does.
            this.topUpOption = topUpOption
            this.category = category
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy {
        // Scoped to the activity, so other fragments of the same activity share this
        // ClaimViewModel; it must not be read before onAttach has injected viewModelFactory.
        ViewModelProvider(requireActivity(), viewModelFactory)[ClaimViewModel::class.java]
    }

    private var topUpOption by FragmentArgumentDelegate<PaymentConfig>()

    /**
     * Working config that starts as topUpOption and is replaced by each successful amount breakup;
     * the bounds, list, benefits and payment intent all read from it.
     */
    private lateinit var currentTopUpOption: PaymentConfig

    /**
     * Null while "others" is checked and no breakup has arrived; in that state the pay button
     * tracks an invalid amount and shows an error toast instead of paying.
     */
    private var selectedPackage: ClaimDetails? = null

    /**
     * Both bounds stay 0.0 when the config has none, and then isValidAmount accepts only an amount
     * of 0.
     */
    private var minAmount = 0.0
    private var maxAmount = 0.0
    private var itemCount = 0
    private var selectedRadio: RadioButton? = null
    private var category: ScreenId = ScreenId.CAMPAIGN

    override fun getLayoutResId() = R.layout.fragment_ppax_pitch

    override fun createViewBinding(inflatedView: View) = FragmentPpaxPitchBinding.bind(inflatedView)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModelFactory is ready before any later
        // lifecycle step can touch the lazy viewModel.
        createComponent().inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // currentTopUpOption is lateinit and read by all three calls below, so it must be assigned
        // first; bounds load before setupViews so the hint shows them.
        currentTopUpOption = topUpOption
        loadAmountBounds()
        setupViews()
        addBenefitsFragment()
    }

    private fun setupViews() {
        bindPackageList()
        viewBinding?.run {
            etOtherAmount.setHintRange(
                minAmount = minAmount.formatAsRupees(),
                maxAmount = maxAmount.formatAsRupees(),
            )
            // Fires 500 ms after typing stops. With bounds 500 to 10000, "1500" fetches a breakup,
            // while "1550" fails the multiple-of-100 test and shows an error.
            etOtherAmount.addDebouncedTextListener(
              500L,
              cb = { value ->
                        // Ignore blank input
                        if (!value.isBlank()) {
                            val amount = value.toDouble()
                            if (isValidAmount(amount)) {
                                fetchTopUpAmount(amount)
                            } else {
                                validateAmountOnUi(amount)
                            }
                        }
                             },
            )
            paymentViewBgOthers.setOnClickListener {
                rbOthers.isChecked = true
            }
            btnPay.setOnClickListener {
                if (!AppUtils.isNetworkConnected(App.app)) {
                    showToast(getString(R.string.check_data))
                    return@setOnClickListener
                }
                // Analytics receives the package amount rounded to a Long, and only when a package
                // is selected.
                val amount = selectedPackage?.amount?.toDouble()
                amount?.let {
                    CampaignEventTracker.trackPayNowClick(
                        category,
                        component,
                        it.roundToLong()
                    )
                }
                selectedPackage?.let {
                    proceedToPayment()
                } ?: run {
                    PaymentEvents2.trackInvalidAmount(category, component)
                    showToast(getString(R.string.pay_error_msg))
                }
            }
            rbOthers.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    // Unchecks the previously checked list row and drops the package, so paying
                    // needs a fresh breakup for the typed amount.
                    clearSelectedRadio()
                    etOtherAmount.isEnabled = true
                    btnPay.text = getString(R.string.pay_space)
                    selectedPackage = null
                }
            }
        }
    }

    /**
     * The multiple-of-100 test truncates to Int first: 1500.0 gives 0 and passes, 1550.0 gives 50
     * and fails.
     */
    private fun isValidAmount(amount: Double): Boolean =
        amount <= maxAmount && minAmount <= amount && amount.toInt() % 100 == 0

    private fun proceedToPayment() {
        // Inside run, topUpOption resolves to currentTopUpOption's own topUpOption member, not the
        // fragment argument, and features and payments are also taken from currentTopUpOption; if
        // that member is null, nothing starts.
        currentTopUpOption.run {
            topUpOption?.let {
                it.featureList = features
                it.paymentList = payments
                val paymentOption = PaymentType.DEFAULT
                // Copies amount into adjustedAmount on the package object before it is put into
                // the intent.
                selectedPackage?.adjustedAmount = selectedPackage?.amount
                val orderSummaryIntent = Intent(
                    requireActivity(),
                    PaymentOrderSummaryActivity::class.java
                )
                    .putExtra("topup", it)
                    .putExtra("PAYMENT_OPTION", paymentOption)
                    .putExtra("FROM_ACTIVITY", category)
                    .putExtra("package", selectedPackage)
                startActivity(orderSummaryIntent)
            }
        }
    }

    private fun bindPackageList() {
        viewBinding?.run {
            // Without payments no rows are bound; this return leaves bindPackageList, not just the
            // run block.
            val payments = currentTopUpOption.payments
            if (payments == null) {
                Timber.d(Exception("Payment option data invalid"))
                return
            }
            recyclerView.setNestedScrollingEnabled(false)
            val success = recyclerView.setupAdapter(
                items = payments.toMutableList(),
                layoutId = R.layout.item_ppax_pitch,
                { view, item ->
                    ItemPpaxPitchBinding.bind(view).run {
                        tvAmount.setStyledText(amount = item.amount.formatAsRupees())
                        // "0.#" keeps at most one decimal: 12.5 shows "12.5" and 10.0 shows "10".
                        val rate = DecimalFormat("0.#").format(item.bonusPercentage)
                        tvBonus.setStyledText(amount = item.bonusAmount.formatAsRupees(),
                            finalText = " ($rate%)")
                        tvTotal.setStyledText(amount = item.total.formatAsRupees())
                        // Colours alternate by the row's position in the payment list.
                        if (payments.indexOf(item) % 2 == 0) {
                            viewBackground.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.grey_alternate))
                        } else {
                            viewBackground.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.white))
                        }


                        // Checking a row disables and empties the custom field, stores the item
                        // and updates the button. It unchecks the previous row before recording
                        // this radio as selectedRadio, otherwise the row would uncheck itself.
                        // Unchecking rbOthers does nothing, since its listener acts only on
                        // checked.
                        radioButton.setOnCheckedChangeListener { compoundButton, isChecked ->
                            if (isChecked) {
                                etOtherAmount.isEnabled = false
                                // Clearing the text later reaches the debounced listener as a
                                // blank value, which it ignores.
                                etOtherAmount.text.clear()
                                selectedPackage = item
                                updatePayButtonText()
                                clearSelectedRadio()
                                rbOthers.isChecked = false
                                selectedRadio = radioButton
                            }
                        }
                        viewBackground.setOnClickListener { radioButton.isChecked = true }
                        // When a row is rebound, its radio is checked only if its item equals the
                        // stored package.
                        selectedPackage?.let {
                            radioButton.isChecked = it == item
                        }
                        itemCount++
                    }
                },
            )
            // A null result from setupAdapter is only logged; the screen carries on with no list.
            if (success == null) {
                Timber.d(Exception("Payment option data invalid"))
            }
        }
    }

    private fun clearSelectedRadio() {
        selectedRadio?.isChecked = false
    }

    private fun addBenefitsFragment() {
        // The benefits fragment is added only when the config has a feature list.
        currentTopUpOption.features?.let {
            addChildFragment(R.id.flBenefits, PackageBenefitsFragment.newInstance(currentTopUpOption))
        }
    }

    private fun updatePayButtonText() {
        selectedPackage?.let {
            viewBinding?.run {
                btnPay.setButtonText(getString(R.string.pay_space), it.amount.formatAsRupees())
            }
        }
    }

    private fun fetchTopUpAmount(amount: Double) {
        // LiveData.observe must run on the main thread, so the call is posted to the main looper.
        Handler(Looper.getMainLooper()).post {
            viewModel.computeAmountBreakup(amount)
                .observe(viewLifecycleOwner) { resource ->
                    if (resource?.status == ResourceStatus.SUCCESS) {
                        resource.data?.let {
                            currentTopUpOption = it
                            currentTopUpOption.payments?.let {
                                selectedPackage = it.firstOrNull()
                            }
                            // If rbOthers goes from unchecked to checked here, its listener nulls
                            // the package set just above. If it is already checked, no change
                            // fires and the package is kept.
                            viewBinding?.rbOthers?.isChecked = true
                            clearSelectedRadio()
                            loadAmountBounds()
                            updatePayButtonText()
                        }
                    }
                }
        }
    }

    private fun loadAmountBounds() {
        currentTopUpOption.topUpOption?.apply {
            // A null bound exits this apply and keeps the previous value; the two separate blocks
            // let a missing minimum leave the maximum update intact.
            this@PPAXTopUpFragment.minAmount = minAmount?.toDouble() ?: return@apply
        }
        currentTopUpOption.topUpOption?.apply {
            this@PPAXTopUpFragment.maxAmount = maxAmount?.toDouble() ?: return@apply
        }
    }

    private fun validateAmountOnUi(amount: Double) {
        // Runs on the UI thread because it sets error text on views. The checks run in order: with
        // bounds 500 to 10000, 300 gets the minimum message, 12000 gets the upper-limit message,
        // and 750 gives 50 and gets the multiples message.
        activity?.runOnUiThread {
            viewBinding?.run {
                when {
                    amount < minAmount -> etOtherAmount.setErrorText(
                        initialText = "Enter minimum amount ",
                        amount = minAmount.formatAsRupees()
                    )
                    amount > maxAmount -> etOtherAmount.setErrorText(
                        initialText = "You can add upto ",
                        amount = maxAmount.formatAsRupees()
                    )
                    (amount % 100).toInt() != 0 -> etOtherAmount.setErrorText(
                        initialText = "Enter amount multiples of ",
                        amount = 100.0.formatAsRupees()
                    )
                    else -> etOtherAmount.error = null
                }
            }
        }
    }
}
