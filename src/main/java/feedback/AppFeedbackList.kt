/*
 * Gson model for one feedback question and its answer; every parameter has a default, so fields
 * absent from the JSON keep 0 or an empty string.
 */
package feedback

import com.google.gson.annotations.SerializedName

data class AppFeedbackList(
    @SerializedName("BusinessId")
    var businessId: Long? = 0,

    @SerializedName("CustomerId")
    var customerId: Long? = 0,

    @SerializedName("QuestionId")
    var questionId: Int? = 0,

    @SerializedName("AppFeedback")
    var appFeedback: String? = "",

    @SerializedName("QuestionText")
    var questionText: String? = "",

    @SerializedName("AnswerType")
    var answerType: Int? = 0,

)
