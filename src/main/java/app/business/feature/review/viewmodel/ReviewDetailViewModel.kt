package app.business.feature.review.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.business.feature.review.data.ReviewRepository
import com.evrodex.businessapp.review.entities.Review
import javax.inject.Inject

/** One review and the business's reply to it. */
class ReviewDetailViewModel @Inject constructor(val repository: ReviewRepository) : ViewModel() {
    private val reviewId = MutableLiveData<Long>()
    private var experimentValue = 0

    val reviewDetail: LiveData<Review?> = Transformations.switchMap(reviewId) { repository.review(it) }

    val replyResult get() = repository.replyResult

    fun setReviewId(id: Long?) {
        reviewId.value = id ?: 0
    }

    /** The session's experiment value (UserSession.current()). */
    fun setExperimentFlags(value: Int) {
        experimentValue = value
    }
}

/** The business's reviews. */
class ReviewListViewModel @Inject constructor(private val repository: ReviewRepository) : ViewModel() {
    fun reviews(businessId: Long) = repository.reviews(businessId)

    /** Fetches the reviews again; a success is stored, which updates [reviews]. */
    fun refresh(businessId: Long) = Transformations.map(repository.refresh(businessId)) { result ->
        result?.data?.let { if (result.status == resource.ResourceStatus.SUCCESS) repository.save(businessId, it) }
        result
    }
}
