/*
 * Binds the fragment_biz_description layout: a CustomEditText for the description, an edit icon,
 * save and cancel text views, a minimum-characters text view, two further text views, a divider
 * and a bottom Barrier. inflate creates the tree and hands its root to bind. bind resolves nine
 * views by id and reuses the root itself as containerLayout. It then builds the instance or throws
 * naming the first id not found.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBizDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * required just like the visible views.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final CustomEditText etDescription;

  @NonNull
  public final ImageView ivEdit;

  /**
   * The same object as rootView and getRoot(), exposed under a second name. It is never looked up
   * by id.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView tvAboutCancel;

  @NonNull
  public final TextView tvAboutDescTwo;

  @NonNull
  public final TextView tvAboutSave;

  @NonNull
  public final TextView tvAboutTwo;

  @NonNull
  public final TextView tvMinChars;

  @NonNull
  public final View viewDivider;

  private FragmentBizDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull CustomEditText etDescription,
      @NonNull ImageView ivEdit, @NonNull ConstraintLayout containerLayout,
      @NonNull TextView tvAboutCancel, @NonNull TextView tvAboutDescTwo,
      @NonNull TextView tvAboutSave, @NonNull TextView tvAboutTwo, @NonNull TextView tvMinChars,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.etDescription = etDescription;
    this.ivEdit = ivEdit;
    this.containerLayout = containerLayout;
    this.tvAboutCancel = tvAboutCancel;
    this.tvAboutDescTwo = tvAboutDescTwo;
    this.tvAboutSave = tvAboutSave;
    this.tvAboutTwo = tvAboutTwo;
    this.tvMinChars = tvMinChars;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBizDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBizDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToRoot is false so that the call returns the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_biz_description, parent, false);
    // A non-null parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBizDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each break leaves id on the lookup that failed. For example, with et_description missing,
    // the message names et_description and no later ids are searched.
    missingId: {
      id = R.id.barrierBottom;
      Barrier barrierBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.et_description;
      CustomEditText etDescription = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // Taken straight from rootView, so it cannot be missing and needs no check. id is not
      // changed here, so a later failure still reports its own id.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.tv_about_cancel;
      TextView tvAboutCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutCancel == null) {
        break missingId;
      }

      id = R.id.tv_about_desc_two;
      TextView tvAboutDescTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutDescTwo == null) {
        break missingId;
      }

      id = R.id.tv_about_save;
      TextView tvAboutSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutSave == null) {
        break missingId;
      }

      id = R.id.tv_about_two;
      TextView tvAboutTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAboutTwo == null) {
        break missingId;
      }

      id = R.id.tv_min_chars;
      TextView tvMinChars = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinChars == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Untyped lookup; any view with id view_divider is accepted.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // This is the same cast that produced containerLayout, so both fields refer to one
      // ConstraintLayout.
      return new FragmentBizDescriptionBinding((ConstraintLayout) rootView, barrierBottom,
          etDescription, ivEdit, containerLayout, tvAboutCancel, tvAboutDescTwo, tvAboutSave,
          tvAboutTwo, tvMinChars, viewDivider);
    }
    // Resource name of the failed id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
