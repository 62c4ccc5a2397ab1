package app.business.feature.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.Transformations
import app.business.feature.review.data.ReviewRepository
import app.business.feature.review.model.ReviewRequest
import app.business.feature.review.model.ReviewResponse
import resource.Resource
import session.UserSession

/** Asks the chosen contacts for a review: each value set on [reviewRequests] is sent, its answer comes on [reviewResponse]. */
class ReviewContactsViewModel(private val repository: ReviewRepository) : ViewModel() {

    private var experimentFlags = 0

    val reviewRequests = MutableLiveData<List<ReviewRequest>>()

    @Suppress("UNCHECKED_CAST")
    val reviewResponse: LiveData<Resource<ReviewResponse>> = Transformations.switchMap(reviewRequests) { requests ->
        repository.askReviews(UserSession.businessId, requests)
    } as LiveData<Resource<ReviewResponse>>

    /** The experiment flags that this screen runs under; each request carries its own. */
    fun setup(experimentFlags: Int) {
        this.experimentFlags = experimentFlags
    }
}
