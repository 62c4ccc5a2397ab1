/*
 * Binds a LinearLayout-rooted layout with the same eight looked-up children as
 * LayoutDynamicAttributesBinding plus one more LinearLayout, llDisplayInfoContainer. Together with
 * the root, repeated as rootLayout, that makes ten views. inflate builds the tree and passes its
 * root to bind, which resolves the nine children in order and throws NullPointerException naming
 * the first absent ID. The constructor stores every view in a final non-null field, so a returned
 * binding can be used without further checks; getRoot gives the tree for attaching.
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
 * <p>The <code>ViewBinding</code> for <code>layout_dynamic_attributes_new.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutDynamicAttributesNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Looked up between iv_edit and llInfoContainer, so in a tree lacking both, the exception names
   * llDisplayInfoContainer.
   */
  @NonNull
  public final LinearLayout llDisplayInfoContainer;

  @NonNull
  public final LinearLayout llInfoContainer;

  /**
   * bind sets this to the root itself, so it equals getRoot() and is never looked up by ID.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final View viewBottom;

  private LayoutDynamicAttributesNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull TextView emptyView,
      @NonNull ProgressBar infoProgress, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llDisplayInfoContainer, @NonNull LinearLayout llInfoContainer,
      @NonNull LinearLayout rootLayout, @NonNull LinearLayout saveLayout,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.emptyView = emptyView;
    this.infoProgress = infoProgress;
    this.ivEdit = ivEdit;
    this.llDisplayInfoContainer = llDisplayInfoContainer;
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
  public static LayoutDynamicAttributesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDynamicAttributesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; attaching below with a null
    // parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_dynamic_attributes_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDynamicAttributesNewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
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

      // A tree without this ID fails here, even if every view that LayoutDynamicAttributesBinding
      // needs is present.
      id = R.id.llDisplayInfoContainer;
      LinearLayout llDisplayInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDisplayInfoContainer == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      // Assigned from the cast root between lookups without touching id, so a failure at
      // saveLayout still reports saveLayout.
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

      // Arguments must follow the constructor's parameter order. llDisplayInfoContainer comes
      // before llInfoContainer and both are LinearLayouts, so swapping them would still compile
      // but bind each field to the other view.
      return new LayoutDynamicAttributesNewBinding((LinearLayout) rootView, btnCancel, btnSave,
          emptyView, infoProgress, ivEdit, llDisplayInfoContainer, llInfoContainer, rootLayout,
          saveLayout, viewBottom);
    }
    // id names the lookup that failed, for example R.id.btnSave when btnCancel exists but btnSave
    // does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
