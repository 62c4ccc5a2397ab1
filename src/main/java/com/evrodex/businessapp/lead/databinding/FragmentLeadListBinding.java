/*
 * Binds the lead list layout to typed fields under a ConstraintLayout root. Both inflate overloads
 * end in bind, which walks a fixed sequence of id lookups and stops at the first missing view with
 * a NullPointerException naming its id. Plain views are stored as found. The four included
 * sub-layouts are found by id and then wrapped in their own binding classes, so callers reach
 * their children through nested bindings such as errorLayout. Once constructed, every field is
 * final and non-null.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.SwitchMultiButton;

public final class FragmentLeadListBinding implements ViewBinding {
  /**
   * Same object as contentLayout, since bind fills both from the root it receives.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMultiButton focusedAllButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A nested binding rather than a view: it wraps the child found under id free_biz_content.
   */
  @NonNull
  public final FreeBusinessContentBinding freeBusinessContent;

  /**
   * Filled from the child with id include; the in-progress and filtered-error bindings below come
   * from include3 and include4.
   */
  @NonNull
  public final ErrorLayoutBinding errorLayout;

  @NonNull
  public final InProgressLayoutBinding inProgressLayout;

  @NonNull
  public final ErrorFilteredLayoutBinding errorFilteredLayout;

  @NonNull
  public final ImageView filtersDotIcon;

  @NonNull
  public final ImageView leadFilterIcon;

  /**
   * Kept as a plain View, so the caller gets no layout-specific methods through this field.
   */
  @NonNull
  public final View linearLayout;

  @NonNull
  public final LinearLayout unAttemptedLayout;

  @NonNull
  public final ProgressBar mainProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView allTab;

  @NonNull
  public final TextView focusedTab;

  @NonNull
  public final TextView unAttemptedDescription;

  @NonNull
  public final TextView unAttemptedView;

  /**
   * Found under id tv_version but typed as LinearLayout, so the view with that id must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout versionLayout;

  /**
   * Filled from the view with id view6.
   */
  @NonNull
  public final View dividerView;

  private FragmentLeadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMultiButton focusedAllButton, @NonNull ConstraintLayout contentLayout,
      @NonNull FreeBusinessContentBinding freeBusinessContent,
      @NonNull ErrorLayoutBinding errorLayout,
      @NonNull InProgressLayoutBinding inProgressLayout,
      @NonNull ErrorFilteredLayoutBinding errorFilteredLayout,
      @NonNull ImageView filtersDotIcon, @NonNull ImageView leadFilterIcon,
      @NonNull View linearLayout, @NonNull LinearLayout unAttemptedLayout,
      @NonNull ProgressBar mainProgress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView allTab,
      @NonNull TextView focusedTab, @NonNull TextView unAttemptedDescription,
      @NonNull TextView unAttemptedView, @NonNull LinearLayout versionLayout,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.focusedAllButton = focusedAllButton;
    this.contentLayout = contentLayout;
    this.freeBusinessContent = freeBusinessContent;
    this.errorLayout = errorLayout;
    this.inProgressLayout = inProgressLayout;
    this.errorFilteredLayout = errorFilteredLayout;
    this.filtersDotIcon = filtersDotIcon;
    this.leadFilterIcon = leadFilterIcon;
    this.linearLayout = linearLayout;
    this.unAttemptedLayout = unAttemptedLayout;
    this.mainProgress = mainProgress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.allTab = allTab;
    this.focusedTab = focusedTab;
    this.unAttemptedDescription = unAttemptedDescription;
    this.unAttemptedView = unAttemptedView;
    this.versionLayout = versionLayout;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and only on request.
    // When attachToParent is true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw after the block names the view whose lookup failed.
    int id;
    missingId: {
      id = R.id.focused_all;
      SwitchMultiButton focusedAllButton = ViewBindings.findChildViewById(rootView, id);
      if (focusedAllButton == null) {
        break missingId;
      }

      // The root itself serves as the content layout. It is cast rather than looked up, so no id
      // check guards it, and a root of another type throws ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.free_biz_content;
      View freeBizContent = ViewBindings.findChildViewById(rootView, id);
      if (freeBizContent == null) {
        break missingId;
      }
      // The included layout's root is handed to that layout's own bind, so the nested binding
      // covers the included children. This happens only after the include itself was found.
      FreeBusinessContentBinding freeBusinessContent = FreeBusinessContentBinding.bind(freeBizContent);

      id = R.id.include;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ErrorLayoutBinding binding_errorLayout = ErrorLayoutBinding.bind(errorLayout);

      id = R.id.include3;
      View inProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (inProgressLayout == null) {
        break missingId;
      }
      InProgressLayoutBinding binding_inProgressLayout = InProgressLayoutBinding.bind(inProgressLayout);

      id = R.id.include4;
      View errorFilteredLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorFilteredLayout == null) {
        break missingId;
      }
      ErrorFilteredLayoutBinding binding_errorFilteredLayout = ErrorFilteredLayoutBinding.bind(errorFilteredLayout);

      id = R.id.iv_filters_dot;
      ImageView filtersDotIcon = ViewBindings.findChildViewById(rootView, id);
      if (filtersDotIcon == null) {
        break missingId;
      }

      id = R.id.iv_lead_filter;
      ImageView leadFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (leadFilterIcon == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      View linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_un_attempted;
      LinearLayout unAttemptedLayout = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptedLayout == null) {
        break missingId;
      }

      id = R.id.main_progress;
      ProgressBar mainProgress = ViewBindings.findChildViewById(rootView, id);
      if (mainProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView allTab = ViewBindings.findChildViewById(rootView, id);
      if (allTab == null) {
        break missingId;
      }

      id = R.id.tv_focused;
      TextView focusedTab = ViewBindings.findChildViewById(rootView, id);
      if (focusedTab == null) {
        break missingId;
      }

      id = R.id.tv_un_attempted_des;
      TextView unAttemptedDescription = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptedDescription == null) {
        break missingId;
      }

      id = R.id.tv_un_attempted_view;
      TextView unAttemptedView = ViewBindings.findChildViewById(rootView, id);
      if (unAttemptedView == null) {
        break missingId;
      }

      // findChildViewById returns the declared type through an unchecked cast, so a view of
      // another type under this id throws ClassCastException at this assignment.
      id = R.id.tv_version;
      LinearLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several neighbours share a type,
      // for example the four TextViews and the two ImageViews, so a swap would still compile but
      // bind the wrong view to a field.
      return new FragmentLeadListBinding((ConstraintLayout) rootView, focusedAllButton,
          contentLayout, freeBusinessContent, binding_errorLayout, binding_inProgressLayout,
          binding_errorFilteredLayout, filtersDotIcon, leadFilterIcon, linearLayout,
          unAttemptedLayout, mainProgress, recyclerView, swipeRefreshLayout, allTab, focusedTab,
          unAttemptedDescription, unAttemptedView, versionLayout, view6);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
