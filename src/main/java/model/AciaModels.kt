package model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Where the business's account activation stands: 1 not started, 2 started, 3 activated. */
class AciaAccountStatus(@SerializedName("Code") val code: Int? = null)

/** Whether the activation steps may start, why not, and the campaign with the business details of step one. */
class AciaStepDetails(
    @SerializedName("Valid") val valid: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Campaign") val campaign: AciaBusinessInfo? = null
)

/** The business details that step one asks the owner to confirm; [id] is the campaign to activate. */
class AciaBusinessInfo(
    @SerializedName("Id") val id: Long? = null,
    @SerializedName("BusinessName") val businessName: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("Website") val website: String? = null,
    @SerializedName("DisplayName") val displayName: String? = null,
    @SerializedName("PrimaryMobile") val primaryMobile: String? = null,
    @SerializedName("ActiveNumber") val activeNumber: String? = null,
    @SerializedName("ContactName") val contactName: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(id)
        listOf(businessName, email, website, displayName, primaryMobile, activeNumber, contactName).forEach(dest::writeString)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AciaBusinessInfo> {
        override fun createFromParcel(source: Parcel) = AciaBusinessInfo(
            source.readValue(Long::class.java.classLoader) as Long?, source.readString(), source.readString(),
            source.readString(), source.readString(), source.readString(), source.readString(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AciaBusinessInfo>(size)
    }
}

class AciaBusinessInfoResponse(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("BusinessInfo") val businessInfo: AciaBusinessInfo? = null
)

/** Step two: the business's GST and registered address, and its proof documents. */
class AciaKycResponse(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("KycData") val kycData: AciaKycData? = null
)

class AciaKycData(
    @SerializedName("KycDetails") val kycDetails: KycDetails? = null,
    @SerializedName("Proofs") val proofs: List<ProofDocument?>? = null
)

class KycDetails(
    @SerializedName("GstName") val gstName: String? = null,
    @SerializedName("Street") val street: String? = null,
    @SerializedName("HasGst") val hasGst: Boolean? = null,
    @SerializedName("City") val city: String? = null,
    @SerializedName("GstIn") val gstIn: String? = null,
    @SerializedName("Pin") val pin: String? = null
)

class ProofDocument(
    @SerializedName("DocumentName") val documentName: String? = null,
    @SerializedName("DocumentNumber") val documentNumber: String? = null,
    @SerializedName("DocumentPath") val documentPath: String? = null
)

/** The campaign's state before activation: its message and how the mapped services deviate from the order. */
class AciaCampaignStatus(
    @SerializedName("Success") val success: Boolean? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Details") val details: AciaCampaignDetails? = null
)

class AciaCampaignDetails(
    @SerializedName("Message") val message: String? = null,
    @SerializedName("DeviationText") val deviationText: String? = null
)
