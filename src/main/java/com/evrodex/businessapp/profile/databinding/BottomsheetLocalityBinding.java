/*
 * Binds the bottomsheet_locality layout: a LinearLayout root holding a RecyclerView list, title
 * and hint TextViews, cancel and submit Buttons, a LinearLayout named bottomCta, two
 * ConstraintLayouts, four Guidelines and an untyped header View. inflate builds the tree, and bind
 * resolves fourteen child ids one after another before calling the private constructor, throwing
 * on the first id that is absent. contentLayout is the root itself, while rootContainer is a
 * separate lookup under the id root. Only contentLayout is assigned from the root, so only it
 * equals getRoot.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetLocalityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomCta;

  @NonNull
  public final Guideline bottomMargin;

  /**
   * Assigned in bind from the root cast, not from a lookup, so it is the same LinearLayout getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Found by looking up R.id.root, a view id, rather than by using the inflated root; it is a
   * distinct field from the private rootView.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final RecyclerView localityList;

  @NonNull
  public final Guideline topMargin;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain View, so bind stores the lookup result without a cast, and any view class under
   * view_header is accepted.
   */
  @NonNull
  public final View headerView;

  private BottomsheetLocalityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomCta, @NonNull Guideline bottomMargin,
      @NonNull LinearLayout contentLayout, @NonNull Button cancelButton, @NonNull Button submitButton,
      @NonNull ConstraintLayout designBottomSheet, @NonNull ConstraintLayout innerLayout,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull LinearLayout rootContainer, @NonNull RecyclerView localityList,
      @NonNull Guideline topMargin, @NonNull TextView hintText, @NonNull TextView titleText,
      @NonNull View headerView) {
    this.rootView = rootView;
    this.bottomCta = bottomCta;
    this.bottomMargin = bottomMargin;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.designBottomSheet = designBottomSheet;
    this.innerLayout = innerLayout;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.rootContainer = rootContainer;
    this.localityList = localityList;
    this.topMargin = topMargin;
    this.hintText = hintText;
    this.titleText = titleText;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is never attached by the inflater. With attachToParent true, addView
    // attaches it and needs a non-null parent, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetLocalityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The fourteen lookups run top to bottom, and each one writes id first, so a break reports the
    // first failure in this order. With bottom_cta present and bottom_margin absent, the message
    // names bottom_margin even if later ids are also missing.
    missingId: {
      id = R.id.bottom_cta;
      LinearLayout bottomCta = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCta == null) {
        break missingId;
      }

      id = R.id.bottom_margin;
      Guideline bottomMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomMargin == null) {
        break missingId;
      }

      // Runs after bottom_cta and bottom_margin are found. A root that is not a LinearLayout
      // throws ClassCastException here, and the remaining twelve lookups never run.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.btn_cancel;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button submitButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // design_bottom_sheet is resolved among the root's descendants and must be a
      // ConstraintLayout. A view of another class under that id throws ClassCastException, not the
      // missing-id error.
      id = R.id.design_bottom_sheet;
      ConstraintLayout designBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (designBottomSheet == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout rootContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.rv_locality_list;
      RecyclerView localityList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localityList == null) {
        break missingId;
      }

      id = R.id.top_margin;
      Guideline topMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (topMargin == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_header;
      // No cast is applied here, matching the View-typed field; only a null result stops the bind.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast a second time for the private field; it is the same object already held
      // in contentLayout.
      return new BottomsheetLocalityBinding((LinearLayout) rootView, bottomCta, bottomMargin,
          contentLayout, cancelButton, submitButton, designBottomSheet, innerLayout, leftMargin,
          rightMargin, rootContainer, localityList, topMargin, hintText, titleText, headerView);
    }
    // The thrown message is the fixed prefix joined to the resource name, for example ending in
    // :id/bottom_margin in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
