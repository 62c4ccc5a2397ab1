// Stand-in for the on-device smart-reply predictor of ML Kit (com.google.firebase:firebase-ml-natural-language-smart-reply-model,
// served by no registry here), which the app's copies of PredictorJni and PredictOnDeviceFallbackService build on. The
// library ships this class under this short name; the stand-in keeps it.
// The binder stub of a service broker: J0 hands the caller its service.
package com.google.android.gms.common.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class h extends Binder implements IInterface {
    protected h() {
    }

    public abstract void J0(q_2 callback, i_2 request) throws RemoteException;

    @Override
    public IBinder asBinder() {
        return this;
    }
}
