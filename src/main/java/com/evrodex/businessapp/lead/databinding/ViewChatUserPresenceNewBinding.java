/*
 * Binds the newer chat presence layout to typed final fields: a RelativeLayout root with a chat
 * icon, a count text view and a status image. Both inflate overloads end in bind. bind checks the
 * three children in order and throws on the first one missing, naming its ID.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ViewChatUserPresenceNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView ivChat;

    @NonNull
    public final TextView tvChatCount;

    @NonNull
    public final ImageView tvChatStatus;

    private ViewChatUserPresenceNewBinding(@NonNull RelativeLayout rootLayout,
            @NonNull ImageView ivChat, @NonNull TextView tvChatCount,
            @NonNull ImageView tvChatStatus) {
        this.rootLayout = rootLayout;
        this.ivChat = ivChat;
        this.tvChatCount = tvChatCount;
        this.tvChatStatus = tvChatStatus;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewChatUserPresenceNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChatUserPresenceNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params here; the root is added to it only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_chat_user_presence_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChatUserPresenceNewBinding bind(@NonNull View rootView) {
        // id holds the view ID last looked up, reported if that view is missing.
        int id;
        // A failed lookup leaves id on that view and jumps past the return to the throw. A layout
        // lacking both iv_chat and tv_chat_status reports iv_chat, since it is checked first.
        missingId: {
            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }

            // This layout uses the ID tvChatCount, not the tv_chat_count of the other presence
            // layout, so a view carrying tv_chat_count would not be found here.
            id = R.id.tvChatCount;
            TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCount == null) {
                break missingId;
            }

            id = R.id.tv_chat_status;
            ImageView tvChatStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvChatStatus == null) {
                break missingId;
            }

            // The cast expects the root of view_chat_user_presence_new to be a RelativeLayout; any
            // other root type throws ClassCastException.
            return new ViewChatUserPresenceNewBinding((RelativeLayout) rootView, ivChat, tvChatCount,
                    tvChatStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
