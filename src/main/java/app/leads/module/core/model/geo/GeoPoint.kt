package app.leads.module.core.model.geo

import app.business.leads.core.model.payment.PaymentOtpInfo

/** A place, sent with a job OTP. */
class GeoPoint(latitude: Double, longitude: Double) : PaymentOtpInfo(latitude, longitude)
