/*
 * Bundles a need's name, city and list of extra attributes into a Parcelable so that it can travel
 * between Android components. writeToParcel and the parcel constructor must handle the name, the
 * city and the list in the same order.
 */
package com.evrodex.chat.models.need;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NeedInfo implements Parcelable {
    private String NeedName;
    private String City;

    public List<AdditionalAttributes> getAdditionalAttributesList() {
        return additionalAttributesList;
    }

    /**
     * Starts as an empty list, so the getter returns a usable list unless a caller sets null.
     */
    private List<AdditionalAttributes> additionalAttributesList = new ArrayList<>();

    public NeedInfo(String needName) {
        setNeedName(needName);
    }


    public String getNeedName() {
        return NeedName;
    }

    public void setNeedName(String needName) {
        NeedName = needName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(NeedName);
        dest.writeString(City);
        // Writes each list element together with its class name, which is why the reader needs a
        // class loader.
        dest.writeList(additionalAttributesList);
    }

    public static final Creator<NeedInfo> CREATOR = new Creator<NeedInfo>() {
        @Override
        public NeedInfo createFromParcel(Parcel in) {
            return new NeedInfo(in);
        }

        @Override
        public NeedInfo[] newArray(int size) {
            return new NeedInfo[size];
        }
    };

    public String getCity() {
        return City;
    }

    public void setAdditionalAttributesList(List<AdditionalAttributes> additionalAttributesList) {
        this.additionalAttributesList = additionalAttributesList;
    }

    public void setCity(String city) {
        City = city;
    }

    protected NeedInfo(Parcel in) {
        NeedName = in.readString();
        City = in.readString();
        // Uses the class loader of AdditionalAttributes to find that class when rebuilding the
        // elements; the list that is read replaces the initial empty list.
        additionalAttributesList = in.readArrayList(AdditionalAttributes.class.getClassLoader());
    }

    public NeedInfo() {

    }
}
