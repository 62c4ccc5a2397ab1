package filter;

/** Whether the chat history shows only the chats with unread messages. */
public final class UnreadFilter {
    private static boolean enabled;

    private UnreadFilter() {
    }

    /** Back to every chat. */
    public static void reset() {
        enabled = false;
    }
}
