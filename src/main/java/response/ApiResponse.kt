package response

import com.google.gson.annotations.SerializedName

/** The backend's answer to a command: whether it was done, with a message for the user or an error. */
data class ApiResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("ErrorMessage")
    val errorMessage: String? = null,
    @SerializedName("RequiresDialog")
    val requiresDialog: Boolean = false,
    @SerializedName("ErrorCode")
    val errorCode: Int = 0,
) {
    /** What to tell the user: the message, else the error. */
    fun message(): String = message ?: errorMessage.orEmpty()

    fun isSuccessful() = isSuccess
}
