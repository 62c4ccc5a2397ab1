// Stand-in for the Agora samples' external-video-input binder interface (io.agora.advancedvideo, the AIDL of
// Agora's sample app, served by no registry here): a service in this process that takes the screen-capture
// intent as its video input. Its Stub is the binder that such a service returns.
package io.agora.advancedvideo.externvideosource;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IExternalVideoInputService extends IInterface {
    void setExternalVideoInput(int type, Intent intent) throws RemoteException;

    abstract class Stub extends Binder implements IExternalVideoInputService {
        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
