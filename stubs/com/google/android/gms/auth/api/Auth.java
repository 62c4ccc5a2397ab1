// Stand-in for Google Play services auth, Credentials API (com.google.android.gms:play-services-auth, served by no
// registry here), a sign-in service: the Credentials API's handle and options. No Play services run here, so nothing
// ever connects to it; the app only builds its hint picker intent through it (see m4.HintIntentFactory).
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api<AuthCredentialsOptions> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API",
            new Api.AbstractClientBuilder<Api.Client, AuthCredentialsOptions>() {}, new Api.ClientKey<>());

    private Auth() {}

    public static class AuthCredentialsOptions implements Api.ApiOptions.Optional {
        private final String logSessionId;

        protected AuthCredentialsOptions(Builder builder) {
            logSessionId = builder.logSessionId;
        }

        public String getLogSessionId() {
            return logSessionId;
        }

        public static class Builder {
            protected String logSessionId = java.util.UUID.randomUUID().toString();

            public Builder() {
            }

            public AuthCredentialsOptions build() {
                return new AuthCredentialsOptions(this);
            }
        }
    }
}
