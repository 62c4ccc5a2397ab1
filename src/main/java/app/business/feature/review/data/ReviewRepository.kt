package app.business.feature.review.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.business.feature.review.model.ReplyResponse
import app.business.feature.review.model.ReviewReplyRequest
import app.business.feature.review.model.ReviewRequest
import app.business.feature.review.model.ReviewResponse
import app.network.NetworkBoundResource
import com.evrodex.businessapp.review.db.ReviewDao
import com.evrodex.businessapp.review.entities.Review
import javax.inject.Inject
import resource.Resource
import resource.Resource2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** The review endpoints. */
interface ReviewApi {
    @GET("/apiv2/reviews/business/{BusinessId}")
    fun getReviews(@Path("BusinessId") businessId: Long): LiveData<Resource2<List<Review>>>

    @POST("/apiv2/reviews/reply")
    fun reply(@Body request: ReviewReplyRequest): LiveData<Resource2<ReplyResponse>>

    /** Asks the contacts of [requests] to review business [businessId]. */
    @POST("/apiv2/reviews/business/{BusinessId}/ask")
    fun askReviews(@Path("BusinessId") businessId: Long, @Body requests: List<ReviewRequest>): LiveData<Resource2<ReviewResponse>>
}

/** The business's reviews: fetched from the server into [ReviewDao], and read from it; replies go to the server. */
class ReviewRepository @Inject constructor(private val api: ReviewApi, private val dao: ReviewDao) {

    /** The result of the last [submitReply]. */
    val replyResult = MutableLiveData<Resource<ReplyResponse>>()

    private fun <T> fetch(call: () -> LiveData<Resource2<T>>): LiveData<Resource<T>?> =
        object : NetworkBoundResource<T>() {
            override fun createCall() = call()
        }.asLiveData()

    /** Fetches the reviews of [businessId] and stores them; the result tells how the fetch went. */
    fun refresh(businessId: Long): LiveData<Resource<List<Review>>?> = fetch { api.getReviews(businessId) }

    fun save(businessId: Long, reviews: List<Review>) = Thread { dao.replaceAll(businessId, reviews) }.start()

    fun reviews(businessId: Long) = dao.reviews(businessId)

    fun askReviews(businessId: Long, requests: List<ReviewRequest>) = fetch { api.askReviews(businessId, requests) }

    fun review(reviewId: Long) = dao.review(reviewId)

    fun submitReply(request: ReviewReplyRequest) {
        val result = fetch { api.reply(request) }
        result.observeForever(object : androidx.lifecycle.Observer<Resource<ReplyResponse>?> {
            override fun onChanged(value: Resource<ReplyResponse>?) {
                if (value == null || value.status == resource.ResourceStatus.LOADING) return
                result.removeObserver(this)
                replyResult.value = value
            }
        })
    }
}
