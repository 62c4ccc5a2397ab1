// Stand-in for Google Play services auth, Credentials API (com.google.android.gms:play-services-auth, served by no
// registry here), a sign-in service: the Credentials API's handle and options. No Play services run here, so nothing
// ever connects to it; the app only builds its hint picker intent through it (see m4.HintIntentFactory).
package com.google.android.gms.auth.api;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public final class Auth {
    public static final Api<AuthCredentialsOptions> CREDENTIALS_API = new Api<>("Auth.CREDENTIALS_API",
            new Api.AbstractClientBuilder<Api.Client, AuthCredentialsOptions>() {
                @Override
                public Api.Client buildClient(Context context, Looper looper, ClientSettings settings,
                        AuthCredentialsOptions options, ConnectionCallbacks callbacks, OnConnectionFailedListener failed) {
                    return new NoServiceClient();
                }
            }, new Api.ClientKey<>());

    /** The client that the API manager asks for: there is no Play services app here, so it never connects. */
    private static final class NoServiceClient implements Api.Client {
        public int getMinApkVersion() { return 0; }
        public Intent getSignInIntent() { return null; }
        public IBinder getServiceBrokerBinder() { return null; }
        public String getEndpointPackageName() { return "com.google.android.gms"; }
        public String getLastDisconnectMessage() { return null; }
        public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {}
        public void disconnect() {}
        public void disconnect(String reason) {}
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {}
        public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {}
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {}
        public boolean isConnected() { return false; }
        public boolean isConnecting() { return false; }
        public boolean providesSignIn() { return false; }
        public boolean requiresAccount() { return false; }
        public boolean requiresGooglePlayServices() { return false; }
        public boolean requiresSignIn() { return false; }
        public Feature[] getAvailableFeatures() { return new Feature[0]; }
        public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }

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
