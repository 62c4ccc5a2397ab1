/*
 * Holds typed references to the views of the activity_category_search layout so callers can use
 * them without repeated lookups. Either inflate overload inflates that layout and hands its root
 * to bind. bind looks up 28 required child views one at a time and builds an instance only if
 * every one is found. Otherwise it throws an exception that names the first id it could not match.
 * Every field is final and set once through the private constructor, so each reference stays fixed
 * to the view found when the binding was made.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to create an instance. That guarantees no
 * instance holds a null view, even though the constructor itself checks nothing.
 */
public final class ActivityCategorySearchBinding implements ViewBinding {
  /**
   * Root of the bound view tree. It is kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group fields such as this one are ConstraintLayout helpers. Setting a Group's visibility
   * applies it to the views the layout lists for that group.
   */
  @NonNull
  public final Group addNewServiceContainer;

  @NonNull
  public final View addServiceBackground;

  @NonNull
  public final View backgroundViewDivider;

  @NonNull
  public final Group bgViewGroup;

  /**
   * Looked up by the id bottom_Sheet_view. Field names do not always match the spelling of their
   * ids, so search bind by id when renaming either one.
   */
  @NonNull
  public final View bottomSheetView;

  @NonNull
  public final Button btnAddService;

  @NonNull
  public final Button btnBrowseService;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etSearch;

  /**
   * Looked up by the id feedback_header.
   */
  @NonNull
  public final TextView feedbackHeader;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * leftMargin and rightMargin are Guideline helpers found by the ids left_margin and
   * right_margin. They position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Group nextBtnContainer;

  @NonNull
  public final ProgressBar pbCategorySearch;

  @NonNull
  public final Group recommendedGroup;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvNeed;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View serviceBlockView;

  @NonNull
  public final Group suggestedGroup;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout topSearchBar;

  @NonNull
  public final TextView tvRecommended;

  @NonNull
  public final TextView tvSuggested;

  @NonNull
  public final View viewSuggestedTitle;

  @NonNull
  public final View viewTitle;

  /**
   * Stores each argument unchanged. The call at the end of bind must pass arguments in exactly
   * this order. Many parameters share a type, such as View or Group, so a swapped pair would still
   * compile and silently bind the wrong views.
   */
  private ActivityCategorySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group addNewServiceContainer, @NonNull View addServiceBackground,
      @NonNull View backgroundViewDivider, @NonNull Group bgViewGroup,
      @NonNull View bottomSheetView, @NonNull Button btnAddService,
      @NonNull Button btnBrowseService, @NonNull Button btnNext, @NonNull EditText etSearch,
      @NonNull TextView feedbackHeader, @NonNull ImageView ivBack, @NonNull ImageView ivClose,
      @NonNull Guideline leftMargin, @NonNull Group nextBtnContainer,
      @NonNull ProgressBar pbCategorySearch, @NonNull Group recommendedGroup,
      @NonNull Guideline rightMargin, @NonNull RecyclerView rvCategory,
      @NonNull RecyclerView rvNeed, @NonNull NestedScrollView scrollView,
      @NonNull View serviceBlockView, @NonNull Group suggestedGroup, @NonNull TextView textView7,
      @NonNull ConstraintLayout topSearchBar, @NonNull TextView tvRecommended,
      @NonNull TextView tvSuggested, @NonNull View viewSuggestedTitle, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.addNewServiceContainer = addNewServiceContainer;
    this.addServiceBackground = addServiceBackground;
    this.backgroundViewDivider = backgroundViewDivider;
    this.bgViewGroup = bgViewGroup;
    this.bottomSheetView = bottomSheetView;
    this.btnAddService = btnAddService;
    this.btnBrowseService = btnBrowseService;
    this.btnNext = btnNext;
    this.etSearch = etSearch;
    this.feedbackHeader = feedbackHeader;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.leftMargin = leftMargin;
    this.nextBtnContainer = nextBtnContainer;
    this.pbCategorySearch = pbCategorySearch;
    this.recommendedGroup = recommendedGroup;
    this.rightMargin = rightMargin;
    this.rvCategory = rvCategory;
    this.rvNeed = rvNeed;
    this.scrollView = scrollView;
    this.serviceBlockView = serviceBlockView;
    this.suggestedGroup = suggestedGroup;
    this.textView7 = textView7;
    this.topSearchBar = topSearchBar;
    this.tvRecommended = tvRecommended;
    this.tvSuggested = tvSuggested;
    this.viewSuggestedTitle = viewSuggestedTitle;
    this.viewTitle = viewTitle;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers can use
   * ConstraintLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout parameters derived from a container. Use the
   * three-argument form when the view will be placed inside a known ViewGroup.
   */
  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root receives layout parameters suited to it.
   * Attaching is always left false there and done by hand afterwards. Because addView runs before
   * bind, a root that fails binding is already attached to the parent when the exception is
   * thrown.
   */
  @NonNull
  public static ActivityCategorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_search, parent, false);
    // attachToParent set to true needs a non-null parent. If parent is null, the addView call
    // below throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 28 required views in a fixed order and stops at the first one not found. Lookups
   * after that point are never attempted, so only one missing id is reported even when several are
   * absent. Each result is assigned to a typed local, so a view of the wrong class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityCategorySearchBinding bind(@NonNull View rootView) {
    // The last id tried names the view that was not found.
    int id;
    // Every failed check breaks out of this labeled block to the shared error path below, and
    // success returns from inside it. Reaching the code after the block therefore always means
    // some lookup returned null.
    missingId: {
      // Example: the first three lookups succeed and bgViewGroup is absent. The break then happens
      // while id holds the bgViewGroup id, the error names that id, and the three views already
      // found are discarded.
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

      id = R.id.bgViewGroup;
      Group bgViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (bgViewGroup == null) {
        break missingId;
      }

      id = R.id.bottom_Sheet_view;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.nextBtnContainer;
      Group nextBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnContainer == null) {
        break missingId;
      }

      id = R.id.pbCategorySearch;
      ProgressBar pbCategorySearch = ViewBindings.findChildViewById(rootView, id);
      if (pbCategorySearch == null) {
        break missingId;
      }

      id = R.id.recommendedGroup;
      Group recommendedGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendedGroup == null) {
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

      id = R.id.rvNeed;
      RecyclerView rvNeed = ViewBindings.findChildViewById(rootView, id);
      if (rvNeed == null) {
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

      id = R.id.suggestedGroup;
      Group suggestedGroup = ViewBindings.findChildViewById(rootView, id);
      if (suggestedGroup == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.topSearchBar;
      ConstraintLayout topSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (topSearchBar == null) {
        break missingId;
      }

      id = R.id.tvRecommended;
      TextView tvRecommended = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommended == null) {
        break missingId;
      }

      id = R.id.tvSuggested;
      TextView tvSuggested = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggested == null) {
        break missingId;
      }

      id = R.id.viewSuggestedTitle;
      View viewSuggestedTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSuggestedTitle == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout. It runs only after every child
      // lookup succeeds, so a root of another type passes all 28 checks and only then fails here
      // with ClassCastException.
      return new ActivityCategorySearchBinding((ConstraintLayout) rootView, addNewServiceContainer,
          addServiceBackground, backgroundViewDivider, bgViewGroup, bottomSheetView, btnAddService,
          btnBrowseService, btnNext, etSearch, feedbackHeader, ivBack, ivClose, leftMargin,
          nextBtnContainer, pbCategorySearch, recommendedGroup, rightMargin, rvCategory, rvNeed,
          scrollView, serviceBlockView, suggestedGroup, textView7, topSearchBar, tvRecommended,
          tvSuggested, viewSuggestedTitle, viewTitle);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    // It throws Resources.NotFoundException instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null, so callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
