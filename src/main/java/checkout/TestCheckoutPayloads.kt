package checkout

import org.json.JSONObject

/** The checkout requests of a debug environment: a one-rupee break-up and the GST details. */
object TestCheckoutPayloads {

    fun buildTestBreakupPayload(packageId: Long?): JSONObject {
        return JSONObject().apply {
            put("amount", 100)
            put("currency", "INR")
            put("package_id", packageId)
        }
    }

    fun buildTestGstPayload(contactNumber: String?, companyName: String?): JSONObject =
        CheckoutPayloads.buildGstPayload(contactNumber, companyName)
}
