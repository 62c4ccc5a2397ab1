package shared.business.app.core.model

import com.google.gson.annotations.SerializedName

/** The ROI worked out for a need: the needs' figures and the need's leads as they were bought. */
class RoiInput(
    @SerializedName("BusinessId") val businessId: Long,
    @SerializedName("NeedId") val needId: Long,
    @SerializedName("CityId") val cityId: Long,
    @SerializedName("Needs") val needs: List<listNeeds>,
    @SerializedName("LeadRequests") val leadRequests: List<LeadRequest>
)

/** Whether an ROI was saved. */
class RoiResult(@SerializedName("Success") val success: Boolean = false)
