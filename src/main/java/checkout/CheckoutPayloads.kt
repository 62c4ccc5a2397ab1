package checkout

import org.json.JSONObject

/** The payment-checkout requests: the amount break-up of a package and the GST details of the buyer. */
object CheckoutPayloads {

    /** The amount is in rupees and is scaled by 100 into the smallest unit, as the order payloads are. */
    fun buildBreakupPayload(amount: Double, packageId: Long?): JSONObject {
        return JSONObject().apply {
            put("amount", 100 * amount)
            put("currency", "INR")
            put("package_id", packageId)
        }
    }

    fun buildGstPayload(contactNumber: String?, companyName: String?): JSONObject {
        return JSONObject().apply {
            put("contact", contactNumber)
            put("company_name", companyName)
        }
    }
}
