package com.evrodex.businessapp.review

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.data.AppPreferences
import backend.BackendServer
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.util.BusinessUrls
import com.evrodex.businessapp.review.ui.activity.ReviewDetailActivity
import com.evrodex.businessapp.review.ui.activity.ReviewListingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evrodex.businessapp.tools.await

@RunWith(RobolectricTestRunner::class)
class ReviewListingActivityTest {
    private val server = BackendServer.start()

    @After
    fun stop() = server.stop()


    /** The reviews link lists the business's reviews, newest first; a review opens its detail, and a reply is saved. */
    @Test
    fun reviewsLinkListsReviewsAndAReplyIsSaved() {
        AppPreferences.setBusinessId(5001)
        val list = Robolectric.buildActivity(ReviewListingActivity::class.java, Intent(Intent.ACTION_VIEW, BusinessUrls().reviewsUri))
            .setup().get()
        val reviews = list.findViewById<RecyclerView>(R.id.rv_reviews)
        await { (reviews.adapter?.itemCount ?: 0) == 2 } // the 2 reviews of business 5001 in seed.json
        reviews.measure(0, 0); reviews.layout(0, 0, 1000, 2000)
        reviews.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals(802L, opened.getLongExtra("reviewId", 0)) // the newest

        val detail = Robolectric.buildActivity(ReviewDetailActivity::class.java, opened).setup().get()
        await { detail.findViewById<android.widget.TextView>(R.id.tv_user_names).text == "Kiran Patil" }
        detail.findViewById<EditText>(R.id.etReplyContent).setText("Sorry for the delay!")
        detail.findViewById<android.view.View>(R.id.submitButton).performClick()
        await { detail.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(detail).resultCode)
    }
}
