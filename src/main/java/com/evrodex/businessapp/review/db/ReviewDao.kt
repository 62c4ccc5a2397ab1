package com.evrodex.businessapp.review.db

import androidx.lifecycle.LiveData
import com.evrodex.businessapp.review.entities.Review

/** The business's reviews kept on the device, as the review screens list and update them. */
interface ReviewDao {
    /** The reviews of [businessId], in the order the server gave them. */
    fun reviews(businessId: Long): LiveData<List<Review>>

    fun review(reviewId: Long): LiveData<Review?>

    /** Replaces the reviews of [businessId] with [reviews]. */
    fun replaceAll(businessId: Long, reviews: List<Review>)

    fun update(review: Review)
}
