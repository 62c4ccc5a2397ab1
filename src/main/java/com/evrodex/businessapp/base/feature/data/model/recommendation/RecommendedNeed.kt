package com.evrodex.businessapp.base.feature.data.model.recommendation

import android.os.Parcel
import android.os.Parcelable

/** A need recommended to a business, handed to the need editor, which maps it at once. */
class RecommendedNeed(val subCategoryId: Long = 0, val needId: Long = 0) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(subCategoryId)
        dest.writeLong(needId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RecommendedNeed> {
        override fun createFromParcel(source: Parcel) =
            RecommendedNeed(source.readLong(), source.readLong())

        override fun newArray(size: Int) = arrayOfNulls<RecommendedNeed>(size)
    }
}
