/*
 * Hosts the lead service-delivery screen without the action bar and fills its container with one
 * of two fragments, chosen by a session flag when the activity is created.
 */
package com.evrodex.businessapp.lead.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.business.leads.core.ui.base.BaseFeatureActivity
import com.evrodex.businessapp.lead.ui.fragment.servicedeliveryv2.ServiceDeliveryFragmentV2
import com.evrodex.businessapp.lead.ui.fragment.lead.ServiceDeliveryFragment
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.UserSession
import com.evrodex.businessapp.lead.R
import javax.inject.Inject

class ServiceDeliveryActivity : BaseFeatureActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getScreenName(): ScreenType {
        return ScreenType.LEAD_SERVICE_DELIVERED
    }

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_service_delivery
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        initViews()
        // The flag is read on every onCreate, so a changed setting takes effect the next time the
        // activity is created, including after a recreation.
        if (UserSession.isServiceDeliveryEnabled()) {
            setFragment(R.id.service_delivery_container, ServiceDeliveryFragmentV2())
        } else {
            setFragment(R.id.service_delivery_container, ServiceDeliveryFragment())
        }
    }

    /** The delivery screens have their own title and back button. */
    private fun initViews() {
        hideActionBar()
    }
}
