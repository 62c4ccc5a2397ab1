/*
 * Binds the item_acia_service_child layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind looks up two Guideline and three TextView children by id and stores them,
 * with the ConstraintLayout root, in final fields that are never reassigned. Callers reach the
 * views through those fields and getRoot, with no further lookups. If any required child is
 * absent, bind stops at the first one it misses and throws a NullPointerException carrying that
 * id's resource name.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAciaServiceChildBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline leftGuideline;

  public final Guideline rightGuideline;

  public final TextView cplText;

  public final TextView needFlowText;

  public final TextView needNameText;

  private ItemAciaServiceChildBinding(ConstraintLayout rootView, Guideline leftGuideline,
      Guideline rightGuideline, TextView cplText, TextView needFlowText, TextView needNameText) {
    this.rootView = rootView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.cplText = cplText;
    this.needFlowText = needFlowText;
    this.needNameText = needNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAciaServiceChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take the root's LayoutParams from, and
    // the view is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAciaServiceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the inflater returns this layout's own root rather than
    // the parent. The parent still supplies LayoutParams. Attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_acia_service_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAciaServiceChildBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, and id keeps the value of the failed one. For example, if
    // tv_cpl and tv_need_name are both missing, the break fires at tv_cpl, so only tv_cpl is
    // reported.
    missingId: {
      id = R.id.left_margin;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.tv_cpl;
      TextView cplText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cplText == null) {
        break missingId;
      }

      id = R.id.tv_need_flow;
      TextView needFlowText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needFlowText == null) {
        break missingId;
      }

      id = R.id.tv_need_name;
      TextView needNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needNameText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new ItemAciaServiceChildBinding((ConstraintLayout) rootView, leftGuideline,
          rightGuideline, cplText, needFlowText, needNameText);
    }
    // Reached only through a break, with id still holding the value assigned just before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
