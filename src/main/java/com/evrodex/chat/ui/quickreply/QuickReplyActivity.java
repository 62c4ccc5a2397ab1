/*
 * A screen that lists stored quick replies and opens the add dialog for new or edited replies. The
 * view model is built from the same database, DAO and store chain as in the dialog. The list is
 * rebuilt from the view model's LiveData on every change. The activity itself is the listener
 * handed to each adapter, so it receives the selection and edit callbacks.
 */
package com.evrodex.chat.ui.quickreply;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import chat.data.QuickReplyStore;

import com.evrodex.chat.AppStrings;
import com.evrodex.chat.StringIds;
import com.evrodex.chat.databinding.ActivityQuickReplyBinding;
import com.evrodex.chat.db.EvrodexChatDatabase;
import com.evrodex.chat.models.quickreply.QuickReplyEntity;
import com.evrodex.chat.ui.activities.BaseActivity;

import adapter.QuickReplyAdapter;
import adapter.QuickReplyListener;

import tracking.EventTracker;

import dao.QuickReplyDao;

import java.util.List;

public class QuickReplyActivity extends BaseActivity implements QuickReplyListener {
    private ActivityQuickReplyBinding binding;
    private QuickReplyViewModel viewModel;
    private QuickReplyListener listener;

    private void setupViews() {
        binding.addReplyButton.setOnClickListener((v) -> {
           openAddDialog(v);
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end puts the first item at the bottom and keeps the list
        // anchored to the bottom edge.
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);

        binding.replyList.setLayoutManager(layoutManager);
        binding.replyList.setHasFixedSize(true);
        viewModel.getReplies().observe(this, (list) -> {
            this.showReplies(list);
        });
    }

    private void openAddDialog(final View v) {
        // Created without arguments, so the dialog opens empty and treats the save as a new reply.
        AddQuickReplyDialogFragment newFragment = new AddQuickReplyDialogFragment();
        // commitAllowingStateLoss lets the dialog open even after state was saved. Such a
        // transaction may be lost if the activity is recreated.
        this.getSupportFragmentManager().beginTransaction().add(newFragment, "").commitAllowingStateLoss();
        EventTracker.logAddDialogOpened();

    }

    private void showReplies(final List<QuickReplyEntity> replies) {

        // A null list is ignored, and any adapter already attached stays in place. Each
        // non-null update, including an empty one, builds a new adapter.
        if (replies != null) {
            QuickReplyAdapter adapter = new QuickReplyAdapter(listener, replies, this);
            binding.replyList.setAdapter(adapter);
        }
    }

    @Override
    public void onReplySelected(QuickReplyEntity reply) {
        EventTracker.logReplySelected(reply.getTitle());
        // The selected reply is queued for saving on the view model's background thread, the same
        // way a new reply is.
        viewModel.addReply(reply);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        // The theme is set before super.onCreate so that it is in effect when the layout is
        // inflated.
        this.setTheme(StringIds.stringIdA);
        super.onCreate(savedInstanceState);
        binding = ActivityQuickReplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be set before setupViews, because every adapter built from the list receives this
        // listener.
        listener=this;
        EvrodexChatDatabase db = EvrodexChatDatabase.getInstance();
        QuickReplyDao quickReplyDao = db.getQuickReplyDao();
        viewModel = new ViewModelProvider(this, new QuickReplyViewModelFactory(new QuickReplyStore(quickReplyDao))).get(QuickReplyViewModel.class);

        this.initToolbar();
        this.setTitle(getString(AppStrings.quickRepliesTitle));
        this.setupViews();
    }

    @Override
    protected void toolbarOnClick() {

    }

    @Override
    public void onReplyEdit(QuickReplyEntity reply) {

        if (reply!=null){
            EventTracker.logReplyEdited(reply.getTitle());
            AddQuickReplyDialogFragment newFragment = AddQuickReplyDialogFragment.newInstance(reply);
            this.getSupportFragmentManager().beginTransaction().add(newFragment, "").commitAllowingStateLoss();
        }
    }
}
