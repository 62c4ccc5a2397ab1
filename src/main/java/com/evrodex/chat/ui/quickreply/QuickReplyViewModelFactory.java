/*
 * Supplies ViewModelProvider with a QuickReplyViewModel built on the given store. The requested
 * class is ignored, and the cast assumes callers ask for that type.
 */
package com.evrodex.chat.ui.quickreply;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import chat.data.QuickReplyStore;

public class QuickReplyViewModelFactory implements ViewModelProvider.Factory {

    private QuickReplyStore repository;

    public QuickReplyViewModelFactory(QuickReplyStore repository) {
        this.repository = repository;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {

        return (T) new QuickReplyViewModel(this.repository);
    }
}
