/*
 * Shows one review, loaded by the id passed in the intent, and lets the user post a reply to it.
 * onCreate injects dependencies, gives the review id and current session to the view model, then
 * observes two streams. The review stream fills the views and stores the review in a field. The
 * reply stream is handled by onChanged. On success, onChanged copies the reply into the stored
 * review, saves it through the DAO and finishes with RESULT_OK; otherwise it shows a retry toast.
 */
package com.evrodex.businessapp.review.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.business.feature.review.analytics.AnalyticsReview
import app.business.feature.review.di.ReviewInjector
import app.business.feature.review.model.ReplyResponse
import com.evrodex.businessapp.review.entities.Review as ReviewDetail
import app.business.feature.review.model.ReviewReplyRequest
import app.business.feature.review.viewmodel.ReviewDetailViewModel
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import resource.Resource
import resource.ResourceStatus
import com.evrodex.businessapp.base.feature.core.extension.toToast
import session.UserSession
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.review.R
import com.evrodex.businessapp.review.db.ReviewDao
import app.logging.AppLogger
import kotlinx.android.synthetic.main.activity_review_detail.*
import java.util.Calendar
import javax.inject.Inject

class ReviewDetailActivity : BaseActivity(), Observer<Resource<ReplyResponse>> {

    override fun getScreenName(): ScreenType {
        return ScreenType.REVIEW_DETAIL
    }

    /**
     * Set only by the review-detail observer; submitReply and onChanged both read it, so they rely
     * on that observer having delivered a review first.
     */
    private lateinit var reviewDetail: ReviewDetail
    /**
     * Holds the intent extra, which is 0 when the "reviewId" extra is absent.
     */
    private var reviewId: Long? = 0L

    @Inject
    lateinit var reviewDao: ReviewDao

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which must come after injection has set viewModelFactory; scoped to
     * this activity, so it survives configuration changes.
     */
    private val viewModel: ReviewDetailViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ReviewDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything else in onCreate so the injected fields are set before the lazy
        // view model or the DAO is used.
        ReviewInjector.component(this)
            .inject(this)
        super.onCreate(savedInstanceState)
        title = getString(com.evrodex.businessapp.review.R.string.title_review_detail)
        val businessId = intent.getLongExtra("businessId", 0L)
        reviewId = intent.getLongExtra("reviewId", 0L)

        viewModel.setExperimentFlags(UserSession.current())
        viewModel.setReviewId(reviewId)

        // This activity is itself the observer, so every reply result is routed to onChanged.
        viewModel.replyResult.observe(this, this)
        // Null emissions are skipped, leaving both the views and the stored review as they were.
        viewModel.reviewDetail.observe(this, Observer {
            if (null != it) {
                showReviewDetail(it)
                reviewDetail = it
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_review_detail

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only SUCCESS is treated as success; a null resource or any other status hides the loader and
     * shows the retry toast.
     */
    override fun onChanged(it: Resource<ReplyResponse>?) {
        if(it!=null && it.status == ResourceStatus.SUCCESS){
            val data = it.data
            // When data is null, the stored review is still written back through the DAO without
            // changes.
            if (data != null) {
                reviewDetail.replyId = data.replyId
                reviewDetail.replyText = data.replyText
                // The reply date is the device's current time formatted by DateUtils, not a value
                // from the response.
                reviewDetail.replyDate = DateUtils.formatDate(Calendar.getInstance())
            }
            reviewDao.update(reviewDetail)

            hideLoading()
            AppLogger.log("review reply comment : ${it.data?.replyText}")
            // Returns RESULT_OK to the activity that started this one for a result.
            setResult(Activity.RESULT_OK)
            finish()
        }else {
            hideLoading()
            getString(R.string.please_try_again)
                .toToast(this).show()
        }
    }

    private fun submitReply() {
        val replyContent = etReplyContent.text.toString()
        // Whitespace-only input counts as empty: "   " trims to "", so only the toast appears and
        // nothing is sent.
        if(replyContent.trim().isEmpty()) {
            getString(R.string.empty_reply)
                .toToast(this).show()
        } else {
            // This local value shadows the field and comes from the loaded review rather than from
            // the intent.
            val reviewId = reviewDetail.id
            val replyRequest = ReviewReplyRequest(reviewId)
            replyRequest.userId = reviewDetail.userId
            replyRequest.replyId = replyRequest.reviewId
            replyRequest.content = replyContent
            replyRequest.reviewTitle = ""
            // The outcome arrives later through viewModel.replyResult in onChanged, which hides
            // this loader.
            viewModel.repository.submitReply(replyRequest)
            showLoading()
        }
    }

    private fun showReviewDetail(data: ReviewDetail) {
        tv_user_names.text = data.userName
        tv_review_date.text = data.reviewDate
        tv_review.text = data.reviewText
        rb_review_ratings.rating = data.rating.toFloat()
        // A replyCount above zero shows the existing reply and hides the input area; zero shows
        // only the input area.
        if (data.replyCount > 0) {
            tv_replyView.text = getString(R.string.you_replied_on) + data.replyDate
            tv_replyContent.text = data.replyContent
            tv_replyView.visibility = View.VISIBLE
            tv_replyContent.visibility = View.VISIBLE
            replyView.visibility = View.GONE
        } else {
            replyView.visibility = View.VISIBLE
            tv_replyView.visibility = View.GONE
            tv_replyContent.visibility = View.GONE
        }
        // The listener is set again on every review emission, replacing the previous one.
        submitButton.setOnClickListener{
            AnalyticsReview.trackReplyClicked(getScreenName())
            submitReply()
        }
    }
}
