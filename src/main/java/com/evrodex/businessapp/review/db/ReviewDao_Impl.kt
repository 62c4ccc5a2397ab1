package com.evrodex.businessapp.review.db

import android.database.sqlite.SQLiteDatabase
import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.claim.sync.RowMapper
import com.evrodex.businessapp.review.entities.Review

/** The ReviewDao that ReviewDatabase_Impl hands out, over its ReviewList table. */
class ReviewDao_Impl(private val db: RoomDatabase) : ReviewDao {
    private val rows = RowMapper(
        "ReviewList", Review::class.java,
        listOf("user_id", "business_id", "review_id", "business_name", "user_name", "description", "rating", "total_review",
            "posted", "crdate_uxt", "review_comment_desc", "review_comment_date_uxt", "review_comment_contributor",
            "review_reply_id", "index_in_response", "RowId"),
        mapOf("user_id" to "userId", "business_id" to "businessId", "review_id" to "id", "business_name" to "businessName",
            "user_name" to "userName", "description" to "reviewText", "total_review" to "totalReview", "posted" to "reviewDate",
            "crdate_uxt" to "createdDate", "review_comment_desc" to "replyContent", "review_comment_date_uxt" to "replyDate",
            "review_comment_contributor" to "replyBy", "review_reply_id" to "replyId", "index_in_response" to "indexInResponse")
    )

    private fun list(where: String, vararg args: Any): List<Review> =
        db.query(SimpleSQLiteQuery("SELECT * FROM ReviewList $where", args)).use { cursor ->
            val reviews = ArrayList<Review>()
            while (cursor.moveToNext()) reviews.add(rows.read(cursor))
            reviews
        }

    override fun reviews(businessId: Long): LiveData<List<Review>> =
        db.invalidationTracker.createLiveData(arrayOf("ReviewList"), false) {
            list("WHERE business_id = ? ORDER BY index_in_response", businessId)
        }

    override fun review(reviewId: Long): LiveData<Review?> =
        db.invalidationTracker.createLiveData(arrayOf("ReviewList"), false) { list("WHERE review_id = ?", reviewId).firstOrNull() }

    override fun replaceAll(businessId: Long, reviews: List<Review>) = db.runInTransaction {
        val writable = db.openHelper.writableDatabase
        writable.delete("ReviewList", "business_id = ?", arrayOf(businessId))
        reviews.forEachIndexed { i, review ->
            review.indexInResponse = i
            review.rowId = review.id
            writable.insert("ReviewList", SQLiteDatabase.CONFLICT_REPLACE, rows.values(review))
        }
    }

    /** One row, written straight (the reply screen saves its reply on the main thread). */
    override fun update(review: Review) {
        db.openHelper.writableDatabase.update("ReviewList", SQLiteDatabase.CONFLICT_REPLACE, rows.values(review), "RowId = ?", arrayOf(review.rowId))
        db.invalidationTracker.refreshVersionsAsync()
    }
}
