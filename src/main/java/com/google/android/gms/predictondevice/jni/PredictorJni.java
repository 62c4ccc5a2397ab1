/*
 * Java side of a native reply predictor loaded from the predictor_jni library. a loads the
 * library, reads a sensitive-content filter model from the app assets into native code, then
 * initialises the predictor from a mapped model buffer and returns its native handle. b and c run
 * predictions on a handle, and b first screens the conversation text through the sensitive filter.
 * d releases a handle and the filter. The library load is shared by all instances through static
 * state, while the filter pointer is per instance.
 */
package com.google.android.gms.predictondevice.jni;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_ml.h;
import com.google.android.gms.internal.firebase_ml.n0;
import com.google.android.gms.predictondevice.ReplyContextElement;
import com.google.android.gms.predictondevice.SmartReply;
import com.google.android.gms.predictondevice.SmartReplyResult;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class PredictorJni {
    private final Logger logger = new Logger("PredictOnDevice", "PredictorJni");

    private static final String SENSITIVE_FILTER_MODEL_ASSET_FILE_NAME = "sensitive_model_020817.pb";

    private final AssetManager assets;

    private static final Object loadLock = new Object();
    private volatile static boolean libraryLoaded = false;
    /**
     * Set by a to the native filter pointer and reset to 0 by d.
     */
    private long kSensitiveFilterModelPtr = 0;

    public PredictorJni(Context context) {
        this.assets = context.getAssets();
    }

    /**
     * Double-checked loading. Because libraryLoaded is volatile, the fast path sees a load done by another
     * thread, and loadLock lets only one thread call System.loadLibrary. On failure libraryLoaded stays false, so the
     * next call tries again and logs again.
     */
    private final boolean loadLibrary() {
        if (libraryLoaded) {
            return true;
        } else {
            synchronized(loadLock) {
                if (libraryLoaded) {
                    return true;
                } else {
                    try {
                        System.loadLibrary("predictor_jni");
                        libraryLoaded = true;
                    } catch (UnsatisfiedLinkError loadError) {
                        logger.e("System.loadLibrary failed", loadError);
                    }

                    return libraryLoaded;
                }
            }
        }
    }

    /**
     * Returns 0 when the library cannot be loaded or the filter model asset fails with an
     * IOException, and in those cases the predictor model is never touched. Otherwise it returns
     * whatever initFromAssetJNI gives for the expander buffer.
     */
    final long a(MappedByteBuffer expander) {
        logger.d("init.start()");
        if (!this.loadLibrary()) {
            return 0L;
        } else {
            try {
                // The sensitive-content filter model is loaded from the assets before the predictor itself
                InputStream inputStream = this.assets.open(SENSITIVE_FILTER_MODEL_ASSET_FILE_NAME);

                try {
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    h.a(inputStream, byteArrayOutputStream);
                    byte[] model = byteArrayOutputStream.toByteArray();
                    long modelPtr = this.loadSensitiveFilterModel(model);
                    this.kSensitiveFilterModelPtr = modelPtr;
                } catch (Throwable readError) {
                    // A non-IO error from reading or loading the model is rethrown after the
                    // stream is closed, so it escapes this method instead of producing a 0 return.
                    try {
                        throw readError;
                    } catch (Throwable rethrown) {
                        // Close the stream, keeping a failure to close as a suppressed exception
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (Throwable closeError) {
                               if (false) {
                                    throw null;
                                }

                                n0.a(readError, closeError);
                            }
                        }

                        throw rethrown;
                    }
                }

                // On success the stream is closed here; an IOException from closing is also logged
                // and turns into a 0 return.
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ioError) {
                logger.e("Couldn't load model", ioError);
                return 0L;
            }

            // Only reached once the filter model has been loaded.
            long i = this.initFromAssetJNI(expander);
            logger.d("init.end()");
            return i;
        }
    }

    final SmartReplyResult b(long hobbesReplyRequest, List<ReplyContextElement> context, int hobbesReplyResults) {
        logger.d("hobbes_predict.start()");
        // Only the text of each context element is passed to the filter; the full elements go to
        // the predictor.
        ArrayList contextCopy = new ArrayList();
        Iterator contextIterator = context.iterator();

        while(contextIterator.hasNext()) {
            ReplyContextElement contextElement = (ReplyContextElement)contextIterator.next();
            contextCopy.add(contextElement.getText());
        }

        // A conversation flagged as sensitive gets no predicted replies
        if (this.isSensitive(contextCopy)) {
            // The result carries status 1 and no replies, and no end log is written on this path.
            return new SmartReplyResult(1, null);
        } else {
            SmartReplyResult result = this.predictHobbesJNI(hobbesReplyRequest, context, hobbesReplyResults);
            logger.d("hobbes_predict.end()");
            return result;
        }
    }

    final SmartReply[] c(long expanderRequest, String context) {
        logger.d("predict.start()");
        SmartReply[] expanderReply = this.predictExpanderJNI(expanderRequest, context);
        logger.d("predict.end()");
        return expanderReply;
    }

    /**
     * The native predictor is released before the filter is closed. The field is cleared
     * afterwards so the instance no longer holds the old filter pointer.
     */
    final void d(long ptr) {
        logger.d("destroy.start()");
        this.deinitJNI(ptr);
        this.internalCloseSensitiveFilter();
        this.kSensitiveFilterModelPtr = 0L;
        logger.d("destroy.end()");
    }

    private native long initFromAssetJNI(MappedByteBuffer modelBuffer);

    private native long loadSensitiveFilterModel(byte[] model);

    public native int setBlacklists(long ptr, String first, String second, String third);

    private native boolean isSensitive(ArrayList<String> texts);

    private native void internalCloseSensitiveFilter();

    private native SmartReplyResult predictHobbesJNI(long ptr, List<ReplyContextElement> context, int resultCount);

    private native SmartReply[] predictExpanderJNI(long ptr, String context);

    private native void deinitJNI(long ptr);
}
