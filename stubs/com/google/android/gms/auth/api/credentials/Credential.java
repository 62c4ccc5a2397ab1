// Stand-in for Google Play services auth, Credentials API (com.google.android.gms:play-services-auth, served by no
// registry here), a sign-in service: the identifier (phone number or e-mail address) that the picker returns.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";

    private final String id;

    public Credential(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
    }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        public Credential createFromParcel(Parcel in) { return new Credential(in.readString()); }
        public Credential[] newArray(int size) { return new Credential[size]; }
    };
}
