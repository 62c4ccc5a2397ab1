/*
 * Wraps the Play services credentials API as a GoogleApi client that hands out a PendingIntent for
 * the hint picker, built from the client's application context and its credentials options.
 */
package credentials;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.HintRequest;

import m4.HintIntentFactory;

@Deprecated
public class HintClient extends com.google.android.gms.common.api.GoogleApi<com.google.android.gms.auth.api.Auth.AuthCredentialsOptions> {
    /**
     * The constructor is package-private, so callers outside the package get instances through
     * HintClientFactory; ApiExceptionMapper turns failed API statuses into ApiException.
     */
    HintClient(Activity activity, com.google.android.gms.auth.api.Auth.AuthCredentialsOptions options) {
        super(activity, com.google.android.gms.auth.api.Auth.CREDENTIALS_API, options, new com.google.android.gms.common.api.internal.ApiExceptionMapper());
    }

    @Deprecated
    public PendingIntent getHintPickerIntent(HintRequest request) {
        // The log session id comes from the same options object, so the intent carries this
        // client's session.
        return HintIntentFactory.createHintPickerIntent(this.getApplicationContext(), this.getApiOptions(), request, this.getApiOptions().getLogSessionId());
    }
}
