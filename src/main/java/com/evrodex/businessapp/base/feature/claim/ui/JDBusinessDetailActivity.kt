/*
 * Shows the business held by the current claim and offers two ways into the business info screen.
 * On creation the activity injects its view-model factory, loads the current claim off the main
 * thread and fills in the name and city. Clicking the card or the add button records a from-JD
 * flag in preferences, logs the click, and opens the business info URI inside this app. The card
 * click passes true and the add button passes false, both to preferences and as the intent extra.
 */
package com.evrodex.businessapp.base.feature.claim.ui

import app.analytics.ScreenName
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.business.Business
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityJdBusinessDetailsBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.data.AppPreferences
import app.analytics2.ClaimTracker
import app.claim.viewmodel.ClaimViewModel

class JDBusinessDetailActivity :
    BaseClaimActivityV2<ActivityJdBusinessDetailsBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the factory is read on first use; that use must come after inject() in onCreate, or
     * the lateinit field throws UninitializedPropertyAccessException.
     */
    private val claimViewModel: ClaimViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ClaimViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate; the view model is only touched later, inside the
        // coroutine.
        createComponent().inject(this)
        loadBusinessDetailsFromLocal()
        setClickListeners()
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.JD_BUSINESS_DETAIL
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_jd_business_details
    }

    override fun inflateContentBinding(inflatedView: View): ActivityJdBusinessDetailsBinding {
        return ActivityJdBusinessDetailsBinding.bind(inflatedView)
    }

    override fun shouldShowBackButton() = false

    private fun loadBusinessDetailsFromLocal() {
        // getCurrentClaim runs on the IO dispatcher, and binding resumes on Main, where views may
        // be touched.
        lifecycleScope.launch(Dispatchers.Main) {
            var business: Business? = null
            withContext(Dispatchers.IO) {
                business = claimViewModel.getCurrentClaim()
            }
            // When there is no current claim, nothing is bound and the layout's default text
            // stays.
            business?.let {
                bindBusiness(it)
            }
        }
    }

    private fun bindBusiness(business: Business) {
        with(business) {
            contentBinding?.txtBusinessName?.text = businessName
            contentBinding?.txtCity?.text = cityName
        }
    }

    private fun setClickListeners() {
        // Safe calls mean that if contentBinding is still null here, no listeners get attached and
        // nothing reports it.
        contentBinding?.llBusinessCard?.setOnClickListener(::onBusinessCardClick)
        contentBinding?.btnAddBusiness?.setOnClickListener(::onAddBusinessClick)
    }

    private fun openJdBusinessDetails(fromJd: Boolean) {
        val intent = Intent(Intent.ACTION_VIEW, BusinessUrls().businessInfoUri)
        // Restricting the package means only this app's own components can resolve the URI, never
        // an outside browser.
        intent.setPackage(packageName)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.putExtra("isFromJD", fromJd)
        startActivity(intent)
    }

    private fun onBusinessCardClick(view: View) {
        // The flag is stored in preferences as well as sent as the isFromJD extra, so both carry
        // the same value.
        AppPreferences.setFromJd(true)
        ClaimTracker.baBusinessNameClick(ScreenName.JD_BUSINESS_DETAIL)
        openJdBusinessDetails(true)
    }

    private fun onAddBusinessClick(view: View) {
        AppPreferences.setFromJd(false)
        ClaimTracker.baAddNewBusinessClick(ScreenName.JD_BUSINESS_DETAIL)
        openJdBusinessDetails(false)
    }
}
