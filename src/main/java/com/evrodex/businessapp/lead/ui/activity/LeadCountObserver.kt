/*
 * Stateless observer of an Int resource that only logs a debug message on ERROR status; other
 * statuses and null values are ignored.
 */
package com.evrodex.businessapp.lead.ui.activity

import androidx.lifecycle.Observer
import resource.ResourceStatus
import resource.Resource
import timber.log.Timber

internal object LeadCountObserver : Observer<Resource<Int>> {
    override fun onChanged(t: Resource<Int>?) {
        t?.apply {
            when (status) {
                ResourceStatus.ERROR -> Timber.d("Lead unattempt lead count fetch failed")
                else -> Unit
            }
        }
    }
}
