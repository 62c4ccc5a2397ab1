// Stand-in for the Credentials API's internal hint-intent factory (com.google.android.gms:play-services-auth, served by
// no registry here; the library's own package name cannot be written in Java, so the stand-in keeps the short one
// that the code names), a sign-in service: the picker intent goes to Play services, which do not run here, so no
// activity takes it and the app goes on without a hint.
package m4;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.HintRequest;

public final class HintIntentFactory {
    private HintIntentFactory() {}

    public static PendingIntent createHintPickerIntent(Context context, Auth.AuthCredentialsOptions options, HintRequest request, String logSessionId) {
        Intent intent = new Intent("com.google.android.gms.auth.api.credentials.PICKER")
                .setPackage("com.google.android.gms")
                .putExtra("com.google.android.gms.credentials.RequestType", "Hints")
                .putExtra("com.google.android.gms.credentials.PhoneNumber", request.isPhoneNumberIdentifierSupported())
                .putExtra("logSessionId", logSessionId);
        return PendingIntent.getActivity(context, 2000, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
