package com.evrodex.businessapp.home.model.score

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * The business's score card: whose it is ([details]) and its parts ([scoreBreakdown]). It travels
 * in fragment arguments as its JSON.
 */
class ScoreCard(
    @SerializedName("Details") private val details: Details? = null,
    @SerializedName("ScoreBreakdown") val scoreBreakdown: Breakdown? = null,
    @SerializedName("ResponseSummary") private val responseSummary: ResponseSummary? = null,
    @SerializedName("CompetitorResponses") private val competitorResponses: List<CompetitorResponse?>? = null,
    /** The overall scores of the businesses of the same category, best first. */
    @SerializedName("ScoreItems") val scoreItems: List<ScoreItem?>? = null,
    /** The business's overall score out of 10 and its rank in its category. */
    @SerializedName("ScoreDetails") val scoreDetails: ScoreDetails? = null,
    @SerializedName("MyScore") val myScore: MyScore? = null,
    /** The best business of the same category: its response rate (value) and overall score out of 10 (score). */
    @SerializedName("TopScores") val topScores: List<TopScore>? = null,
    /** The business's services, each with how many of its categories are mapped. */
    @SerializedName("Services") val services: List<Service>? = null
) : Parcelable {
    val scoreInfo get() = scoreDetails
    fun scoreSummary() = scoreBreakdown
    fun topPerformers() = topScores

    fun details() = details
    fun scoreBreakdown() = scoreBreakdown
    fun getResponseSummary() = responseSummary
    fun getCompetitorResponses() = competitorResponses

    class Details(@SerializedName("UserId") private val id: Long = 0) {
        fun id() = id
    }

    class Breakdown(
        @SerializedName("Completeness") val completeness: Part? = null,
        @SerializedName("Overall") private val overall: Part? = null,
        @SerializedName("ProfileScoreDetails") private val profileScoreDetails: Response? = null,
        @SerializedName("JobCompletion") private val jobCompletion: Part? = null
    ) {
        fun completeness() = completeness
        fun pcs() = completeness
        fun overall() = overall
        fun profileScoreDetails() = profileScoreDetails
        fun jobCompletion() = jobCompletion
        val jobCompletionStat get() = jobCompletion
    }

    /** One part of the score, in percent. */
    class Part(@SerializedName("Value") private val value: Float = 0f) {
        fun value() = value
        fun getValue() = value
        val score get() = value
    }

    class ScoreItem(@SerializedName("Value") val value: Float = 0f)

    class ScoreDetails(@SerializedName("MyScore") val myScore: ScoreItem? = null, @SerializedName("Rank") val rank: Rank? = null) {
        val overallScore get() = myScore
    }

    class Rank(@SerializedName("Category") val category: String? = null)

    class MyScore(@SerializedName("Responsiveness") val responsiveness: ScoreItem? = null)

    class TopScore(@SerializedName("Value") val value: Float = 0f, @SerializedName("Score") val score: Float = 0f) {
        fun score() = score
    }

    class Service(@SerializedName("MappedCount") val mappedCount: Int = 0)

    class Response(@SerializedName("ResponseRate") private val responseRate: Int? = null) {
        fun responseRate() = responseRate
    }

    /** Leads not called today, and the business's average response time in seconds. */
    class ResponseSummary(
        @SerializedName("LeadsNotCalled") private val leadsNotCalled: Count? = null,
        @SerializedName("ResponseTime") private val responseTime: Part? = null
    ) {
        fun getLeadsNotCalled() = leadsNotCalled
        fun getResponseTime() = responseTime
    }

    class Count(@SerializedName("Count") private val count: Float = 0f) {
        fun getCount() = count
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScoreCard> {
        override fun createFromParcel(source: Parcel): ScoreCard = Gson().fromJson(source.readString(), ScoreCard::class.java)
        override fun newArray(size: Int) = arrayOfNulls<ScoreCard>(size)
    }
}

/** The average response time (seconds) of a top business in the same category. */
class CompetitorResponse(@SerializedName("ResponseTime") private val responseTime: Float = 0f) {
    fun getResponseTime() = responseTime
}
