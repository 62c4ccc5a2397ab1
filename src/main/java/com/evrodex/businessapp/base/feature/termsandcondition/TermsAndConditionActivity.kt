/*
 * Shows the terms page in a WebView and records acceptance. The base class bottom bar is shown
 * while a page loads and hidden once it finishes. Deny closes this activity together with those
 * below it in the task. Accept sends a booking terms status for the stored business id through
 * ClaimViewModel. On a successful response with isSuccess set, it opens the home screen deep link
 * and finishes.
 */
package com.evrodex.businessapp.base.feature.termsandcondition

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import app.claim.viewmodel.ClaimViewModel
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityTermsAndConditionBinding
import com.evrodex.businessapp.base.feature.claim.entity.campaign.BookingModelTCStatus
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.base.feature.common.util.UiUtils
import app.data.AppPreferences
import javax.inject.Inject
import androidx.viewbinding.ViewBinding
import resource.ResourceStatus
import timber.log.Timber

class TermsAndConditionActivity :
    BaseClaimActivityV2<ActivityTermsAndConditionBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    override fun getScreenName(): ScreenName =
        ScreenName.TERMS_AND_COND

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is lazy so that viewModelFactory is read only on first use, which happens in a click
     * after injection in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ClaimViewModel::class.java]
    }

    override fun getContentLayoutRes(): Int = R.layout.activity_terms_and_condition

    /**
     * This binds the view that is already inflated instead of inflating the layout a second time.
     */
    override fun inflateContentBinding(inflatedView: View): ActivityTermsAndConditionBinding =
        ActivityTermsAndConditionBinding.bind(inflatedView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before any use of viewModel, because the lazy delegate needs
        // viewModelFactory.
        createComponent().inject(this)
        hideActionBar()
        // The lookup is nullable, so a layout without this id simply skips the client and the URL
        // load.
        val webView: WebView? = findViewById(R.id.webview)
        // The bottom bar is visible from each page start until that page reports finished.
        webView?.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                setBottomBarVisible(false)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                setBottomBarVisible(true)
            }
        }
        webView?.loadUrl("https://www.businesslistings.example/collateral/terms?_source=pwa&apptype=biz")

        contentBinding?.btnDeny?.setOnClickListener {
            // finishAffinity closes this activity and those beneath it with the same affinity, so
            // refusing leaves the app's task.
            finishAffinity()
        }

        contentBinding?.btnAccept?.setOnClickListener {

            // Each tap starts a new request and attaches a new observer tied to this activity's
            // lifecycle.
            viewModel
                .submitBookingTcStatus(
                    BookingModelTCStatus(
                        businessId = AppPreferences.businessId,
                        isBookingModelTC = true
                    )
                )
                .observe(this) { resource ->
                    when (resource?.status) {
                        // When the call succeeds but isSuccess is false, the loader is dismissed
                        // and the screen stays as it is.
                        ResourceStatus.SUCCESS -> {
                            dismissLoadingDialog()
                            resource?.data?.let {
                                if (it.isSuccess) {
                                    openHomeAndFinish()
                                }
                            }
                        }
                        // A failed call logs the message and shows a generic check-your-data
                        // toast; the user can tap Accept again.
                        ResourceStatus.ERROR -> {
                            dismissLoadingDialog()
                            Timber.d(resource?.message)
                            UiUtils.showToast(this, getString(R.string.check_data))
                        }
                        // LOADING shows the loader that both the SUCCESS and ERROR branches
                        // dismiss.
                        ResourceStatus.LOADING -> showLoading()
                        else -> {
                        }
                    }
                }
        }
    }

    private fun openHomeAndFinish() {
        // Opens the home screen through its URI rather than a class, so the app's intent filter
        // picks the activity.
        val viewIntent = Intent("android.intent.action.VIEW", BusinessUrls().homeScreenUri)
        // Assigning flags replaces any earlier ones; CLEAR_TOP drops the activities above an
        // existing match.
        viewIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // setPackage limits resolution to this app, so the URI resolves only to its own
        // activities.
        viewIntent.setPackage(this.packageName)
        // With BROWSABLE added, only filters that declare that category can match.
        viewIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        this.startActivity(viewIntent)
        this.finish()
    }
}
