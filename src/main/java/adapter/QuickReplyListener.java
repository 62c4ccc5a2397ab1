package adapter;

import com.evrodex.chat.models.quickreply.QuickReplyEntity;

/**
 * Told when the user taps a quick reply of the list, or its edit icon.
 */
public interface QuickReplyListener {
    void onReplySelected(QuickReplyEntity reply);

    void onReplyEdit(QuickReplyEntity reply);
}
