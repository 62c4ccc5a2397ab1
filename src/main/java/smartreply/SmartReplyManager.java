package smartreply;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.evrodex.smartreply.ReceiverEventSmartReply;

/**
 * Registers the smart-reply receiver while the chat screen is in front (start in onResume, stop in
 * onPause), so the history that ChatFragment broadcasts gets suggestions.
 */
public final class SmartReplyManager {
    private static SmartReplyManager instance;
    private ReceiverEventSmartReply receiver;
    private Context context;

    public static synchronized SmartReplyManager getInstance() {
        if (instance == null) {
            instance = new SmartReplyManager();
        }
        return instance;
    }

    public void start(Context context) {
        stop();
        this.context = context.getApplicationContext();
        receiver = new ReceiverEventSmartReply();
        IntentFilter filter = new IntentFilter("com.evrodex.smartreply.ReceiverEventSmartReply");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.context.registerReceiver(receiver, filter);
        }
    }

    public void stop() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
