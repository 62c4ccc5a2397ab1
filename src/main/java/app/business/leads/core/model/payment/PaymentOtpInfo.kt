package app.business.leads.core.model.payment

/** What goes with a job OTP: where the business confirmed the job. */
open class PaymentOtpInfo(val latitude: Double = 0.0, val longitude: Double = 0.0)
