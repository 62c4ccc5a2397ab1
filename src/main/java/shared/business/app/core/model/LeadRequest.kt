package shared.business.app.core.model

import com.google.gson.annotations.SerializedName

/** A lead delivered for a need, and what it cost the business ([amount], rupees). */
class LeadRequest(
    @SerializedName("LeadId") val leadId: Long? = null,
    @SerializedName("NeedId") val needId: Long? = null,
    @SerializedName("Amount") val amount: Double? = null
)
