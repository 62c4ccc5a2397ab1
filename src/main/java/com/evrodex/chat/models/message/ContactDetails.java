/*
 * Holds a business and a customer contact number and passes them between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must handle the two strings in the same
 * order, and Android uses CREATOR to rebuild instances from a parcel.
 */
package com.evrodex.chat.models.message;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactDetails implements Parcelable {

    private String BusinessContactNumber;
    private String CustomerContactNumber;

    /**
     * Reads in the exact order writeToParcel writes, business number first and customer number
     * second; changing the order on only one side would swap the two values.
     */
    protected ContactDetails(Parcel in) {
        BusinessContactNumber = in.readString();
        CustomerContactNumber = in.readString();
    }

    public String getBusinessContactNumber() {
        return BusinessContactNumber;
    }

    public String getCustomerContactNumber() {
        return CustomerContactNumber;
    }

    public void setBusinessContactNumber(String businessContactNumber) {
        BusinessContactNumber = businessContactNumber;
    }

    public void setCustomerContactNumber(String customerContactNumber) {
        CustomerContactNumber = customerContactNumber;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BusinessContactNumber);
        dest.writeString(CustomerContactNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ContactDetails> CREATOR = new Creator<ContactDetails>() {
        @Override
        public ContactDetails createFromParcel(Parcel in) {
            return new ContactDetails(in);
        }

        @Override
        public ContactDetails[] newArray(int size) {
            return new ContactDetails[size];
        }
    };

    public ContactDetails() {

    }
}
