/*
 * Carries one prime pricing option that Gson can fill from JSON and that Android can pass as a
 * Parcelable. The parcel holds no field names, so writes and reads must take isDefault,
 * investmentAmount, option and projectedLeads in that order.
 */
package app.pricing

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PrimeOptionsItem(

	@field:SerializedName("IsDefault")
	val isDefault: Boolean? = false,

	@field:SerializedName("InvestmentAmount")
	val investmentAmount: Double? = 0.0,

	@field:SerializedName("Option")
	val option: Int? = 0,

	@field:SerializedName("ProjectedLeads")
	val projectedLeads: Int? = 0
) : Parcelable {
	// Each value is preceded by a presence flag: 0 for null, 1 for a value.
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (isDefault == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The Boolean is written as an int, 1 for true and 0 for false, and reading treats any
			// nonzero int as true.
			parcel.writeInt(if (isDefault) 1 else 0)
		}
		if (investmentAmount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeDouble(investmentAmount)
		}
		if (option == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(option)
		}
		if (projectedLeads == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(projectedLeads)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<PrimeOptionsItem> {
		override fun createFromParcel(parcel: Parcel): PrimeOptionsItem {
			// Null is passed explicitly, so a value parcelled as null stays null and does not take
			// the constructor default. For example, isDefault true with investmentAmount null is
			// written as the ints 1, 1, 0.
			return PrimeOptionsItem(
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt())
		}

		override fun newArray(size: Int): Array<PrimeOptionsItem?> {
			return arrayOfNulls(size)
		}
	}

}
