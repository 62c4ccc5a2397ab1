package app.business

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A payment mode that a listed business accepts (cash, card ...), as the listing holds it. */
class JdPaymentMode(
        @SerializedName("id")
        val id: Long?,
        @SerializedName("PaymentMode")
        val paymentMode: String?,
        @SerializedName("PaymentTypeId")
        val paymentTypeId: Int?,
        @SerializedName("IsOnline")
        val isOnline: Boolean,
        @SerializedName("IsSelected")
        val isSelected: Boolean) : Parcelable {

    // Nullable numbers are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readLong(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() == 1,
            parcel.readInt() == 1)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeLong(id) }
        parcel.writeString(paymentMode)
        if (paymentTypeId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(paymentTypeId) }
        parcel.writeInt(if (isOnline) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<JdPaymentMode> {
        override fun createFromParcel(parcel: Parcel): JdPaymentMode = JdPaymentMode(parcel)

        override fun newArray(size: Int): Array<JdPaymentMode?> = arrayOfNulls(size)
    }
}
