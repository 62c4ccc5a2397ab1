/*
 * Lets the user add an add-on package and sends the purchase down one of two payment flows. On
 * creation it injects dependencies, then observes the view model's package info and closes with a
 * message if packages already exist, then shows the monthly platform fee from AppConfig. With the
 * new payment flow enabled, the continue button loads the platform fee and submits a prime pitch
 * request, finishing on success or error. Otherwise it places an add-on-only order at the
 * configured fee and opens the payment success screen flagged as free. Views are looked up through
 * an id-keyed cache that is created lazily.
 */
package com.evrodex.businessapp.base.feature.payment.selectPackageInterest

import timber.log.Timber
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.ViewIds
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.domain.model.packages.PackageInfo
import com.evrodex.businessapp.base.feature.domain.viewmodel.AdOnPackageViewModel
import session.UserSession
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.claim.ui.base.ToolbarActivity
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.DeviceUtils
import com.evrodex.businessapp.base.feature.payment.order_summary.response.OrderSummaryResult
import com.evrodex.businessapp.base.feature.payment.order_summary.enums.OrderType
import com.evrodex.businessapp.base.feature.payment.order_summary.request.OrderSummaryRequests
import com.evrodex.businessapp.base.feature.domain.model.order.OrderRequest
import com.evrodex.businessapp.base.feature.domain.model.order.PriceBreakup
import com.evrodex.businessapp.base.feature.payment.pitch.prime_pitch_v2.model.PrimePitchRequest
import com.evrodex.businessapp.base.feature.payment.thankyou_page.PaymentSuccessActivity
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdOnPackageActivity : ToolbarActivity() {
    /**
     * Set by the component injection in onCreate; it must be assigned before viewModel is first
     * read, because the lazy delegate uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val screenType: ScreenType
        get() = ScreenType.SELECT_INTEREST

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so every
     * later read returns the same instance.
     */
    private val viewModel: AdOnPackageViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(
            AdOnPackageViewModel::class.java
        )
    }

    protected override fun getLayoutId(): Int = R.layout.activity_select_interest

    override fun shouldUseToolbar(): Boolean {
        return false
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so viewModelFactory is set before the lazy viewModel is read a few
        // lines below.
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
        val toolbarTitle: String = getString(R.string.title_package_selection)
        setToolbarTitle(toolbarTitle)
        // Only SUCCESS is acted on; loading and error emissions, or a null resource, leave the
        // screen open.
        viewModel.getPackageInfo().observe(this, Observer<Resource<PackageInfo?>?> { packageInfoResource ->
            if (packageInfoResource?.status == ResourceStatus.SUCCESS) {
                val packages = packageInfoResource.data?.getPackages()
                // An add-on package is already present, so there is nothing to select
                if (!packages.isNullOrEmpty()) {
                    showMessage("You have added AdOnPackage Already")
                    finish()
                }
            }
        })

        // The configured fee sets the displayed price and is captured by the continue listener as
        // the add-on amount for the legacy order.
        initUi(AppConfig.monthlyPlatformFee())
    }

    /**
     * Attaches an empty observer to the package info LiveData for this activity's lifecycle; it is
     * called only from the prime pitch success branch, right before finish.
     */
    private fun observeAdOnStatus() {
        viewModel.getPackageInfo().observe(this, Observer { })
    }

    /**
     * Reached only when the legacy order succeeds; the success screen receives isFree set to true.
     */
    private fun startPaymentSuccess() {
        startActivity(Intent(this, PaymentSuccessActivity::class.java).putExtra("isFree", true))
    }

    private fun initUi(packagePrice: Long) {
        // A fee of zero or less leaves the fee text as the layout defines it; a fee of 499 is
        // bound as the text "499".
        if (packagePrice > 0) {
            val packagePriceTextView = findViewCached(ViewIds.tvMonthlyPlatformFeeValue) as TextView
            DeviceUtils.bindText(packagePriceTextView, packagePrice.toString() + "", true)
        }

        // The listener captures packagePrice, so the legacy order uses the fee passed to initUi,
        // not one read at click time.
        val continueButton = findViewCached(ViewIds.btnContinue) as Button
        continueButton.setOnClickListener { v: View? ->
            if (UserSession.isNewPaymentEnabled()) {
                // Launched in lifecycleScope, so the coroutine is cancelled if the activity is
                // destroyed while the fee is loading.
                lifecycleScope.launch(Dispatchers.Main) {
                    // The platform fee is loaded off the main thread
                    val platformFee: Long? = withContext(Dispatchers.IO) { viewModel.getPlatformFee() }
                    // A null or non-positive fee ends the click with no request, no loading state
                    // and no message.
                    if (platformFee != null && platformFee > 0L) {
                        val primePitchRequest = PrimePitchRequest(
                            platformFee, 2,
                            1
                        )
                        // Each status update drives the loading indicator; SUCCESS and ERROR both
                        // close the screen, and an error is only logged.
                        viewModel.submitPrimePitch(
                            platformFee,
                            primePitchRequest
                        ).observe(this@AdOnPackageActivity, { res ->
                            when (res?.status) {
                                ResourceStatus.LOADING -> {
                                    showLoading()
                                }

                                ResourceStatus.SUCCESS -> {
                                    hideLoading()
                                    observeAdOnStatus()
                                    finish()
                                }

                                ResourceStatus.ERROR -> {
                                    Timber.d(res?.error)
                                    hideLoading()
                                    finish()
                                }

                                else -> {}
                            }
                        })
                    }
                }
            } else {
                // The order type's code is passed twice: as orderTypeId inside OrderRequest and as
                // a separate buildRequest argument.
                val orderType: OrderType = OrderType.ONLY_AD_ON
                // The fee becomes adOnAmount as a Double, so a fee of 499 is sent as 499.0.
                viewModel.placeOrder(
                    OrderSummaryRequests.buildRequest(
                        OrderRequest(
                            orderTypeId = orderType.code()
                        ),
                        PriceBreakup(
                            adOnAmount = packagePrice.toDouble()
                        ),
                        0,
                        orderType.code(),
                        isAdOnOnly = true
                    )
                ).observe(this, { orderSummaryResultResource: Resource<OrderSummaryResult?>? ->
                    if (orderSummaryResultResource?.status == ResourceStatus.SUCCESS) {
                        // Unlike the prime pitch path, this activity is not finished and stays
                        // beneath the success screen.
                        setLoading(false)
                        startPaymentSuccess()
                    } else if (orderSummaryResultResource?.status == ResourceStatus.ERROR) {
                        Timber.d(orderSummaryResultResource.error)
                        setLoading(false)
                        // On error the user stays on this screen and can tap continue again.
                        showMessage("Unable to place order, please try again")
                    }
                })
            }
        }
    }

    /**
     * Created on the first lookup rather than when the activity is built.
     */
    private var viewCache: HashMap<Int, View?>? = null
    override fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A null entry means the id was never looked up or was not found, so findViewById runs
        // again and missing ids are retried on every call.
        var cachedView = viewCache!![id]
        if (cachedView == null) {
            cachedView = findViewById<View>(id)
            viewCache!![id] = cachedView
        }
        return cachedView
    }
}
