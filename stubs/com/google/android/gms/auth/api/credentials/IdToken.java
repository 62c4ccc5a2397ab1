// Stand-in for Google Play services auth, Credentials API (com.google.android.gms:play-services-auth, served by no
// registry here), a sign-in service: an identity token and its account type.
package com.google.android.gms.auth.api.credentials;

public final class IdToken {
    private final String idToken;
    private final String accountType;

    public IdToken(String accountType, String idToken) {
        this.accountType = accountType;
        this.idToken = idToken;
    }

    public String getAccountType() { return accountType; }
    public String getIdToken() { return idToken; }
}
