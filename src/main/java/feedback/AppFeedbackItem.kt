package feedback

import com.google.gson.annotations.SerializedName

/** One question of the app-feedback form with the business's answer (a star count or a text). */
class AppFeedbackItem(
    @SerializedName("BusinessId") val businessId: Long = 0,
    @SerializedName("CustomerId") val customerId: Long = 0,
    @SerializedName("QuestionId") val questionId: Int = 0,
    @SerializedName("QuestionText") val questionText: String? = null,
    @SerializedName("AnswerType") val answerType: Int = 0,
    @SerializedName("AppFeedback") val appFeedback: String? = null
)
