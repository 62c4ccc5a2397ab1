package dao;

import androidx.lifecycle.LiveData;

import com.evrodex.chat.models.quickreply.QuickReplyEntity;

import java.util.List;

/** The chat's quick replies (table QuickReplyEntity of EvrodexChatDatabase). */
public interface QuickReplyDao {
    LiveData<List<QuickReplyEntity>> getAll();

    /** A reply with the same title is replaced. */
    void insert(QuickReplyEntity reply);

    void delete(QuickReplyEntity reply);

    /** Drops every stored reply and stores these, in one transaction. */
    void replaceAll(List<QuickReplyEntity> replies);
}
