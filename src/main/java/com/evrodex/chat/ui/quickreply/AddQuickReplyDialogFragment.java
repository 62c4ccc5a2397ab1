/*
 * Collects a quick reply from two text inputs in a dialog and passes it to a view model, which
 * stores it through a store built on the app database's quick-reply DAO. With arguments from
 * newInstance, the inputs start filled from an existing reply. Without arguments they start empty,
 * and a successful save is also logged as a new reply. Save validates, normalises and queues the
 * reply, then dismisses the dialog. Cancel only dismisses.
 */
package com.evrodex.chat.ui.quickreply;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import chat.data.QuickReplyStore;

import com.evrodex.chat.AppStrings;
import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.StringIds;
import com.evrodex.chat.databinding.DialogAddQuickReplyBinding;
import com.evrodex.chat.db.EvrodexChatDatabase;
import com.evrodex.chat.models.quickreply.QuickReplyEntity;
import com.evrodex.chat.utils.UiUtils;

import tracking.EventTracker;

import dao.QuickReplyDao;

public class AddQuickReplyDialogFragment extends DialogFragment {
    private DialogAddQuickReplyBinding binding;
    private QuickReplyViewModel viewModel;

    private void saveQuickReply(final View v) {
        // Lengths are checked before trimming, so the answer needs at least 2 characters and the
        // question at least 3, as typed. If either is shorter, only the invalid-input toast is
        // shown and the dialog stays open.
        if (binding.answerInput.getText().toString().length() > 1 && binding.questionInput.getText().toString().length() > 2) {
            String answer =binding.answerInput.getText().toString().trim();
            // Answers are kept with a leading slash: "hi" becomes "/hi", while "/hi" is left as it
            // is.
            if (!answer.startsWith("/")){
                answer=new StringBuilder(answer).insert(0,"/").toString();
            }
            QuickReplyEntity reply = new QuickReplyEntity(answer.trim(), binding.questionInput.getText().toString().trim());
            viewModel.addReply(reply);
            this.getDialog().dismiss();
            UiUtils.showToast(getString(AppStrings.quickReplySaved));
            // Arguments exist only when the dialog is opened through newInstance to edit a reply,
            // so only replies created from scratch are logged here.
            if (this.getArguments() == null) {
                EventTracker.logReplyAdded(answer);
            }

        } else {
            UiUtils.showToast(getString(AppStrings.quickReplyInvalid));
        }
    }

    private void cancel(final View v) {
        this.getDialog().dismiss();
    }

    public static AddQuickReplyDialogFragment newInstance(QuickReplyEntity quickReplyEntity) {
        AddQuickReplyDialogFragment fragment = new AddQuickReplyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", quickReplyEntity.getTitle());
        bundle.putString("desc", quickReplyEntity.getDescription());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero is the normal dialog style, so only the theme is customised.
        this.setStyle(0, StringIds.stringIdC);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds2.dialogAddQuickReply, container, false);
        binding = DialogAddQuickReplyBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EvrodexChatDatabase db = EvrodexChatDatabase.getInstance();
        QuickReplyDao quickReplyDao = db.getQuickReplyDao();
        // "title" fills the answer input and "desc" fills the question input, matching the keys
        // written by newInstance. A missing key gives an empty field.
        if (getArguments() != null) {
            binding.answerInput.setText(this.getArguments().getString("title", ""));
            binding.questionInput.setText(this.getArguments().getString("desc", ""));
        }
        viewModel = new ViewModelProvider(this, new QuickReplyViewModelFactory(new QuickReplyStore(quickReplyDao))).get(QuickReplyViewModel.class);
        binding.saveButton.setOnClickListener((v) -> {
            saveQuickReply(v);
        });
        binding.cancelButton.setOnClickListener((v) -> {
            cancel(v);
        });
    }
}
