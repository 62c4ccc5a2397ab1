package com.google.android.gms.predictondevice.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.IGmsCallbacks;
import com.google.android.gms.common.internal.IGmsServiceBroker;
import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_ml.e;
import com.google.android.gms.predictondevice.e.b;
import com.google.android.gms.predictondevice.e.c;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Serves a binder only for the START action. The actual predictor calls go through the proxy
 * returned by getService.
 */
public class PredictOnDeviceFallbackService extends Service implements c {
    private static final Logger logger = new Logger("PredictOnDevice", "FallbackService");
    private final AtomicReference<b> session = new AtomicReference();
    private ExecutorService executor;

    public PredictOnDeviceFallbackService() {
        this.executor = e.a().zza(9);
    }

    /**
     * Creates the session on first use and returns that instance afterwards.
     */
    @Override
    public b a() {
        if (this.session.get() == null) {
            this.session.set(new b(this));
        }

        return this.session.get();
    }

    @Override
    public synchronized IBinder onBind(Intent intent) {
        String action = intent.getAction();
        logger.d("onBind(%s)", action);
        if ("com.google.android.gms.predictondevice.service.START".equals(action)) {
            ServiceBroker binderStub = new ServiceBroker();
            binderStub.asBinder();
            return binderStub;
        } else {
            return null;
        }
    }

    @Override
    public void onDestroy() {
        // a() is only called if the session was ever created.
        if (this.session.get() != null) {
            this.session.get().a();
        }

    }

    final class ServiceBroker extends IGmsServiceBroker.Stub {
        protected ServiceBroker() {
        }

        // Hands a binder backed by this service and its executor back to the caller
        @Override
        public final void getService(IGmsCallbacks callback, GetServiceRequest predictorArgs) throws RemoteException {
            // A missing getExtraArgs() is rejected before any proxy is built. On success the callback gets
            // status 0 and a proxy sharing this service's executor.
            if (predictorArgs.getExtraArgs() == null) {
                throw new IllegalArgumentException("ExtraArgs is null.");
            } else {
                PredictOnDeviceFallbackService.logger.d("getService()");
                a_2 predictOnDeviceFallbackProxy = new a_2(PredictOnDeviceFallbackService.this, PredictOnDeviceFallbackService.this.executor);
                predictOnDeviceFallbackProxy.asBinder();
                callback.onPostInitComplete(0, predictOnDeviceFallbackProxy, null);
            }
        }
    }
}
