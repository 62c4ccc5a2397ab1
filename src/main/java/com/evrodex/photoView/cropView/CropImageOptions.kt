package com.evrodex.photoView.cropView

import android.os.Parcel
import android.os.Parcelable

/** How the crop screen crops: the smallest part of the image, in percent of each side, that the user may keep. */
class CropImageOptions(var minKeepPercent: Int = 30) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeInt(minKeepPercent)

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CropImageOptions> {
        override fun createFromParcel(source: Parcel) = CropImageOptions(source.readInt())

        override fun newArray(size: Int) = arrayOfNulls<CropImageOptions>(size)
    }
}
