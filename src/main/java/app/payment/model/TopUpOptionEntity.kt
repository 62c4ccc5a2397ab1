/*
 * Holds one top-up option for the payment flow as a mutable record. Gson fills it from the JSON
 * keys named in the annotations, and Android passes it between components as a Parcelable.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor reads them back
 * in that same order, so the two must stay in step field by field. Nullable numbers and Booleans
 * travel behind an int presence flag, Strings go through writeString, and the two lists travel as
 * a flag, a size, then their elements. equals and hashCode are written out by hand over every
 * property, and Creator is the factory Android uses to rebuild instances.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a non-null default. The default applies only when a caller
 * omits the argument, so Gson leaves it in place for a missing key but stores null for an explicit
 * JSON null. The Parcel constructor passes null explicitly, so it can leave a property null. JSON
 * keys must match the annotation strings exactly as written, including case.
 */
data class TopUpOptionEntity(

    @SerializedName("IsPpaOnboardCustomer")
    var ppaOnboardCustomer: Boolean? = false,
    @SerializedName("CurrentBalance")
    var currentBalance: Double? = 0.0,
    @SerializedName("NetDeliveredlead")
    var netDeliveredLead: Long? = 0,
    @SerializedName("OldPpaCampaignId")
    var oldPpaCampaignId: Long? = 0,
    @SerializedName("OldPrimeCampaignId")
    var oldPrimeCampaignId: Long? = 0,
    @SerializedName("PlatformUsageFee")
    var platformUsageFee: Double? = 0.0,
    @SerializedName("Category")
    var category: String? = "",
    @SerializedName("SubCategory")
    var subCategory: String? = "",
    @SerializedName("CityName")
    var cityName: String? = "",
    @SerializedName("AreaName")
    var areaName: String? = "",
    @SerializedName("CampaignType")
    var campaignType: Int? = 0,
    @SerializedName("NoOfLeads")
    var noOfLeads: Long? = 0,
    @SerializedName("Needflow")
    var needFlow: Long? = 0,
    @SerializedName("LeadsPerMonth")
    var leadsPerMonth: Long? = 0,
    @SerializedName("BlendedCpl")
    var blendedCpl: Double? = 0.0,
    @SerializedName("DurationInMonths")
    var durationInMonths: Int? = 0,
    @SerializedName("Tenure")
    var tenure: Int? = 0,
    @SerializedName("GroupId")
    var groupId: Int? = 0,
    @SerializedName("PackageId")
    var packageId: Long? = 0,
    @SerializedName("PackageName")
    var packageName: String? = "",
    @SerializedName("MinAmount")
    var minAmount: Double? = 0.0,
    @SerializedName("MaxAmount")
    var maxAmount: Double? = 0.0,
    @SerializedName("Threshold")
    var threshold: Int? = 0,
    @SerializedName("CustomTopupAmtErrorMsg")
    var customTopupAmtErrorMsg: String? = "",
    @SerializedName("BusinessName")
    var businessName: String? = "",
    @SerializedName("Address")
    var address: String? = "",
    @SerializedName("LeadXPackage")
    var leadXPackage: Long? = 0,
    @SerializedName("EOrderNo")
    var eOrderNo: Long? = 0,
    @SerializedName("PaymentList")
    var paymentList: List<ClaimDetails>? = null,
    @SerializedName("FeatureList")
    var featureList: List<FeatureEntity>? = null,
) : Parcelable {
    // Rebuilds an entity by reading values in exactly the order writeToParcel wrote them; one read
    // too many or too few shifts every later field. Each takeIf { it != 0 } reads the presence
    // flag, and run then reads the value, so a flag of 0 yields null without consuming a value.
    // Example: a null currentBalance is written as the single int 0, so the next int read is
    // already netDeliveredLead's flag.
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            // The Boolean arrives as an int after its flag; any nonzero int reads back as true,
            // though writeToParcel only writes 1 or 0.
            parcel.readInt() != 0
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readDouble()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readDouble()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            // campaignType is an Int, so it is read with readInt. Each read must match the width
            // of its write, because readLong after a writeInt would consume eight bytes instead of
            // four.
            parcel.readInt()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readDouble()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readInt()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readInt()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readInt()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readString(),
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readDouble()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readDouble()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readInt()
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            parcel.readLong()
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            // Reads the element count, then rebuilds that many elements through the CREATOR, which
            // must consume exactly the bytes the element's writeToParcel wrote.
            List(parcel.readInt()) { ClaimDetails.CREATOR.createFromParcel(parcel) }
        },
        parcel.readInt().takeIf {
            it != 0
        }?.run {
            // Uses the same count-then-elements layout as the payment list. An empty list is
            // written as flag 1 and size 0 and reads back as an empty list, not null.
            List(parcel.readInt()) { FeatureListEntity.CREATOR.createFromParcel(parcel) }
        }
    )

    // Writes into out; inside run, the bare writeInt, writeLong and writeDouble calls go to out.
    // Each field uses ?.let { ... } ?: writeInt(0). The let block ends with a write that returns
    // Unit, which is non-null, so the elvis fallback fires only when the field itself is null.
    // Example: tenure = 6 writes 1 then 6, while tenure = null writes just 0.
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {

        ppaOnboardCustomer?.let {
            writeInt(1)
            // The Boolean is stored as 1 or 0 after the presence flag of 1.
            writeInt(if (it) 1 else 0)
        } ?: writeInt(0)
        currentBalance?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        netDeliveredLead?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        oldPpaCampaignId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        oldPrimeCampaignId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        platformUsageFee?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        // No flag here; these four writes must stay in the same order as the four readString calls
        // in the constructor.
        writeString(category)
        writeString(subCategory)
        writeString(cityName)
        writeString(areaName)
        campaignType?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        noOfLeads?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        needFlow?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        leadsPerMonth?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        blendedCpl?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        durationInMonths?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        tenure?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        groupId?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        packageId?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        // packageName sits between packageId and minAmount in both methods; moving it in only one
        // of them would misread every field after it.
        writeString(packageName)
        minAmount?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        maxAmount?.let {
            writeInt(1)
            writeDouble(it)
        } ?: writeInt(0)
        threshold?.let {
            writeInt(1)
            writeInt(it)
        } ?: writeInt(0)
        writeString(customTopupAmtErrorMsg)
        writeString(businessName)
        writeString(address)
        leadXPackage?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        eOrderNo?.let {
            writeInt(1)
            writeLong(it)
        } ?: writeInt(0)
        // Written as flag 1, the size, then each element in list order; flags is passed unchanged
        // to every element.
        paymentList?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(out, flags)
            }
        } ?: writeInt(0)
        featureList?.let { list ->
            writeInt(1)
            writeInt(list.size)
            list.forEach {
                it.writeToParcel(out, flags)
            }
        } ?: writeInt(0)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents() = 0

    // Compares every property in declaration order and returns false at the first difference.
    // Lists compare through their own equals, element by element.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopUpOptionEntity) {
            return false
        }
        if (ppaOnboardCustomer != other.ppaOnboardCustomer) {
            return false
        }
        // Doubles are compared with equals(), not IEEE 754 semantics
        if ((currentBalance as Any?) != other.currentBalance) {
            return false
        }
        if (netDeliveredLead != other.netDeliveredLead) {
            return false
        }
        if (oldPpaCampaignId != other.oldPpaCampaignId) {
            return false
        }
        if (oldPrimeCampaignId != other.oldPrimeCampaignId) {
            return false
        }
        // The boxed comparison treats NaN as equal to NaN and 0.0 as different from -0.0. This
        // matches Double.hashCode below, so equal entities hash alike.
        if ((platformUsageFee as Any?) != other.platformUsageFee) {
            return false
        }
        if (category != other.category) {
            return false
        }
        if (subCategory != other.subCategory) {
            return false
        }
        if (cityName != other.cityName) {
            return false
        }
        if (areaName != other.areaName) {
            return false
        }
        if (campaignType != other.campaignType) {
            return false
        }
        if (noOfLeads != other.noOfLeads) {
            return false
        }
        if (needFlow != other.needFlow) {
            return false
        }
        if (leadsPerMonth != other.leadsPerMonth) {
            return false
        }
        if ((blendedCpl as Any?) != other.blendedCpl) {
            return false
        }
        if (durationInMonths != other.durationInMonths) {
            return false
        }
        if (tenure != other.tenure) {
            return false
        }
        if (groupId != other.groupId) {
            return false
        }
        if (packageId != other.packageId) {
            return false
        }
        if (packageName != other.packageName) {
            return false
        }
        if ((minAmount as Any?) != other.minAmount) {
            return false
        }
        if ((maxAmount as Any?) != other.maxAmount) {
            return false
        }
        if (threshold != other.threshold) {
            return false
        }
        if (customTopupAmtErrorMsg != other.customTopupAmtErrorMsg) {
            return false
        }
        if (businessName != other.businessName) {
            return false
        }
        if (address != other.address) {
            return false
        }
        if (leadXPackage != other.leadXPackage) {
            return false
        }
        if (eOrderNo != other.eOrderNo) {
            return false
        }
        if (paymentList != other.paymentList) {
            return false
        }
        if (featureList != other.featureList) {
            return false
        }
        return true
    }

    // Folds each property's hash into result with multiplier 31, in the same order as equals, and
    // Int overflow wraps silently. A null property contributes 0, so an entity with every property
    // null hashes to 0. A property removed from equals must also be removed here, or equal objects
    // could hash differently.
    override fun hashCode(): Int {
        var result = 0
        result = 31 * result + (ppaOnboardCustomer?.hashCode() ?: 0)
        result = 31 * result + (currentBalance?.hashCode() ?: 0)
        result = 31 * result + (netDeliveredLead?.hashCode() ?: 0)
        result = 31 * result + (oldPpaCampaignId?.hashCode() ?: 0)
        result = 31 * result + (oldPrimeCampaignId?.hashCode() ?: 0)
        result = 31 * result + (platformUsageFee?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (subCategory?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + (areaName?.hashCode() ?: 0)
        result = 31 * result + (campaignType?.hashCode() ?: 0)
        result = 31 * result + (noOfLeads?.hashCode() ?: 0)
        result = 31 * result + (needFlow?.hashCode() ?: 0)
        result = 31 * result + (leadsPerMonth?.hashCode() ?: 0)
        result = 31 * result + (blendedCpl?.hashCode() ?: 0)
        result = 31 * result + (durationInMonths?.hashCode() ?: 0)
        result = 31 * result + (tenure?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (packageId?.hashCode() ?: 0)
        result = 31 * result + (packageName?.hashCode() ?: 0)
        result = 31 * result + (minAmount?.hashCode() ?: 0)
        result = 31 * result + (maxAmount?.hashCode() ?: 0)
        result = 31 * result + (threshold?.hashCode() ?: 0)
        result = 31 * result + (customTopupAmtErrorMsg?.hashCode() ?: 0)
        result = 31 * result + (businessName?.hashCode() ?: 0)
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (leadXPackage?.hashCode() ?: 0)
        result = 31 * result + (eOrderNo?.hashCode() ?: 0)
        result = 31 * result + (paymentList?.hashCode() ?: 0)
        result = 31 * result + (featureList?.hashCode() ?: 0)
        return result
    }

    // Some labels differ from the property names, for example duration for durationInMonths,
    // errorMsg for customTopupAmtErrorMsg and paymentOption for paymentList. Log searches must use
    // these labels.
    override fun toString(): String {
        return "TopUpOptionEntity(" +
            "isPpaOnboardCustomer=$ppaOnboardCustomer, " +
            "currentBalance=$currentBalance, " +
            "netDeliveredlead=$netDeliveredLead, " +
            "oldPpaCampaignId=$oldPpaCampaignId, " +
            "oldPrimeCampaignId=$oldPrimeCampaignId, " +
            "platformUsageFee=$platformUsageFee, " +
            "category=$category, " +
            "subCategory=$subCategory, " +
            "cityName=$cityName, " +
            "areaName=$areaName, " +
            "campaignType=$campaignType, " +
            "noOfLeads=$noOfLeads, " +
            "needflow=$needFlow, " +
            "leadsPerMonth=$leadsPerMonth, " +
            "blendedCpl=$blendedCpl, " +
            "duration=$durationInMonths, " +
            "tenure=$tenure, " +
            "groupId=$groupId, " +
            "packageId=$packageId, " +
            "packageName=$packageName, " +
            "minAmount=$minAmount, " +
            "maxAmount=$maxAmount, " +
            "threshold=$threshold, " +
            "errorMsg=$customTopupAmtErrorMsg, " +
            "businessName=$businessName, " +
            "address=$address, " +
            "leadXPackage=$leadXPackage, " +
            "eOrderNo=$eOrderNo, " +
            "paymentOption=$paymentList, " +
            "features=$featureList)"
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TopUpOptionEntity> {

        /**
         * Delegates to the Parcel constructor, which expects the parcel positioned at the start of
         * this entity's data.
         */
        override fun createFromParcel(parcel: Parcel) = TopUpOptionEntity(parcel)

        /**
         * Returns an array of the requested size filled with null, for framework code that
         * unparcels arrays of this type.
         */
        override fun newArray(size: Int) = arrayOfNulls<TopUpOptionEntity>(size)
    }
}
