/*
 * Wraps the views of the activity_add_certification layout in one object with final public fields.
 * inflate builds the tree and hands it to bind, or a caller calls bind on an existing tree. bind
 * checks sixteen child ids in a fixed order and builds the object only if all are present,
 * otherwise it throws naming the first one missing. Many of the ids, such as btn_cancel,
 * iv_attach_file and view_bottom, are the same R.id constants that ActivityAddAwardBinding looks
 * up, so each lookup is scoped only by the root view passed in.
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

public final class ActivityAddCertificationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot.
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
   * Declared as CustomEditText, so the view under et_certificate_name must be of that class or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final CustomEditText certificateNameEditText;

  @NonNull
  public final ImageView attachFileImage;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout attachFileLayout;

  /**
   * Declared here before certificateNameLayout, matching the order bind looks them up and the
   * order of the constructor's parameters.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout certificateNameLayout;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Bound from the camel-case id rvCertificate, unlike the snake-case ids around it; renaming
   * either side breaks the lookup in bind.
   */
  @NonNull
  public final RecyclerView certificateRecyclerView;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView attachFileText;

  /**
   * Found under the id tv_certificate_name even though it is a TextInputLayout; the plain title
   * text comes from tv_certificate_title.
   */
  @NonNull
  public final TextInputLayout certificateNameInputLayout;

  @NonNull
  public final TextView certificateTitleText;

  /**
   * An uncast View, so any view type carrying view_bottom is accepted.
   */
  @NonNull
  public final View bottomView;

  /**
   * Private; only bind calls it, after all sixteen lookups have succeeded, so no field is ever
   * null.
   */
  private ActivityAddCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideline, @NonNull Button cancelButton, @NonNull Button saveButton,
      @NonNull CustomEditText certificateNameEditText, @NonNull ImageView attachFileImage,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout attachFileLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout certificateNameLayout,
      @NonNull Guideline rightGuideline, @NonNull RecyclerView certificateRecyclerView,
      @NonNull Guideline topGuideline, @NonNull TextView attachFileText,
      @NonNull TextInputLayout certificateNameInputLayout, @NonNull TextView certificateTitleText,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.certificateNameEditText = certificateNameEditText;
    this.attachFileImage = attachFileImage;
    this.leftGuideline = leftGuideline;
    this.attachFileLayout = attachFileLayout;
    this.bottomLayout = bottomLayout;
    this.certificateNameLayout = certificateNameLayout;
    this.rightGuideline = rightGuideline;
    this.certificateRecyclerView = certificateRecyclerView;
    this.topGuideline = topGuideline;
    this.attachFileText = attachFileText;
    this.certificateNameInputLayout = certificateNameInputLayout;
    this.certificateTitleText = certificateTitleText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent fixed at false, the inflated root is returned, and a non-null parent
    // only supplies layout params; any attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_add_certification, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCertificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so a break leaves id at the view that was not found,
    // and the throw after the block reports it.
    missingId: {
      // Lookups follow this order; if et_certificate_name and rvCertificate are both absent, the
      // break occurs at et_certificate_name and only that id is named.
      id = R.id.bottom_guideline;
      // Searches beneath rootView; a view with this id but a different class causes the cast to
      // throw instead of yielding null.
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

      id = R.id.et_certificate_name;
      CustomEditText certificateNameEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (certificateNameEditText == null) {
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

      // ll_bottom is checked before ll_certificate_name, so it is reported first if both are
      // missing.
      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_certificate_name;
      LinearLayout certificateNameLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (certificateNameLayout == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rvCertificate;
      RecyclerView certificateRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (certificateRecyclerView == null) {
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

      id = R.id.tv_certificate_name;
      TextInputLayout certificateNameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (certificateNameInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_certificate_title;
      TextView certificateTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (certificateTitleText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast of rootView means the layout's root must be a ConstraintLayout as well.
      return new ActivityAddCertificationBinding((ConstraintLayout) rootView, bottomGuideline,
          cancelButton, saveButton, certificateNameEditText, attachFileImage, leftGuideline,
          attachFileLayout, bottomLayout, certificateNameLayout, rightGuideline,
          certificateRecyclerView, topGuideline, attachFileText, certificateNameInputLayout,
          certificateTitleText, bottomView);
    }
    // Reached only on a break; getResourceName converts the int id into its resource name so the
    // message says which view is missing, e.g. one ending in id/rvCertificate.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception ends binding immediately rather than returning an object with a null
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
