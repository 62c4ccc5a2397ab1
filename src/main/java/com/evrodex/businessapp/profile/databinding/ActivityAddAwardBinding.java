/*
 * Wraps the views of the activity_add_award layout in one object whose public fields are final and
 * set only by the constructor. Callers either use an inflate method, which builds the view tree
 * and hands it to bind, or call bind directly on a tree they already hold. bind looks up sixteen
 * child views by id in a fixed order and builds the object only when every one is found. Otherwise
 * it throws, naming the first id it could not find. getRoot returns the layout's root, which bind
 * requires to be a ConstraintLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddAwardBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button saveButton;

  /**
   * Typed as the app's CustomEditText, so the view with id et_award_name must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText awardNameEditText;

  @NonNull
  public final ImageView attachFileImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout attachFileLayout;

  @NonNull
  public final LinearLayout awardNameLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final RecyclerView awardsRecyclerView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView attachFileText;

  /**
   * Bound from the id tv_award_name even though it is the TextInputLayout, not a TextView;
   * awardTitleText is the one taken from tv_award_title.
   */
  @NonNull
  public final TextInputLayout awardNameInputLayout;

  @NonNull
  public final TextView awardTitleText;

  /**
   * A plain View with no cast, so a view of any type carrying the id view_bottom satisfies bind.
   */
  @NonNull
  public final View bottomView;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a non-null view.
   */
  private ActivityAddAwardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button cancelButton, @NonNull Button saveButton,
      @NonNull CustomEditText awardNameEditText, @NonNull ImageView attachFileImage,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout attachFileLayout,
      @NonNull LinearLayout awardNameLayout, @NonNull LinearLayout bottomLayout,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView awardsRecyclerView,
      @NonNull Guideline topGuideline, @NonNull TextView attachFileText,
      @NonNull TextInputLayout awardNameInputLayout, @NonNull TextView awardTitleText,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.awardNameEditText = awardNameEditText;
    this.attachFileImage = attachFileImage;
    this.leftGuideline = leftGuideline;
    this.attachFileLayout = attachFileLayout;
    this.awardNameLayout = awardNameLayout;
    this.bottomLayout = bottomLayout;
    this.rightGuideline = rightGuideline;
    this.awardsRecyclerView = awardsRecyclerView;
    this.topGuideline = topGuideline;
    this.attachFileText = attachFileText;
    this.awardNameInputLayout = awardNameInputLayout;
    this.awardTitleText = awardTitleText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attaching, so the root is built without layout params from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false so the call returns the layout's own root rather
    // than the parent. A non-null parent is still used to build the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_award, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before testing for null, so after a break, id holds the id
    // that failed; reaching the return inside the block skips the throw below.
    missingId: {
      // Lookups run in this order, so when several views are missing only the earliest is
      // reported. For example, with both btn_save and rv_awards absent, the break happens at
      // btn_save and the message names it.
      id = R.id.bottom_guideline;
      // findChildViewById searches beneath rootView for the id. A view with this id but another
      // type makes the cast throw ClassCastException instead of taking the null branch.
      Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.et_award_name;
      CustomEditText awardNameEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (awardNameEditText == null) {
        break missingId;
      }

      id = R.id.iv_attach_file;
      ImageView attachFileImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (attachFileImage == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_attach_file;
      LinearLayout attachFileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (attachFileLayout == null) {
        break missingId;
      }

      id = R.id.ll_award_name;
      LinearLayout awardNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (awardNameLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rv_awards;
      RecyclerView awardsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (awardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_attach_file;
      TextView attachFileText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (attachFileText == null) {
        break missingId;
      }

      id = R.id.tv_award_name;
      TextInputLayout awardNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (awardNameInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_award_title;
      TextView awardTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (awardTitleText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Casting rootView here means bind also requires the layout root itself to be a
      // ConstraintLayout.
      return new ActivityAddAwardBinding((ConstraintLayout) rootView, bottomGuideline, cancelButton,
          saveButton, awardNameEditText, attachFileImage, leftGuideline, attachFileLayout,
          awardNameLayout, bottomLayout, rightGuideline, awardsRecyclerView, topGuideline,
          attachFileText, awardNameInputLayout, awardTitleText, bottomView);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name, so
    // the message identifies the view, e.g. one ending in id/btn_save when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here as an unchecked exception stops binding at once, so no instance ever carries a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
