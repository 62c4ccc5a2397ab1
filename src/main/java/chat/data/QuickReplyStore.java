package chat.data;

import androidx.lifecycle.LiveData;

import com.evrodex.chat.models.quickreply.QuickReplyEntity;

import java.util.List;

import dao.QuickReplyDao;

/** The quick replies that the chat offers, kept in the chat database. Writes block: call them off the main thread. */
public class QuickReplyStore {
    private final QuickReplyDao dao;

    public QuickReplyStore(QuickReplyDao dao) {
        this.dao = dao;
    }

    public LiveData<List<QuickReplyEntity>> getReplies() {
        return dao.getAll();
    }

    public void saveReply(QuickReplyEntity reply) {
        dao.insert(reply);
    }

    public void deleteReply(QuickReplyEntity reply) {
        dao.delete(reply);
    }

    public void replaceReplies(List<QuickReplyEntity> replies) {
        dao.replaceAll(replies);
    }
}
