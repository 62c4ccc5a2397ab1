package model

/** Asks the customer's OTP for a job done on the date, for the fee (the lead status feedback's job done). */
class SendOtpRequest(
    val requestId: String,
    val version: Int,
    val vertical: Int,
    val jobDoneDate: String,
    val costOfService: Double,
)

/** The OTP the customer gave for the job. */
class PaymentOtpRequest(
    val requestId: String,
    val version: Int,
    val vertical: Int,
    val otp: String,
)
