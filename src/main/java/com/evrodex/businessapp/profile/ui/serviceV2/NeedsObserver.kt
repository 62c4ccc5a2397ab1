/*
 * Reacts to attribute-group loading results for the category search screen. Loading shows the
 * activity's spinner, while errors and null or empty data show its empty state. The first
 * non-empty success detaches observers, replaces the activity's selected attributes and swaps the
 * search list for the mapped list. It then asks the activity to render the given need items with
 * those attributes.
 */
package com.evrodex.businessapp.profile.ui.serviceV2

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.business.core.common.model.service.AttributeGroup
import app.util2.hide
import app.util2.show
import resource.Resource
import resource.ResourceStatus
import kotlinx.android.synthetic.main.activity_category_search_v2.*

class NeedsObserver(
    private val liveData: LiveData<*>,
    private val list: List<NeedListItem>,
    private val activity: CategorySearchActivityV2
) : Observer<Resource<List<AttributeGroup>>> {

    override fun onChanged(resource: Resource<List<AttributeGroup>>?) {
        handleResult(resource)
    }

    private fun handleResult(resource: Resource<List<AttributeGroup>>?) {
        // A null resource gives a null status, which matches no branch, so nothing on screen
        // changes.
        when (resource?.status) {
            ResourceStatus.LOADING -> activity.showLoading()
            ResourceStatus.SUCCESS -> {
                resource?.data?.let {
                    if (it.isNotEmpty()) {
                        // Removes every observer this activity owns on liveData, not only this
                        // one, so later emissions no longer redraw the mapped list.
                        liveData.removeObservers(activity)
                        activity.selectedAttributes.clear()
                        activity.selectedAttributes.addAll(it)
                        activity.progress_bar.hide()
                        activity.search_list.hide()
                        activity.mapped_service_list.show()
                        activity.showCategoryAndAttributes(list, activity.selectedAttributes)
                    } else {
                        activity.showEmptyState()
                    }
                } ?: activity.showEmptyState()
            }
            ResourceStatus.ERROR -> {
                activity.showEmptyState()
            }
        }
    }
}
