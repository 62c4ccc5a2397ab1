package com.evrodex.businessapp.lead.ui.activity

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.business.leads.core.ui.base.BaseFeatureActivity
import app.business.lead.module.ui.fragment.delivery.ServiceDeliveryNewFragment
import app.business.lead.module.ui.fragment.legacy.ServiceDeliveryLegacyFragment
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import session.ExperimentFlags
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
        // The experiment flag is read on each onCreate. Both the new and the legacy fragment go
        // into the same container, so only one delivery screen is shown.
        if (ExperimentFlags.isServiceDeliveryEnabled()) {
            setFragment(R.id.service_delivery_container, ServiceDeliveryNewFragment())
        } else {
            setFragment(R.id.service_delivery_container, ServiceDeliveryLegacyFragment())
        }
    }
}
