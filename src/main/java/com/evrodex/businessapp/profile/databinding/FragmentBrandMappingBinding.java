/*
 * Binds the fragment_brand_mapping layout, whose root is a RelativeLayout. It exposes a save
 * button, a progress bar, a NestedScrollView, info and bottom containers, three guidelines, two
 * text views and a bottom view. The inflate overloads build the tree and call bind. bind finds
 * eleven views by id, reuses the root as rootContainer, and either constructs the instance or
 * throws naming the first missing id. Fields are final and set only in the private constructor.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBrandMappingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ProgressBar infoProgress;

  /**
   * Required like the other views: bind fails if left_guideline is absent under this root.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llInfoContainer;

  /**
   * The root itself under another name; it is the same object as rootView and the value of
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvAddInfo;

  @NonNull
  public final TextView txtNoContent;

  @NonNull
  public final View viewBottom;

  /**
   * Called only from bind, whose checks guarantee that every argument is non-null.
   */
  private FragmentBrandMappingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSave,
      @NonNull ProgressBar infoProgress, @NonNull Guideline leftGuideline,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llInfoContainer,
      @NonNull RelativeLayout rootContainer, @NonNull Guideline rightGuideline,
      @NonNull NestedScrollView scrollView, @NonNull Guideline topGuideline,
      @NonNull TextView tvAddInfo, @NonNull TextView txtNoContent, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.infoProgress = infoProgress;
    this.leftGuideline = leftGuideline;
    this.llBottom = llBottom;
    this.llInfoContainer = llInfoContainer;
    this.rootContainer = rootContainer;
    this.rightGuideline = rightGuideline;
    this.scrollView = scrollView;
    this.topGuideline = topGuideline;
    this.tvAddInfo = tvAddInfo;
    this.txtNoContent = txtNoContent;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. attachToRoot false keeps the return value as the
    // layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_brand_mapping, parent, false);
    // When attachToParent is true, parent must be non-null; addView places the root as its last
    // child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandMappingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Eleven lookups run in order, and a break leaves id on the failed one. For example, if
    // scrollView is the first absent view, every lookup before it succeeded and none after it
    // runs.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.infoProgress;
      ProgressBar infoProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (infoProgress == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoContainer == null) {
        break missingId;
      }

      // A cast of the root rather than a lookup, so it needs no null check and leaves id
      // untouched. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_add_info;
      TextView tvAddInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddInfo == null) {
        break missingId;
      }

      id = R.id.txtNoContent;
      TextView txtNoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoContent == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Untyped lookup: any view with id view_bottom passes.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root cast matches the one that produced
      // rootContainer.
      return new FragmentBrandMappingBinding((RelativeLayout) rootView, btnSave, infoProgress,
          leftGuideline, llBottom, llInfoContainer, rootContainer, rightGuideline, scrollView,
          topGuideline, tvAddInfo, txtNoContent, viewBottom);
    }
    // getResourceName turns the failed id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException from bind, and so from both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
