/*
 * Binds the activity_category_search_v2 layout, whose root is a RelativeLayout, to 24 typed view
 * fields. Both inflate overloads inflate that layout and pass the root to bind, the only path to
 * the private constructor. bind finds each required child in turn, then either builds the binding
 * or throws for the first view that is absent. Fields are public and final, so callers read views
 * directly but cannot replace them after binding.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the references set at construction. Two bindings made over the same root
 * therefore point at the same views.
 */
public final class ActivityCategorySearchV2Binding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Group addNewServiceContainer;

  @NonNull
  public final View addServiceBackground;

  @NonNull
  public final View backgroundViewDivider;

  /**
   * Typed as LinearLayout and found by the id bottom_Sheet_view. The layout element with that id
   * must be a LinearLayout, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout bottomSheetView;

  @NonNull
  public final Button btnAddService;

  @NonNull
  public final Button btnBrowseService;

  @NonNull
  public final Button btnSubmit;

  /**
   * Typed as CustomEditText. The element with id etSearch must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final CustomEditText etSearch;

  /**
   * Found by the id feedback_header.
   */
  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRec;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchStart;

  /**
   * leftMargin and rightMargin are Guidelines found by left_margin and right_margin. They only
   * position other views.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final LinearLayout llDynamicView;

  @NonNull
  public final ProgressBar pbCategorySearch;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View serviceBlockView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final LinearLayout topSearchBar;

  /**
   * Found by the id tv_what_service. Search bind by id, not by field name, when renaming either
   * one.
   */
  @NonNull
  public final TextView tvWhatService;

  /**
   * Assigns the 24 arguments exactly as given. The call in bind must keep this order. Adjacent
   * parameters of the same type, such as the run of ImageView parameters from ivBack to
   * ivSearchStart, would still compile if swapped, but would bind the wrong views.
   */
  private ActivityCategorySearchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull Group addNewServiceContainer, @NonNull View addServiceBackground,
      @NonNull View backgroundViewDivider, @NonNull LinearLayout bottomSheetView,
      @NonNull Button btnAddService, @NonNull Button btnBrowseService, @NonNull Button btnSubmit,
      @NonNull CustomEditText etSearch, @NonNull TextView feedbackHeader, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivRec, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSearchStart, @NonNull Guideline leftMargin,
      @NonNull LinearLayout llDynamicView, @NonNull ProgressBar pbCategorySearch,
      @NonNull Guideline rightMargin, @NonNull RecyclerView rvCategory,
      @NonNull NestedScrollView scrollView, @NonNull View serviceBlockView,
      @NonNull TextView textView7, @NonNull LinearLayout topSearchBar,
      @NonNull TextView tvWhatService) {
    this.rootView = rootView;
    this.addNewServiceContainer = addNewServiceContainer;
    this.addServiceBackground = addServiceBackground;
    this.backgroundViewDivider = backgroundViewDivider;
    this.bottomSheetView = bottomSheetView;
    this.btnAddService = btnAddService;
    this.btnBrowseService = btnBrowseService;
    this.btnSubmit = btnSubmit;
    this.etSearch = etSearch;
    this.feedbackHeader = feedbackHeader;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivRec = ivRec;
    this.ivSearch = ivSearch;
    this.ivSearchStart = ivSearchStart;
    this.leftMargin = leftMargin;
    this.llDynamicView = llDynamicView;
    this.pbCategorySearch = pbCategorySearch;
    this.rightMargin = rightMargin;
    this.rvCategory = rvCategory;
    this.scrollView = scrollView;
    this.serviceBlockView = serviceBlockView;
    this.textView7 = textView7;
    this.topSearchBar = topSearchBar;
    this.tvWhatService = tvWhatService;
  }

  /**
   * Returns the root as RelativeLayout rather than the plain View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container-derived layout parameters and is left unattached.
   */
  @NonNull
  public static ActivityCategorySearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only for layout parameters. Attaching is done by hand
   * after inflation, before bind runs.
   */
  @NonNull
  public static ActivityCategorySearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_search_v2, parent, false);
    // Requires a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up 24 views in a fixed order and stops at the first null, so at most one missing id is
   * reported per call. A found view whose class does not match its local's type fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public static ActivityCategorySearchV2Binding bind(@NonNull View rootView) {
    // The last id tried names the view that was not found.
    int id;
    // Any break jumps past the return to the error path. Falling out of this block always means a
    // lookup failed.
    missingId: {
      // Example: btnSubmit is the first absent view. The six lookups before it succeed, id holds
      // the btnSubmit id at the break, and the message names it.
      id = R.id.addNewServiceContainer;
      Group addNewServiceContainer = ViewBindings.findChildViewById(rootView, id);
      if (addNewServiceContainer == null) {
        break missingId;
      }

      id = R.id.addServiceBackground;
      View addServiceBackground = ViewBindings.findChildViewById(rootView, id);
      if (addServiceBackground == null) {
        break missingId;
      }

      id = R.id.backgroundViewDivider;
      View backgroundViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (backgroundViewDivider == null) {
        break missingId;
      }

      id = R.id.bottom_Sheet_view;
      LinearLayout bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.btnAddService;
      Button btnAddService = ViewBindings.findChildViewById(rootView, id);
      if (btnAddService == null) {
        break missingId;
      }

      id = R.id.btnBrowseService;
      Button btnBrowseService = ViewBindings.findChildViewById(rootView, id);
      if (btnBrowseService == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etSearch;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.feedback_header;
      TextView feedbackHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedbackHeader == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRec;
      ImageView ivRec = ViewBindings.findChildViewById(rootView, id);
      if (ivRec == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivSearchStart;
      ImageView ivSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchStart == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.llDynamicView;
      LinearLayout llDynamicView = ViewBindings.findChildViewById(rootView, id);
      if (llDynamicView == null) {
        break missingId;
      }

      id = R.id.pbCategorySearch;
      ProgressBar pbCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (pbCategorySearch == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.serviceBlockView;
      View serviceBlockView = ViewBindings.findChildViewById(rootView, id);
      if (serviceBlockView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.topSearchBar;
      LinearLayout topSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBar == null) {
        break missingId;
      }

      id = R.id.tv_what_service;
      TextView tvWhatService = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatService == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all children are found. A root of another type
      // therefore clears every lookup and then fails here.
      return new ActivityCategorySearchV2Binding((RelativeLayout) rootView, addNewServiceContainer,
          addServiceBackground, backgroundViewDivider, bottomSheetView, btnAddService,
          btnBrowseService, btnSubmit, etSearch, feedbackHeader, ivBack, ivClose, ivRec, ivSearch,
          ivSearchStart, leftMargin, llDynamicView, pbCategorySearch, rightMargin, rvCategory,
          scrollView, serviceBlockView, textView7, topSearchBar, tvWhatService);
    }
    // Converts the id into its resource name for the message. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
