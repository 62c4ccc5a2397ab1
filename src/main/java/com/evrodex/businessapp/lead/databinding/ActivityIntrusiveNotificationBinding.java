/*
 * Binds the activity_intrusive_notification layout: a LinearLayout root holding a title text and
 * icon, a pager view, previous and next controls that each have a second image view, a page count
 * inside its own LinearLayout, and close, settings and view-all controls. inflate creates the tree
 * and hands its root to bind. bind looks up twelve child views by id in a fixed order and builds
 * the binding only when all twelve are present. Callers then reach each view through a final
 * field, so no lookup repeats after binding.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.utils.WrapContentHeightFragmentViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityIntrusiveNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from id Business_title; the field name differs in case and underscores, so search the
   * layout for the id, not the field name.
   */
  @NonNull
  public final TextView businessTitle;

  /**
   * Bound from id NotificationTitleicon, whose letter case differs from the field name.
   */
  @NonNull
  public final ImageView notificationTitleIcon;

  /**
   * Typed as WrapContentHeightFragmentViewPager, so the layout must declare that class under
   * alertViewpager. Any other class there fails with ClassCastException when the generic lookup's
   * result is assigned.
   */
  @NonNull
  public final WrapContentHeightFragmentViewPager alertViewpager;

  /**
   * Next and previous each have two image views, one plain and one with a Disable suffix. bind
   * requires all four, so none can be removed from the layout without changing this class.
   */
  @NonNull
  public final ImageView buttonNext;

  @NonNull
  public final ImageView buttonNextDisable;

  @NonNull
  public final ImageView buttonPrevious;

  @NonNull
  public final ImageView buttonPreviousDisable;

  /**
   * Every lookup, including pageCount, starts from the root, so pageCount is found wherever it
   * sits beneath the root, whether or not it is inside this view.
   */
  @NonNull
  public final LinearLayout llPageCount;

  @NonNull
  public final TextView notificationClose;

  @NonNull
  public final ImageView notificationSettings;

  @NonNull
  public final TextView notificationViewAll;

  @NonNull
  public final TextView pageCount;

  private ActivityIntrusiveNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessTitle, @NonNull ImageView notificationTitleIcon,
      @NonNull WrapContentHeightFragmentViewPager alertViewpager, @NonNull ImageView buttonNext,
      @NonNull ImageView buttonNextDisable, @NonNull ImageView buttonPrevious,
      @NonNull ImageView buttonPreviousDisable, @NonNull LinearLayout llPageCount,
      @NonNull TextView notificationClose, @NonNull ImageView notificationSettings,
      @NonNull TextView notificationViewAll, @NonNull TextView pageCount) {
    this.rootView = rootView;
    this.businessTitle = businessTitle;
    this.notificationTitleIcon = notificationTitleIcon;
    this.alertViewpager = alertViewpager;
    this.buttonNext = buttonNext;
    this.buttonNextDisable = buttonNextDisable;
    this.buttonPrevious = buttonPrevious;
    this.buttonPreviousDisable = buttonPreviousDisable;
    this.llPageCount = llPageCount;
    this.notificationClose = notificationClose;
    this.notificationSettings = notificationSettings;
    this.notificationViewAll = notificationViewAll;
    this.pageCount = pageCount;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntrusiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntrusiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens afterwards through addView when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intrusive_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntrusiveNotificationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow field order, and the first null jumps past the return to the throw below,
    // with id naming that view. For example, if only buttonNextDisable and pageCount are absent,
    // the message names buttonNextDisable and pageCount is never looked up.
    missingId: {
      id = R.id.Business_title;
      TextView businessTitle = ViewBindings.findChildViewById(rootView, id);
      if (businessTitle == null) {
        break missingId;
      }

      id = R.id.NotificationTitleicon;
      ImageView notificationTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitleIcon == null) {
        break missingId;
      }

      id = R.id.alertViewpager;
      WrapContentHeightFragmentViewPager alertViewpager = ViewBindings.findChildViewById(rootView, id);
      if (alertViewpager == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      ImageView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonNextDisable;
      ImageView buttonNextDisable = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextDisable == null) {
        break missingId;
      }

      id = R.id.buttonPrevious;
      ImageView buttonPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrevious == null) {
        break missingId;
      }

      id = R.id.buttonPreviousDisable;
      ImageView buttonPreviousDisable = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreviousDisable == null) {
        break missingId;
      }

      id = R.id.llPageCount;
      LinearLayout llPageCount = ViewBindings.findChildViewById(rootView, id);
      if (llPageCount == null) {
        break missingId;
      }

      id = R.id.notificationClose;
      TextView notificationClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationClose == null) {
        break missingId;
      }

      id = R.id.notificationSettings;
      ImageView notificationSettings = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettings == null) {
        break missingId;
      }

      id = R.id.notificationViewAll;
      TextView notificationViewAll = ViewBindings.findChildViewById(rootView, id);
      if (notificationViewAll == null) {
        break missingId;
      }

      id = R.id.pageCount;
      TextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type fails here even after all twelve
      // children were found.
      return new ActivityIntrusiveNotificationBinding((LinearLayout) rootView, businessTitle,
          notificationTitleIcon, alertViewpager, buttonNext, buttonNextDisable, buttonPrevious,
          buttonPreviousDisable, llPageCount, notificationClose, notificationSettings,
          notificationViewAll, pageCount);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
