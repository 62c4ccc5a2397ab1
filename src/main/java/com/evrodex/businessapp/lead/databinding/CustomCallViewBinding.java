/*
 * Binds the image and two text views of the custom_call_view layout, whose root must be a
 * ConstraintLayout also exposed as container. Both inflate overloads end in bind. bind casts the
 * root first, then looks up three ids in turn, throwing on the first one missing, so a built
 * instance holds no nulls.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.lead.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CustomCallViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root view; bind passes its cast root for both this field and rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvCallStatus;

  @NonNull
  public final TextView tvCallTitle;

  private CustomCallViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCall,
      @NonNull TextView tvCallStatus, @NonNull TextView tvCallTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivCall = ivCall;
    this.tvCallStatus = tvCallStatus;
    this.tvCallTitle = tvCallTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCallViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached and gets no layout params from a parent; the caller
    // adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind sees the layout root; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.custom_call_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCallViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // Unlike the lookups below, this cast runs first, so a root of another type throws
      // ClassCastException even when all three ids exist; id is still unassigned, but the error
      // path is not reached from here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Typed assignment means a view of another class under this id throws ClassCastException
      // rather than the missing-view error.
      id = R.id.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.tv_call_status;
      TextView tvCallStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCallStatus == null) {
        break missingId;
      }

      id = R.id.tv_call_title;
      TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCallTitle == null) {
        break missingId;
      }

      // root and the recast rootView are one object, so container and getRoot return the same
      // view.
      return new CustomCallViewBinding((ConstraintLayout) rootView, root, ivCall, tvCallStatus,
          tvCallTitle);
    }
    // Names only the first absent view in order: iv_call, then tv_call_status, then tv_call_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
