package credentials;

import android.app.Activity;
import android.app.PendingIntent;

import com.google.android.gms.auth.api.credentials.HintRequest;

import m4.HintIntentFactory;

@Deprecated
public class HintClient extends com.google.android.gms.common.api.e_2<com.google.android.gms.auth.api.a_2.a_3> {
    /**
     * Package-private, so instances come from HintClientFactory.getClient.
     */
    HintClient(Activity activity, com.google.android.gms.auth.api.a_2.a_3 options) {
        super(activity, com.google.android.gms.auth.api.a_2.b, options, new com.google.android.gms.common.api.internal.a_2());
    }

    @Deprecated
    public PendingIntent getHintPickerIntent(HintRequest request) {
        return HintIntentFactory.createHintPickerIntent(this.p(), this.o(), request, this.o().d());
    }
}
