package app.business.core.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.business.core.common.model.service.ServiceInfo
import app.business.core.common.model.service.ServiceItem
import app.business.core.common.model.service.ServiceNeedInfo
import app.resource.remote
import com.evrodex.businessapp.base.feature.data.session.ReviewRequest
import com.evrodex.businessapp.profile.entity.serviceV2.MappedService
import com.evrodex.businessapp.profile.network.ServiceApi
import resource.Resource
import session.UserSession
import javax.inject.Inject

/** The business's services, each sub-category with the needs it offers, for the owner to confirm. */
class ServiceReviewViewModel @Inject constructor(private val api: ServiceApi) : ViewModel() {

    private val request = MutableLiveData<ReviewRequest>()

    /** Loaded again for each new request. */
    val reviews: LiveData<Resource<List<ServiceItem>>> = request.switchMap {
        remote { api.getMappedServices(UserSession.businessId, 0, "") }.map { Resource(it.status, it.data?.let(::group), it.message) }
    }

    fun fetchReviewList(request: ReviewRequest) {
        this.request.value = request
    }

    /** The same user's list is not loaded twice. */
    fun fetchReviews(userId: Long) {
        if (request.value?.userId != userId) fetchReviewList(ReviewRequest(request.value?.typeId ?: 0, userId))
    }

    private fun group(services: List<MappedService>) = services.groupBy { it.category?.subCategoryId ?: 0 }
        .map { (subCategoryId, mapped) ->
            ServiceItem(
                ServiceInfo(subCategoryId, mapped.first().category?.subCategoryName),
                mapped.mapNotNull { it.category }.map { ServiceNeedInfo(it.needId, it.needName) }
            )
        }
}
