package payment

import com.google.gson.annotations.SerializedName

/** Joins the user to the payment program [programType] for the channel [channelId] (0: a new one). */
data class PaymentProgramRequest(
    @SerializedName("ProgramType")
    val programType: Int,
    @SerializedName("UserId")
    val userId: Long,
    @SerializedName("ChannelId")
    val channelId: Long,
    @SerializedName("AccessToken")
    val accessToken: String
)

data class PaymentProgramResponse(
    @SerializedName("IsSuccess")
    val isSuccess: Boolean = false,
    @SerializedName("Message")
    val message: String? = null,
    @SerializedName("Data")
    val data: PaymentProgram? = null
)

/** The business's place in the payment program: its id and status (enums.PaymentProgramStatus). */
data class PaymentProgram(
    @SerializedName("Id")
    val id: Long = 0,
    @SerializedName("Status")
    val status: Int = 0
)
