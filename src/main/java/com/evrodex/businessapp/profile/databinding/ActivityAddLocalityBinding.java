/*
 * Wraps the views of the activity_add_locality layout, whose root is a CoordinatorLayout. inflate
 * builds the tree and passes it to bind. bind looks up seven ids in order and throws naming the
 * first one missing. The view under include_content_scrolling_locality is not kept as a plain
 * view: it is wrapped by ContentScrollingLocalityBinding, and that nested binding is what the
 * public field holds.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAddLocalityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button updateButton;

  /**
   * A nested binding, not a view; the root of the included layout is available only through it.
   */
  @NonNull
  public final ContentScrollingLocalityBinding contentScrolling;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView found under tvTotalLocalities.
   */
  @NonNull
  public final TextView totalLocalitiesText;

  @NonNull
  public final View bottomView;

  /**
   * Private; only bind calls it, once every lookup and the nested bind have succeeded.
   */
  private ActivityAddLocalityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button updateButton,
      @NonNull ContentScrollingLocalityBinding contentScrolling,
      @NonNull LinearLayout bottomLayout, @NonNull Toolbar toolbar,
      @NonNull TextView totalLocalitiesText, @NonNull View bottomView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.updateButton = updateButton;
    this.contentScrolling = contentScrolling;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.totalLocalitiesText = totalLocalitiesText;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, while a non-null parent still supplies layout
    // params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_add_locality, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddLocalityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before testing for null, so a break leaves id at the view not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button updateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.include_content_scrolling_locality;
      // Left uncast because it is only a view to hand to the nested bind below.
      View contentScrolling = ViewBindings.findChildViewById(rootView, id);
      if (contentScrolling == null) {
        break missingId;
      }
      // Runs before ll_bottom and the later ids are checked, so an exception thrown by this nested
      // bind surfaces ahead of any of them.
      ContentScrollingLocalityBinding binding_contentScrolling = ContentScrollingLocalityBinding.bind(contentScrolling);

      id = R.id.ll_bottom;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTotalLocalities;
      TextView totalLocalitiesText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLocalitiesText == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout, matching the return type of
      // getRoot.
      return new ActivityAddLocalityBinding((CoordinatorLayout) rootView, appBar, updateButton,
          binding_contentScrolling, bottomLayout, toolbar, totalLocalitiesText, bottomView);
    }
    // Reached only through a break; e.g. a missing toolbar gives a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
