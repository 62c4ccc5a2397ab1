// Stand-in for Google Play services auth, Credentials API (com.google.android.gms:play-services-auth, served by no
// registry here), a sign-in service: what the phone-number hint picker is to offer.
package com.google.android.gms.auth.api.credentials;

public final class HintRequest {
    private final boolean phoneNumberIdentifierSupported;
    private final boolean emailAddressIdentifierSupported;

    private HintRequest(Builder builder) {
        phoneNumberIdentifierSupported = builder.phone;
        emailAddressIdentifierSupported = builder.email;
    }

    public boolean isPhoneNumberIdentifierSupported() { return phoneNumberIdentifierSupported; }
    public boolean isEmailAddressIdentifierSupported() { return emailAddressIdentifierSupported; }

    public static final class Builder {
        private boolean phone, email;

        public Builder setPhoneNumberIdentifierSupported(boolean supported) {
            phone = supported;
            return this;
        }

        public Builder setEmailAddressIdentifierSupported(boolean supported) {
            email = supported;
            return this;
        }

        public HintRequest build() {
            return new HintRequest(this);
        }
    }
}
