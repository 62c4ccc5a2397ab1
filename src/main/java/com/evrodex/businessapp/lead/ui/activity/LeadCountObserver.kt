package com.evrodex.businessapp.lead.ui.activity

import androidx.lifecycle.Observer
import com.evrodex.businessapp.base.feature.data.model.ResourceStatus
import com.evrodex.businessapp.base.feature.data.model.Resource
import p.a.a_2

/**
 * This object holds no state, so one instance can serve every observer.
 */
internal object LeadCountObserver : Observer<Resource<Int>> {
    override fun onChanged(t: Resource<Int>?) {
        // A null value and every status other than ERROR are ignored.
        t?.apply {
            when (status) {
                ResourceStatus.ERROR -> a_2.a("Lead unattempt lead count fetch failed")
                else -> Unit
            }
        }
    }
}
