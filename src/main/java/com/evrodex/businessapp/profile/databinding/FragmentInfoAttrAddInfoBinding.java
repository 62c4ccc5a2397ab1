/*
 * Binds the views of the fragment_info_attr_add_info layout into one object of typed fields.
 * Callers either inflate the layout through an inflate overload, and both overloads end in bind,
 * or they call bind on a root they already have. bind looks up thirteen child ids in a fixed order
 * and stops at the first one it does not find, throwing with that id's resource name. Otherwise
 * every field is set once, and since all are final, none is reassigned afterwards.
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

public final class FragmentInfoAttrAddInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRootLayout and getRoot.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button infoCancelButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView fileUploadText;

  @NonNull
  public final ProgressBar infoProgressBar;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Same object as rootLayout, because bind passes the cast root view for both constructor
   * parameters.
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
  public final TextView addInfoText;

  @NonNull
  public final TextView noContentText;

  /**
   * Typed only as View, so bind applies no cast here and a view of any class under view_bottom is
   * accepted.
   */
  @NonNull
  public final View bottomView;

  private FragmentInfoAttrAddInfoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull Button infoCancelButton, @NonNull Button saveButton,
      @NonNull TextView fileUploadText, @NonNull ProgressBar infoProgressBar,
      @NonNull Guideline leftGuideline, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout infoContainer, @NonNull RelativeLayout rootContainer,
      @NonNull Guideline rightGuideline, @NonNull NestedScrollView scrollView,
      @NonNull Guideline topGuideline, @NonNull TextView addInfoText,
      @NonNull TextView noContentText, @NonNull View bottomView) {
    this.rootLayout = rootLayout;
    this.infoCancelButton = infoCancelButton;
    this.saveButton = saveButton;
    this.fileUploadText = fileUploadText;
    this.infoProgressBar = infoProgressBar;
    this.leftGuideline = leftGuideline;
    this.bottomLayout = bottomLayout;
    this.infoContainer = infoContainer;
    this.rootContainer = rootContainer;
    this.rightGuideline = rightGuideline;
    this.scrollView = scrollView;
    this.topGuideline = topGuideline;
    this.addInfoText = addInfoText;
    this.noContentText = noContentText;
    this.bottomView = bottomView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Satisfies ViewBinding by returning the same RelativeLayout that getRootLayout returns, widened
   * to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentInfoAttrAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoAttrAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, so parent only supplies layout params here. The
    // addView below does the attaching, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_info_attr_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails the same way as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoAttrAddInfoBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Checks run in order, so the
    // first absent id is the one reported. For example, if btnInfoCancel is found but btn_save is
    // not, the message names btn_save and no later id is looked up.
    missingId: {
      id = R.id.btnInfoCancel;
      // A view that has this id but a different class fails the cast with ClassCastException
      // rather than with the missing-view exception.
      Button infoCancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (infoCancelButton == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.file_upload;
      TextView fileUploadText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileUploadText == null) {
        break missingId;
      }

      id = R.id.infoProgress;
      ProgressBar infoProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (infoProgressBar == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout infoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field, so rootView must be a
      // RelativeLayout or the cast throws.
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
      TextView addInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addInfoText == null) {
        break missingId;
      }

      id = R.id.txtNoContent;
      TextView noContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noContentText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; rootContainer fills both the rootLayout
      // slot and the rootContainer slot.
      return new FragmentInfoAttrAddInfoBinding(rootContainer, infoCancelButton,
          saveButton, fileUploadText, infoProgressBar, leftGuideline, bottomLayout, infoContainer,
          rootContainer, rightGuideline, scrollView, topGuideline, addInfoText, noContentText,
          bottomView);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
