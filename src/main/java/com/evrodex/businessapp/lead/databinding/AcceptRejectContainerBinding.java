/*
 * Holds typed references to the views of the accept_reject_container layout. inflate builds the
 * view tree and hands its root to bind, which looks up seven child views by id in a fixed order
 * and only then calls the private constructor. Every public field is therefore non-null once an
 * instance exists. The root must be a ConstraintLayout, because bind casts it.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AcceptRejectContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button accept;

  @NonNull
  public final TextView acceptText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final View bottomView;

  /**
   * Group is a ConstraintLayout helper that refers to other views by id, so changes applied
   * through it, such as visibility, reach the views it references rather than a subtree of its
   * own.
   */
  @NonNull
  public final Group llAcceptRejectContainer;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final Button reject;

  private AcceptRejectContainerBinding(@NonNull ConstraintLayout rootView, @NonNull Button accept,
      @NonNull TextView acceptText, @NonNull View backgroundView, @NonNull View bottomView,
      @NonNull Group llAcceptRejectContainer, @NonNull TextView payTitle, @NonNull Button reject) {
    this.rootView = rootView;
    this.accept = accept;
    this.acceptText = acceptText;
    this.backgroundView = backgroundView;
    this.bottomView = bottomView;
    this.llAcceptRejectContainer = llAcceptRejectContainer;
    this.payTitle = payTitle;
    this.reject = reject;
  }

  /**
   * Returns the same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AcceptRejectContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcceptRejectContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and parent only supplies layout params, so bind always
    // receives the layout's own root. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.accept_reject_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcceptRejectContainerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks to the throw below with id still holding the id that failed, while
    // a full success returns from inside the block. Lookups run in field order, so if both accept
    // and reject are absent, the message names accept.
    missingId: {
      id = R.id.accept;
      Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.acceptText;
      TextView acceptText = ViewBindings.findChildViewById(rootView, id);
      if (acceptText == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ll_accept_reject_container;
      Group llAcceptRejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptRejectContainer == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.reject;
      Button reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
        break missingId;
      }

      return new AcceptRejectContainerBinding((ConstraintLayout) rootView, accept, acceptText,
          backgroundView, bottomView, llAcceptRejectContainer, payTitle, reject);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows the
    // id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
