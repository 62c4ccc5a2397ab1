package nudge

import android.os.Parcel
import android.os.Parcelable

/**
 * The parts of the business profile that NudgeFragment finds missing, one flag a part (true when missing), handed to
 * it in its arguments.
 */
class NudgeData(
    var businessNameMissing: Boolean = false,
    var categoryMissing: Boolean = false,
    var businessTypeMissing: Boolean = false,
    var workingHoursMissing: Boolean = false,
    var establishedYearMissing: Boolean = false,
    var mobileMissing: Boolean = false,
    var emailMissing: Boolean = false,
    var addressMissing: Boolean = false,
    var landmarkMissing: Boolean = false,
    var descriptionMissing: Boolean = false,
    var companyNameMissing: Boolean = false,
    var companySizeMissing: Boolean = false,
    var companyTypeMissing: Boolean = false,
    var photosMissing: Boolean = false,
    var videosMissing: Boolean = false,
    var servicesMissing: Boolean = false,
    var documentsMissing: Boolean = false
) : Parcelable {

    fun isBusinessNameMissing() = businessNameMissing
    fun isCategoryMissing() = categoryMissing
    fun isBusinessTypeMissing() = businessTypeMissing
    fun isWorkingHoursMissing() = workingHoursMissing
    fun isEstablishedYearMissing() = establishedYearMissing
    fun isMobileMissing() = mobileMissing
    fun isEmailMissing() = emailMissing
    fun isAddressMissing() = addressMissing
    fun isLandmarkMissing() = landmarkMissing
    fun isDescriptionMissing() = descriptionMissing
    fun isCompanyNameMissing() = companyNameMissing
    fun isCompanySizeMissing() = companySizeMissing
    fun isCompanyTypeMissing() = companyTypeMissing
    fun isPhotosMissing() = photosMissing
    fun isVideosMissing() = videosMissing
    fun isServicesMissing() = servicesMissing
    fun isDocumentsMissing() = documentsMissing

    private fun flags() = booleanArrayOf(
        businessNameMissing, categoryMissing, businessTypeMissing, workingHoursMissing, establishedYearMissing,
        mobileMissing, emailMissing, addressMissing, landmarkMissing, descriptionMissing, companyNameMissing,
        companySizeMissing, companyTypeMissing, photosMissing, videosMissing, servicesMissing, documentsMissing
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeBooleanArray(flags())

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NudgeData> {
        override fun createFromParcel(source: Parcel): NudgeData {
            val f = BooleanArray(17).also { source.readBooleanArray(it) }
            return NudgeData(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14], f[15], f[16])
        }

        override fun newArray(size: Int) = arrayOfNulls<NudgeData>(size)
    }
}
