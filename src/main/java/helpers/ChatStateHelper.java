package helpers;

/** Whether the smart-reply module download that ChatActivity asked for is still pending. */
public final class ChatStateHelper {
    private static boolean requestPending;

    private ChatStateHelper() {
    }

    public static void setRequestPending(boolean pending) {
        requestPending = pending;
    }
}
