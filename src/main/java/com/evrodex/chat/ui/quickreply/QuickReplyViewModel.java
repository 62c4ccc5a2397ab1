package com.evrodex.chat.ui.quickreply;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evrodex.chat.models.quickreply.QuickReplyEntity;

import chat.data.QuickReplyStore;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * All writes run on a private single background thread, so the calls return at once. Two writes
 * issued back to back run one after the other, in the order they were issued.
 */
public class QuickReplyViewModel extends ViewModel {
    private QuickReplyStore repository;
    private ExecutorService executor = Executors.newSingleThreadExecutor();


    QuickReplyViewModel(QuickReplyStore store) {
        this.repository = store;
    }

    private void insertEntity(final QuickReplyEntity entity){
        repository.saveReply(entity);
    }

    private void deleteEntity(final QuickReplyEntity entity){
        repository.deleteReply(entity);
    }

    private void replaceEntities(List<QuickReplyEntity> entities){
        repository.replaceReplies(entities);
    }

    void addReply(final QuickReplyEntity entity) {
        executor.execute(() -> insertEntity(entity));
    }

    /**
     * Not sent to the executor; the store's LiveData is returned directly.
     */
    public LiveData<List<QuickReplyEntity>> getReplies() {
        return this.repository.getReplies();
    }

    void removeReply(final QuickReplyEntity entity) {
        executor.execute(() -> deleteEntity(entity));
    }

    public void replaceAllReplies(List<QuickReplyEntity> replies) {
        executor.execute(() -> replaceEntities(replies));
    }

    @Override
    protected void onCleared() {
        executor.shutdown();
        super.onCleared();
    }
}
