/*
 * Holds one name and value pair attached to a need and passes it between Android components as a
 * Parcelable. NeedInfo carries a list of these and parcels them along with its own data.
 */
package com.evrodex.chat.models.need;

import android.os.Parcel;
import android.os.Parcelable;

public class AdditionalAttributes implements Parcelable {

    private String AttributeName;
    private String AttributeValue;

    /**
     * Must read the name and then the value, the same order in which writeToParcel writes them.
     */
    protected AdditionalAttributes(Parcel in) {
        AttributeName = in.readString();
        AttributeValue = in.readString();
    }


    /**
     * Lets Android and NeedInfo's list reading rebuild instances from a parcel.
     */
    public static final Creator<AdditionalAttributes> CREATOR = new Creator<AdditionalAttributes>() {
        @Override
        public AdditionalAttributes createFromParcel(Parcel in) {
            return new AdditionalAttributes(in);
        }

        @Override
        public AdditionalAttributes[] newArray(int size) {
            return new AdditionalAttributes[size];
        }
    };

    public String getAttributeName() {
        return AttributeName;
    }

    public String getAttributeValue() {
        return AttributeValue;
    }

    public void setAttributeName(String attributeName) {
        AttributeName = attributeName;
    }

    public void setAttributeValue(String attributeValue) {
        AttributeValue = attributeValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(AttributeName);
        dest.writeString(AttributeValue);
    }

    /**
     * Empty constructor for callers that fill in the pair through the setters.
     */
    public AdditionalAttributes() {

    }
}
