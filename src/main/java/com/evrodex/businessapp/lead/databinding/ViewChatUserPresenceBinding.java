/*
 * Binds the chat presence layout to typed fields: a ConstraintLayout root with a barrier, a chat
 * icon and three text views. Both inflate overloads end in bind. bind looks up each child by ID in
 * a fixed order and builds the binding only when all five are found; otherwise it throws, naming
 * the first missing ID. The fields are final and set once in the private constructor, so callers
 * get instances only through inflate or bind.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ViewChatUserPresenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final Barrier barrierChat;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final TextView tvChatCount;

    @NonNull
    public final TextView tvChatTitle;

    @NonNull
    public final TextView tvQuickViewChatStatus;

    private ViewChatUserPresenceBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull Barrier barrierChat, @NonNull ImageView ivChat, @NonNull TextView tvChatCount,
            @NonNull TextView tvChatTitle, @NonNull TextView tvQuickViewChatStatus) {
        this.rootLayout = rootLayout;
        this.barrierChat = barrierChat;
        this.ivChat = ivChat;
        this.tvChatCount = tvChatCount;
        this.tvChatTitle = tvChatTitle;
        this.tvQuickViewChatStatus = tvQuickViewChatStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewChatUserPresenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatUserPresenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent but passing false lets the parent supply layout params for the root
        // without attaching it; addView then attaches it only when asked.
        View root = inflater.inflate(R.layout.view_chat_user_presence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatUserPresenceBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up, reported if that view is missing.
        int id;
        // Any null lookup breaks out of this labeled block with id still holding the failing view,
        // so control skips the return and reaches the throw below.
        missingId: {
            id = R.id.barrier_chat;
            Barrier barrierChat = ViewBindings.findChildViewById(rootView, id);
            if (barrierChat == null) {
                break missingId;
            }

            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            id = R.id.tv_chat_count;
            TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCount == null) {
                break missingId;
            }

            id = R.id.tv_chat_title;
            TextView tvChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChatTitle == null) {
                break missingId;
            }

            id = R.id.tv_quick_view_chat_status;
            TextView tvQuickViewChatStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvQuickViewChatStatus == null) {
                break missingId;
            }

            // The cast expects the inflated root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new ViewChatUserPresenceBinding((ConstraintLayout) rootView, barrierChat, ivChat,
                    tvChatCount, tvChatTitle, tvQuickViewChatStatus);
        }
        // getResourceName turns the numeric ID into its resource name, so when the icon is missing
        // the message ends with iv_chat rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
