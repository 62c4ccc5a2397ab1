/*
 * Binds the views of the bottomsheet_suggested_service layout to typed final fields, so callers
 * reach them without repeated lookups. Callers either inflate the layout, which builds the view
 * tree and then hands its root to bind, or pass an existing root straight to bind. bind looks up
 * seventeen child ids one by one and stops at the first that is absent, throwing a
 * NullPointerException that names that id. Only when every lookup succeeds does it call the
 * private constructor. The root must be a ConstraintLayout, since bind casts it.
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

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetSuggestedServiceBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addSuggestedAttributeButton;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View background;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout innerLayout;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Button notInterestedButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final RecyclerView suggestedAttributeList;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Not looked up by id: bind assigns it the root view itself, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final View hiddenView;

  /**
   * Stores each view as given, with no checks. bind passes its arguments by position, and many
   * parameters share a type: four Guidelines, four plain Views, three ConstraintLayouts, and two
   * each of Button, ImageView and TextView. Swapping two of the same type would still compile but
   * wire the wrong view.
   */
  private BottomsheetSuggestedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addSuggestedAttributeButton, @NonNull ImageView arrowIcon,
      @NonNull View background, @NonNull Guideline bottomGuideline,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView headerIcon,
      @NonNull TextView headerText, @NonNull ConstraintLayout innerLayout,
      @NonNull Guideline leftGuideline, @NonNull Button notInterestedButton,
      @NonNull Guideline rightGuideline, @NonNull View separatorOne, @NonNull View separatorTwo,
      @NonNull TextView subTitleText, @NonNull RecyclerView suggestedAttributeList,
      @NonNull Guideline topGuideline, @NonNull ConstraintLayout rootContainer,
      @NonNull View hiddenView) {
    this.rootView = rootView;
    this.addSuggestedAttributeButton = addSuggestedAttributeButton;
    this.arrowIcon = arrowIcon;
    this.background = background;
    this.bottomGuideline = bottomGuideline;
    this.buttonLayout = buttonLayout;
    this.headerIcon = headerIcon;
    this.headerText = headerText;
    this.innerLayout = innerLayout;
    this.leftGuideline = leftGuideline;
    this.notInterestedButton = notInterestedButton;
    this.rightGuideline = rightGuideline;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.subTitleText = subTitleText;
    this.suggestedAttributeList = suggestedAttributeList;
    this.topGuideline = topGuideline;
    this.rootContainer = rootContainer;
    this.hiddenView = hiddenView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left detached.
   */
  @NonNull
  public static BottomsheetSuggestedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because it is dereferenced
   * to add the view.
   */
  @NonNull
  public static BottomsheetSuggestedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. The add happens below only if asked, so the view returned
    // here is the layout's own root and never parent.
    View root = inflater.inflate(R.layout.bottomsheet_suggested_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, including a root inflated elsewhere. Checks
   * run in the fixed order below, which follows the id names alphabetically. If both iv_arrow and
   * tv_header are absent, the error names iv_arrow, because lookup stops at the first null.
   */
  @NonNull
  public static BottomsheetSuggestedServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code below; the block can
    // only end normally by returning.
    missingId: {
      id = R.id.background_height;
      // ViewBindings.findChildViewById searches below rootView and skips rootView itself, so an id
      // set on the root would not be found here.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_guideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs before
      // the remaining lookups, so a wrong root type is reported ahead of any later missing id.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.btnAddSuggestedAttribute;
      Button addSuggestedAttributeButton = ViewBindings.findChildViewById(rootView, id);
      if (addSuggestedAttributeButton == null) {
        break missingId;
      }

      id = R.id.btnNotInterested;
      Button notInterestedButton = ViewBindings.findChildViewById(rootView, id);
      if (notInterestedButton == null) {
        break missingId;
      }

      id = R.id.inner_layout;
      ConstraintLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.id.rvSuggestedAttribute;
      RecyclerView suggestedAttributeList = ViewBindings.findChildViewById(rootView, id);
      if (suggestedAttributeList == null) {
        break missingId;
      }

      id = R.id.separator_one;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separator_two;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.view_hidden;
      View hiddenView = ViewBindings.findChildViewById(rootView, id);
      if (hiddenView == null) {
        break missingId;
      }

      // rootView is cast again here; the first argument and rootContainer refer to the same
      // object.
      return new BottomsheetSuggestedServiceBinding((ConstraintLayout) rootView,
          addSuggestedAttributeButton, arrowIcon, background, bottomGuideline, buttonLayout,
          headerIcon, headerText, innerLayout, leftGuideline, notInterestedButton, rightGuideline,
          separatorOne, separatorTwo, subTitleText, suggestedAttributeList, topGuideline,
          rootContainer, hiddenView);
    }
    // id still holds the lookup that failed, because each break directly follows its own
    // assignment; getResourceName turns it into the package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
