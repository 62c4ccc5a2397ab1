/*
 * Payment holds one payment record: Gson fills it from JSON using the @SerializedName keys, and
 * Android's Parcelable mechanism copies it between components. writeToParcel writes every field in
 * one fixed sequence. PaymentCreator.createFromParcel reads them back in exactly that sequence to
 * rebuild an equal object. Nullable numbers, the nested LeadX and the add-on list each go behind a
 * 0/1 presence int. The reader checks that int before it consumes any value. Both methods share
 * only this implicit field order, so it is the contract between them.
 */
package app.payment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor on
 * the JVM. JSON keys that are missing keep these defaults. As a data class, equals and hashCode
 * compare the Array properties by reference, not by content, so two payments with equal list
 * contents in different arrays are unequal.
 */
data class Payment(
        @SerializedName("PaymentId")
        var paymentId: Long = 0,
        @SerializedName("UserId")
        var userId: Long = 0,
        @SerializedName("Email")
        var email: String? = null,
        @SerializedName("MobileNo")
        var mobileNo: String? = null,
        @SerializedName("PaymentDate_UXT")
        var paymentDate_UXT: Long = 0,
        @SerializedName("TxnAmount")
        var txnAmount: Double = 0.0,
        @SerializedName("PromoAmount")
        var promoAmount: Double = 0.0,
        @SerializedName("PaymentAmount")
        var paymentAmount: Double = 0.0,
        @SerializedName("ChannelId")
        var channelId: Int = 0,
        @SerializedName("PaymentStatus")
        var paymentStatus: Int = 0,
        @SerializedName("BuzReqNo")
        var buzReqNo: Int = 0,
        @SerializedName("YpCid")
        var ypCid: Long = 0,
        @SerializedName("CustomerId")
        var customerId: Long = 0,
        @SerializedName("CampaignId")
        var campaignId: Long = 0,
        @SerializedName("Leads")
        var leads: Long = 0,
        @SerializedName("BizName")
        var bizName: String? = null,
        @SerializedName("ContactName")
        var contactName: String? = null,
        @SerializedName("PackageName")
        var packageName: String? = null,
        @SerializedName("PackagePrice")
        var packagePrice: String? = null,
        @SerializedName("City")
        var city: String? = null,
        @SerializedName("Area")
        var area: String? = null,
        @SerializedName("Category")
        var category: String? = null,
        @SerializedName("SubCategory")
        var subCategory: String? = null,
        @SerializedName("DurationInMonths")
        var duration: Int? = 0,
        @SerializedName("AppSource")
        var appSource: String? = null,
        @SerializedName("PackageId")
        var packageid: Long = 0,
        @SerializedName("Tenure")
        var tenure: Int = 0,
        @SerializedName("GroupId")
        var groupId: Int = 0,
        @SerializedName("GstNumber")
        var gstNumber: String? = null,
        @SerializedName("TaxAmount")
        var taxAmount: Double = 0.0,
        @SerializedName("Address")
        var address: String? = null,
        @SerializedName("CategoryList")
        var categoryList: Array<String>? = null,
        @SerializedName("SubCategoryList")
        var subCategoryList: Array<String>? = null,
        @SerializedName("NeedItemList")
        var needItemList: Array<String>? = null,
        @SerializedName("AssumedTenureMonths")
        var assumedTenureMonths: Int = 0,
        @SerializedName("AssumedLeadFlowPerMonth")
        var assumedLeadFlowPerMonth: Int = 0,
        @SerializedName("PackageTerms")
        var packageTerms: String? = null,
        @SerializedName("PackageAmount")
        var packageAmount: Double = 0.0,
        @SerializedName("TriggerMinAmount")
        var triggerMinAmount: Int = 0,
        @SerializedName("TriggerRechargeAmount")
        var triggerRechargeAmount: Double = 0.0,
        @SerializedName("TriggerBonusAmount")
        var triggerBonusAmount: Double = 0.0,
        @SerializedName("StateName")
        var stateName: String? = null,
        @SerializedName("ZipCode")
        var zipCode: String? = null,
        @SerializedName("TaxPercentage")
        var taxPercentage: Double = 0.0,
        @SerializedName("Cpl")
        var cpl: Double = 0.0,
        @SerializedName("DiscountAmount")
        var discountAmount: Double = 0.0,
        @SerializedName("CampaignType")
        var campaignType: Int = 0,
        @SerializedName("DiscountPercentage")
        var discountPercentage: Double = 0.0,
        @SerializedName("OldPpaCampaignId")
        var oldPpaCampaignId: Long = 0,
        @SerializedName("OldPrimeCampaignId")
        var oldPrimeCampaignId: Long = 0,
        @SerializedName("PpaTransferAmount")
        var ppaTransferAmount: Double = 0.0,
        @SerializedName("BonusAmount")
        var bonusAmount: Double = 0.0,
        @SerializedName("BonusPercentage")
        var bonusPercentage: Double = 0.0,
        @SerializedName("DisplayLeads")
        var displayLeads: String = "",
        @SerializedName("DisplayDuration")
        var displayDuration: String = "",
        @SerializedName("Threshold")
        var threshold: Int = 0,
        @SerializedName("PaymentPlan")
        var paymentPlan: Int = 0,
        @SerializedName("PayLaterAmount")
        var payLaterAmount: Double = 0.0,
        @SerializedName("PayLaterTaxAmount")
        var payLaterTaxAmount: Double = 0.0,
        @SerializedName("IsPayLaterRenewal")
        var isPayLaterRenewal: Boolean = false,
        @SerializedName("IsTriggerRechargeEnabled")
        var isTriggerRechargeEnabled: Boolean = false,
        @SerializedName("MonthlyInvestment")
        var monthlyInvestment: Double = 0.0,
        @SerializedName("LeadXPackage")
        var leadXPackage: Long? = 0,
        @SerializedName("MonthlyInvestmentTxnAmount")
        var monthlyInvestmentTxnAmount: Double = 0.0,
        @SerializedName("CurrentCampaignBalance")
        var currentCampaignBalance: Double = 0.0,
        @SerializedName("PlatformFee")
        var platformFee: Double? = 0.0,
        @SerializedName("LeadX")
        var leadX: LeadX? = null,
        @SerializedName("AddOnPackages")
        var addOnPackages: ArrayList<Int>? = ArrayList(),
        @SerializedName("EOrderNo")
        var eOrderNo: Long? = null,
        @SerializedName("Pan")
        var pan: String? = "",
        @SerializedName("GstBusinessName")
        var gstBusinessName: String = "",
        @SerializedName("GstContactPerson")
        var gstContactPerson: String = "",
        @SerializedName("GstMobileNo")
        var gstMobileNo: String = "",
        @SerializedName("GstEmailId")
        var gstEmailId: String = "",
        @SerializedName("GstAddress")
        var gstAddress: String = "",
        @SerializedName("GstCityName")
        var gstCityName: String = "",
        @SerializedName("GstZipcode")
        var gstZipcode: String = "",
        @SerializedName("GstStateName")
        var gstStateName: String = "",
        @SerializedName("PaymentMode")
        var paymentMode: Int = 0
) : Parcelable {

    // Nullable values are written after a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This sequence is the wire format. createFromParcel must read the same types in the same
        // order, so any field that is added, removed or moved has to change in both places.
        // Otherwise every later read is shifted and returns the wrong values or fails.
        parcel.writeLong(paymentId)
        parcel.writeLong(userId)
        // writeString accepts null and readString returns it as null, so nullable strings need no
        // presence flag of their own.
        parcel.writeString(email)
        parcel.writeString(mobileNo)
        // Written as a raw long and read back unchanged; nothing here interprets or converts the
        // value.
        parcel.writeLong(paymentDate_UXT)
        parcel.writeDouble(txnAmount)
        parcel.writeDouble(promoAmount)
        parcel.writeDouble(paymentAmount)
        parcel.writeInt(channelId)
        parcel.writeInt(paymentStatus)
        parcel.writeInt(buzReqNo)
        parcel.writeLong(ypCid)
        parcel.writeLong(customerId)
        parcel.writeLong(campaignId)
        parcel.writeLong(leads)
        parcel.writeString(bizName)
        parcel.writeString(contactName)
        parcel.writeString(packageName)
        parcel.writeString(packagePrice)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(category)
        parcel.writeString(subCategory)
        // With duration = 6 this writes 1 then 6. With null it writes only 0, and the reader
        // consumes a single int and sets duration to null.
        if (duration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The !! is needed because duration is a mutable var, so Kotlin cannot smart-cast it
            // after the null check. Within this single-threaded write, the check just above
            // guarantees the value is present.
            parcel.writeInt(duration!!)
        }
        parcel.writeString(appSource)
        // packageid is written as a long here and must be read with readLong at the same position.
        parcel.writeLong(packageid)
        parcel.writeInt(tenure)
        parcel.writeInt(groupId)
        parcel.writeString(gstNumber)
        parcel.writeDouble(taxAmount)
        parcel.writeString(address)
        // writeStringArray records a null array as a length of -1, and createStringArray returns
        // null for it. Null and empty arrays therefore both survive the round trip as written.
        parcel.writeStringArray(categoryList)
        parcel.writeStringArray(subCategoryList)
        parcel.writeStringArray(needItemList)
        parcel.writeInt(assumedTenureMonths)
        parcel.writeInt(assumedLeadFlowPerMonth)
        parcel.writeString(packageTerms)
        parcel.writeDouble(packageAmount)
        parcel.writeInt(triggerMinAmount)
        parcel.writeDouble(triggerRechargeAmount)
        parcel.writeDouble(triggerBonusAmount)
        parcel.writeString(stateName)
        parcel.writeString(zipCode)
        parcel.writeDouble(taxPercentage)
        parcel.writeDouble(cpl)
        parcel.writeDouble(discountAmount)
        parcel.writeInt(campaignType)
        parcel.writeDouble(discountPercentage)
        parcel.writeLong(oldPpaCampaignId)
        parcel.writeLong(oldPrimeCampaignId)
        parcel.writeDouble(ppaTransferAmount)
        parcel.writeDouble(bonusAmount)
        parcel.writeDouble(bonusPercentage)
        // displayLeads and displayDuration are non-null Strings. The reader applies !! to them,
        // which relies on this side never writing null for them.
        parcel.writeString(displayLeads)
        parcel.writeString(displayDuration)
        parcel.writeInt(threshold)
        parcel.writeInt(paymentPlan)
        parcel.writeDouble(payLaterAmount)
        parcel.writeDouble(payLaterTaxAmount)
        // Booleans travel as ints 1 or 0. The reader treats any nonzero int as true.
        parcel.writeInt(if (isPayLaterRenewal) 1 else 0)
        parcel.writeInt(if (isTriggerRechargeEnabled) 1 else 0)
        parcel.writeDouble(monthlyInvestment)
        // leadXPackage uses the same presence flag as duration, but the payload after the 1 is a
        // long, so the reader must use readLong here.
        if (leadXPackage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(leadXPackage!!)
        }
        parcel.writeDouble(monthlyInvestmentTxnAmount)
        parcel.writeDouble(currentCampaignBalance)
        // platformFee: flag 1 followed by a double, or flag 0 alone when the fee is null.
        if (platformFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(platformFee!!)
        }
        // The nested LeadX is written inline through its own writeToParcel, with no class name and
        // no length prefix. The reader therefore calls LeadX.CREATOR.createFromParcel directly,
        // and both LeadX methods must consume exactly the same fields, or every Payment field
        // after it is read from the wrong offset.
        if (leadX == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            leadX!!.writeToParcel(parcel, flags)
        }
        // A list [3, 7] is written as 1, 2, 3, 7: the presence flag, the size, then each element.
        // An empty list writes 1, 0 and comes back as an empty list, not as null.
        if (addOnPackages == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addOnPackages!!.size)
            addOnPackages!!.forEach { parcel.writeInt(it) }
        }

        // eOrderNo defaults to null, so a payment without an order number writes only the 0 flag.
        if (eOrderNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(eOrderNo!!)
        }
        // pan is nullable, so it is read without !!. It defaults to an empty string rather than
        // null.
        parcel.writeString(pan)
        // These GST strings are non-null and are read back with !!, so the read order must stay
        // aligned to avoid a null hitting one of them.
        parcel.writeString(gstBusinessName)
        parcel.writeString(gstContactPerson)
        parcel.writeString(gstMobileNo)
        parcel.writeString(gstEmailId)
        parcel.writeString(gstAddress)
        parcel.writeString(gstCityName)
        parcel.writeString(gstZipcode)
        parcel.writeString(gstStateName)
        // paymentMode is the last value written. Any new field appended after it must also be read
        // after paymentMode in createFromParcel.
        parcel.writeInt(paymentMode)

    }

    // Returns 0, reporting no special objects such as file descriptors in this object's flattened
    // form.
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Payment> = PaymentCreator()
    }

    // Rebuilds a Payment from the stream produced by writeToParcel and allocates arrays for the
    // framework.
    class PaymentCreator : Parcelable.Creator<Payment> {
        override fun createFromParcel(parcel: Parcel): Payment {
            // Kotlin evaluates named arguments in the order they are written at the call site, not
            // in constructor parameter order. This argument list is therefore what fixes the read
            // sequence, and it must mirror writeToParcel line for line.
            return Payment(
                    paymentId = parcel.readLong(),
                    userId = parcel.readLong(),
                    email = parcel.readString(),
                    mobileNo = parcel.readString(),
                    paymentDate_UXT = parcel.readLong(),
                    txnAmount = parcel.readDouble(),
                    promoAmount = parcel.readDouble(),
                    paymentAmount = parcel.readDouble(),
                    channelId = parcel.readInt(),
                    paymentStatus = parcel.readInt(),
                    buzReqNo = parcel.readInt(),
                    ypCid = parcel.readLong(),
                    customerId = parcel.readLong(),
                    campaignId = parcel.readLong(),
                    leads = parcel.readLong(),
                    bizName = parcel.readString(),
                    contactName = parcel.readString(),
                    packageName = parcel.readString(),
                    packagePrice = parcel.readString(),
                    city = parcel.readString(),
                    area = parcel.readString(),
                    category = parcel.readString(),
                    subCategory = parcel.readString(),
                    duration = if (parcel.readInt() == 0) null else parcel.readInt(),
                    appSource = parcel.readString(),
                    packageid = parcel.readLong(),
                    tenure = parcel.readInt(),
                    groupId = parcel.readInt(),
                    gstNumber = parcel.readString(),
                    taxAmount = parcel.readDouble(),
                    address = parcel.readString(),
                    categoryList = parcel.createStringArray(),
                    subCategoryList = parcel.createStringArray(),
                    needItemList = parcel.createStringArray(),
                    assumedTenureMonths = parcel.readInt(),
                    assumedLeadFlowPerMonth = parcel.readInt(),
                    packageTerms = parcel.readString(),
                    packageAmount = parcel.readDouble(),
                    triggerMinAmount = parcel.readInt(),
                    triggerRechargeAmount = parcel.readDouble(),
                    triggerBonusAmount = parcel.readDouble(),
                    stateName = parcel.readString(),
                    zipCode = parcel.readString(),
                    taxPercentage = parcel.readDouble(),
                    cpl = parcel.readDouble(),
                    discountAmount = parcel.readDouble(),
                    campaignType = parcel.readInt(),
                    discountPercentage = parcel.readDouble(),
                    oldPpaCampaignId = parcel.readLong(),
                    oldPrimeCampaignId = parcel.readLong(),
                    ppaTransferAmount = parcel.readDouble(),
                    bonusAmount = parcel.readDouble(),
                    bonusPercentage = parcel.readDouble(),
                    displayLeads = parcel.readString()!!,
                    displayDuration = parcel.readString()!!,
                    threshold = parcel.readInt(),
                    paymentPlan = parcel.readInt(),
                    payLaterAmount = parcel.readDouble(),
                    payLaterTaxAmount = parcel.readDouble(),
                    isPayLaterRenewal = parcel.readInt() != 0,
                    isTriggerRechargeEnabled = parcel.readInt() != 0,
                    monthlyInvestment = parcel.readDouble(),
                    leadXPackage = if (parcel.readInt() == 0) null else parcel.readLong(),
                    monthlyInvestmentTxnAmount = parcel.readDouble(),
                    currentCampaignBalance = parcel.readDouble(),
                    platformFee = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    leadX = if (parcel.readInt() == 0) null else LeadX.CREATOR.createFromParcel(parcel),
                    addOnPackages = if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                        // The size is read before the elements because the writer puts it first.
                        // repeat then consumes exactly that many ints, and a size of 0 yields an
                        // empty list.
                        val size = parcel.readInt()
                        repeat(size) { add(parcel.readInt()) }
                    },
                    eOrderNo = if (parcel.readInt() == 0) null else parcel.readLong(),
                    pan = parcel.readString(),
                    gstBusinessName = parcel.readString()!!,
                    gstContactPerson = parcel.readString()!!,
                    gstMobileNo = parcel.readString()!!,
                    gstEmailId = parcel.readString()!!,
                    gstAddress = parcel.readString()!!,
                    gstCityName = parcel.readString()!!,
                    gstZipcode = parcel.readString()!!,
                    gstStateName = parcel.readString()!!,
                    paymentMode = parcel.readInt()
            )

        }

        /**
         * Returns an array of nulls of the requested length; the framework fills the slots itself.
         */
        override fun newArray(size: Int): Array<Payment?> {
            return arrayOfNulls(size)
        }
    }
}
