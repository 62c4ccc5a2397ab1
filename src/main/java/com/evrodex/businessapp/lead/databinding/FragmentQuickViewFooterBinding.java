/*
 * Bundles the footer layout's root FrameLayout and six of its child views into one object, so
 * callers use typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind can also be called directly on a tree inflated elsewhere. It
 * finds each child by ID in a fixed order and throws on the first one it cannot find. The fields
 * are final, so a binding always refers to the views that existed when it was created.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.CustomCallView;
import com.evrodex.businessapp.lead.ui.widgets.CustomChatPresenceView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentQuickViewFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final Button btnAcceptQv;

  @NonNull
  public final CustomCallView callView;

  @NonNull
  public final CustomChatPresenceView chatPresenceView;

  @NonNull
  public final LinearLayout groupButtonLayout;

  @NonNull
  public final LinearLayout groupCallLayout;

  @NonNull
  public final TextView cancelText;

  /**
   * Arguments are positional. groupButtonLayout and groupCallLayout share a type, so swapping them
   * in a call would still compile but would bind each field to the other view.
   */
  private FragmentQuickViewFooterBinding(@NonNull FrameLayout rootLayout,
      @NonNull Button btnAcceptQv, @NonNull CustomChatPresenceView chatPresenceView,
      @NonNull CustomCallView callView, @NonNull LinearLayout groupButtonLayout,
      @NonNull LinearLayout groupCallLayout, @NonNull TextView cancelText) {
    this.rootLayout = rootLayout;
    this.btnAcceptQv = btnAcceptQv;
    this.chatPresenceView = chatPresenceView;
    this.callView = callView;
    this.groupButtonLayout = groupButtonLayout;
    this.groupCallLayout = groupCallLayout;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentQuickViewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuickViewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. Passing false there and adding the view by
    // hand makes inflate return the new root instead of the parent, while a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_quick_view_footer, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // the one-argument overload passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuickViewFooterBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID tried, so after any break the exception below names exactly the
    // view that was absent.
    missingId: {
      id = R.id.btn_accept_qv;
      Button btnAcceptQv = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptQv == null) {
        break missingId;
      }

      id = R.id.cc_quick_view_chat;
      CustomChatPresenceView chatPresenceView = ViewBindings.findChildViewById(rootView, id);
      if (chatPresenceView == null) {
        break missingId;
      }

      id = R.id.cl_quick_view_call;
      CustomCallView callView = ViewBindings.findChildViewById(rootView, id);
      if (callView == null) {
        break missingId;
      }

      id = R.id.ll_group_button;
      LinearLayout groupButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_group_call;
      LinearLayout groupCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupCallLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, for example when bind
      // is given a view from another layout.
      return new FragmentQuickViewFooterBinding((FrameLayout) rootView, btnAcceptQv,
          chatPresenceView, callView, groupButtonLayout, groupCallLayout, cancelText);
    }
    // getResourceName returns the form package:id/name, so an absent cancel text produces a
    // message ending in ":id/tv_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
