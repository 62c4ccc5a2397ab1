/*
 * Lets the user pick accepted payment modes from a list and save them. On creation the activity
 * observes the view model's payment-mode LiveData and builds the RecyclerView once the load
 * succeeds. The adapter reports each change back through onPaymentModesSelected, which replaces
 * the stored list. The save button sends that list through the view model and closes the screen on
 * success. It closes without a request if nothing was reported, and only shows a toast when
 * offline.
 */
package com.evrodex.businessapp.profile.ui.paymentmodes

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.logging.AppLogger
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.NetworkUtils
import response.ApiResponse
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.profile.R
import kotlinx.android.synthetic.main.payment_mode.*
import com.evrodex.businessapp.profile.entity.paymentmodes.PaymentMode
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.viewmodel.ShortURLViewModel
import com.evrodex.businessapp.profile.di.profileComponent
import javax.inject.Inject

class PaymentModesActivity : BaseActivity(), PaymentModesAdapter.OnPaymentModesChangeListener {
    override fun getScreenName(): ScreenType = ScreenType.PROFILE_PAYMENT_MODE

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so it must not be read before injection sets viewModelFactory. In onCreate, inject
     * runs before observePaymentModes touches it.
     */
    private val shortUrlViewModel: ShortURLViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ShortURLViewModel::class.java)
    }
    override fun getLayoutId(): Int {
        return R.layout.payment_mode
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unlike PaymentModesAcceptedActivity, injection here runs after super.onCreate.
        profileComponent().inject(this)
        title = getString(R.string.str_payment_mode_title)
        observePaymentModes()
        btnSave.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(this)) {
                // The list is filled only by the adapter callback, so if the user changed nothing
                // it is empty and the screen just closes without a request.
                if (paymentModes.isNotEmpty()) saveSelectedPaymentModes(paymentModes)
                else finish()
            } else showToast(getString(com.evrodex.businessapp.R.string.check_data))
        }
    }

    private var layoutManager: LinearLayoutManager? = null
    private var adapter: PaymentModesAdapter? = null
    /**
     * This runs on every SUCCESS emission, so each one replaces the layout manager and adapter and
     * rebinds the list.
     */
    private fun setupRecyclerView(paymentModes: MutableList<PaymentMode>) {
        layoutManager = LinearLayoutManager(this)
        layoutManager?.setOrientation(LinearLayoutManager.VERTICAL)
        rvPaymentModes.setHasFixedSize(true)
        rvPaymentModes.layoutManager = layoutManager
        adapter= PaymentModesAdapter(items = paymentModes, listener = this)
        rvPaymentModes.adapter = adapter
    }

    /**
     * Holds the latest list reported by the adapter, replaced as a whole on each callback.
     */
    private var paymentModes: ArrayList<PaymentMode> = arrayListOf()
    private fun observePaymentModes() {
        shortUrlViewModel.paymentModesLiveData().observe(this, object : Observer<Resource<MutableList<PaymentMode>>> {
            override fun onChanged(result: Resource<MutableList<PaymentMode>>?) {
                // The safe calls mean a null result matches no branch and changes nothing.
                if (result?.status == ResourceStatus.LOADING) {
                    showProgress(true)
                } else if (result?.status == ResourceStatus.ERROR) {
                    AppLogger.d(result.error)
                    showProgress(false)
                } else if (result?.status == ResourceStatus.SUCCESS) {
                    // Only a non-null list hides the progress and builds the RecyclerView.
                    result.data?.let {
                        showProgress(false)
                        setupRecyclerView(it)
                    }
                }
            }
        })
    }

    override fun onPaymentModesSelected(item: ArrayList<PaymentMode>) {
        // Keeps the adapter's own list reference rather than copying it.
        this.paymentModes = item
    }

    private fun saveSelectedPaymentModes(paymentModes: ArrayList<PaymentMode>) {
        // Each tap starts a new request and a new observer on the LiveData it returns.
        shortUrlViewModel.savePaymentModes(paymentModes).observe(this, object : Observer<Resource<ApiResponse>> {
            override fun onChanged(result: Resource<ApiResponse>?) {
                if (result?.status == ResourceStatus.LOADING) {
                    // A non-cancelable dialog blocks input until the request resolves.
                    showProgressMessage(getString(com.evrodex.businessapp.R.string.loading_please_wait), isCancelable = false)
                } else if (result?.status == ResourceStatus.ERROR) {
                    hideProgressDialog()
                    // On error the dialog closes but the screen stays open, so the user can tap
                    // save again.
                    AppLogger.d(result.error)
                } else if (result?.status == ResourceStatus.SUCCESS) {
                    result.data?.let {
                        hideProgressDialog()
                        // The activity closes only once a success carries a non-null response.
                        finish()
                    }
                }
            }
        })
    }
}
