/*
 * Binds an inflated LinearLayout-rooted layout and exposes nine of its views: three TextViews, a
 * ProgressBar, an ImageView, two inner LinearLayouts, a plain View, and the root again as
 * rootLayout. Both inflate overloads end in bind. bind resolves the eight children in a fixed
 * order and stops at the first one absent, throwing NullPointerException with that ID's resource
 * name. All fields are final and set once by the private constructor, so a returned binding needs
 * no further null checks.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_dynamic_attributes.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutDynamicAttributesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, not Button, so only TextView methods are available without a cast; the same
   * holds for btnSave.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar infoProgress;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llInfoContainer;

  /**
   * Not a child: bind assigns the root view here, so rootLayout and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout saveLayout;

  /**
   * Bound only as View, so anything beyond the View API needs a cast.
   */
  @NonNull
  public final View viewBottom;

  private LayoutDynamicAttributesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull TextView emptyView,
      @NonNull ProgressBar infoProgress, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llInfoContainer, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout saveLayout, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.emptyView = emptyView;
    this.infoProgress = infoProgress;
    this.ivEdit = ivEdit;
    this.llInfoContainer = llInfoContainer;
    this.rootLayout = rootLayout;
    this.saveLayout = saveLayout;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDynamicAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflater returns the new root rather than parent; the explicit
    // addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dynamic_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicAttributesBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order: btnCancel, btnSave, empty_view, infoProgress, iv_edit,
      // llInfoContainer, saveLayout, view_bottom. Views found before a failure are discarded along
      // with the attempt.
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.infoProgress;
      ProgressBar infoProgress = ViewBindings.findChildViewById(rootView, id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      // Taken from the root cast between lookups. It has no null check and leaves id unchanged, so
      // a later failure still reports the ID of that later lookup.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.saveLayout;
      LinearLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new LayoutDynamicAttributesBinding((LinearLayout) rootView, btnCancel, btnSave,
          emptyView, infoProgress, ivEdit, llInfoContainer, rootLayout, saveLayout, viewBottom);
    }
    // For example, if every child but view_bottom exists, id is R.id.view_bottom when the break
    // happens, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
