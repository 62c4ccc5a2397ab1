/*
 * Holds one notification's data with Gson JSON key names and moves it between Android components
 * as a Parcelable. writeToParcel writes the fields in constructor order, and the nested creator
 * reads them back in that same order by position. The leadId, bizId and intent properties are
 * aliases over businessAppIdentifier, businessId and contentIntent, so they add nothing to the
 * parcel.
 */
package app.notification

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvrodexNotification(

  @SerializedName("messageId") var messageId: String = "",
  @SerializedName("channel") var channel: String = "",
  @SerializedName("smallIcon") var smallIcon: Int = 0,
  @SerializedName("contentTitle") var contentTitle: String = "",
  @SerializedName("contentText") var contentText: String = "",
  @SerializedName("priority") var priority: Int = 1,
  @SerializedName("contentIntent") var contentIntent: Intent? = null,
  @SerializedName("cancelable") var cancelable: Boolean = true,
  @SerializedName("notificationId") var notificationId: Int = 0,
  @SerializedName("hasNotify") var hasNotify: Boolean = false,
  @SerializedName("businessId") var businessId: Long = 0,
  @SerializedName("businessAppIdentifier") var businessAppIdentifier: Long = 0,
  @SerializedName("hasReadReceipt") var hasReadReceipt: Boolean = false,
  @SerializedName("templateTypeName") var templateTypeName: String = "",
  @SerializedName("isNudgeNotification") var isNudgeNotification: Boolean = false,
  @SerializedName("needId") var needId: Long = 0,
  @SerializedName("attributeId") var attributeId: Long = 0,
  @SerializedName("nudgeName") var nudgeName: String = "",
  @SerializedName("uniqueId") var uniqueId: String = "",
  @SerializedName("progress") var progress: Boolean = false,
  @SerializedName("ongoing") var ongoing: Boolean = false,
  @SerializedName("action") var action: String? = null,
  @SerializedName("phoneNumber") var phoneNumber: String = ""
) : Parcelable {

  /** The lead a lead notification is about (its push sends it as BusinessAppIdentifier). */
  var leadId: Long
    get() = businessAppIdentifier
    set(value) {
      // The setter writes businessAppIdentifier, so leadId and that field are one stored value
      // that is parcelled once.
      businessAppIdentifier = value
    }

  /**
   * This has no setter, so businessId can only be changed through its own property.
   */
  val bizId: Long
    get() = businessId

  /** The screen the notification opens. */
  var intent: Intent?
    get() = contentIntent
    set(value) {
      // Assigning intent replaces contentIntent, because both names use the same storage.
      contentIntent = value
    }

  /* Parcelling part */


  override fun describeContents(): Int {
    return 0
  }

  /**
   * The fields are written in constructor parameter order because createFromParcel reads them back
   * by position. Adding, removing or reordering a field must be done in both methods, or every
   * later value is misread.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.messageId)
    parcel.writeString(this.channel)
    parcel.writeInt(this.smallIcon)
    parcel.writeString(this.contentTitle)
    parcel.writeString(this.contentText)
    parcel.writeInt(this.priority)
    // The intent may be null, and readParcelable returns null for it on the reading side.
    parcel.writeParcelable(this.contentIntent, flags)
    // Booleans are stored as the ints 1 and 0 and are read back as true when the value is not 0.
    parcel.writeInt(if (this.cancelable) 1 else 0)
    parcel.writeInt(this.notificationId)

    parcel.writeInt(if (this.hasNotify) 1 else 0)
    parcel.writeLong(this.businessId)
    parcel.writeLong(this.businessAppIdentifier)
    parcel.writeInt(if (this.hasReadReceipt) 1 else 0)
    parcel.writeString(this.templateTypeName)
    parcel.writeInt(if (this.isNudgeNotification) 1 else 0)
    parcel.writeLong(this.needId)
    parcel.writeLong(this.attributeId)
    parcel.writeString(this.nudgeName)
    parcel.writeString(this.uniqueId)
    parcel.writeInt(if (this.progress) 1 else 0)
    parcel.writeInt(if (this.ongoing) 1 else 0)
    // action is the only nullable string, so the creator reads it without !!. The other strings
    // are non-null properties, so their reads with !! get back a non-null value.
    parcel.writeString(this.action)
    parcel.writeString(this.phoneNumber)
  }

  class EvrodexNotificationCreator : Parcelable.Creator<EvrodexNotification> {
    override fun createFromParcel(parcel: Parcel): EvrodexNotification {
      return with(parcel) {
        // The arguments are passed by position, so the seventh read (readParcelable) fills
        // contentIntent, matching the seventh write.
        EvrodexNotification(
          readString()!!,
          readString()!!,
          readInt(),
          readString()!!,
          readString()!!,
          readInt(),
          readParcelable(EvrodexNotification::class.java.classLoader),
          readInt() != 0,
          readInt(),
          readInt() != 0,
          readLong(),
          readLong(),
          readInt() != 0,
          readString()!!,
          readInt() != 0,
          readLong(),
          readLong(),
          readString()!!,
          readString()!!,
          readInt() != 0,
          readInt() != 0,
          readString(),
          readString()!!
        )
      }
    }

    override fun newArray(size: Int): Array<EvrodexNotification?> {
      return arrayOfNulls(size)
    }

  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EvrodexNotification> = EvrodexNotificationCreator()
  }
}
