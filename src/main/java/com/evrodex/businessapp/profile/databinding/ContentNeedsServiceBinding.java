/*
 * Binds the content_needs_service layout to typed fields, including a nested ServiceEmptyBinding
 * for the view with id serviceEmpty. inflate builds the tree and hands its root to bind. bind
 * looks up twelve ids in order and wraps the serviceEmpty view with ServiceEmptyBinding.bind. It
 * throws a NullPointerException naming the first id it cannot find. On success the private
 * constructor stores every view, and the root itself also serves as rootContainer.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContentNeedsServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addService;

  @NonNull
  public final Button bottomNextButton;

  @NonNull
  public final LinearLayoutCompat bottomAcquisitionLayout;

  @NonNull
  public final Button bottomSkipButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final LinearLayout dynamicLayout;

  @NonNull
  public final Guideline leftMargin;

  /**
   * A binding built over the view found by the serviceEmpty id; that raw view is not kept as a
   * field here.
   */
  @NonNull
  public final ServiceEmptyBinding emptyServiceBinding;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Not looked up: bind sets it to the root view cast to ConstraintLayout, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * A ConstraintLayout Group, which ties together the visibility of the views it references; it is
   * found by id like the rest.
   */
  @NonNull
  public final Group serviceGroup;

  /**
   * Parameter order differs from field declaration order, and bind passes arguments by position.
   * Three Buttons and two Guidelines share types, so any reorder here must be mirrored in bind, or
   * views will be swapped without a compile error.
   */
  private ContentNeedsServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addService, @NonNull Button bottomNextButton,
      @NonNull Button bottomSkipButton, @NonNull Button nextButton,
      @NonNull ConstraintLayout rootContainer, @NonNull Guideline leftMargin,
      @NonNull LinearLayoutCompat bottomAcquisitionLayout, @NonNull LinearLayout dynamicLayout,
      @NonNull View backgroundView, @NonNull NestedScrollView scrollView,
      @NonNull Guideline rightMargin, @NonNull ServiceEmptyBinding emptyServiceBinding,
      @NonNull Group serviceGroup) {
    this.rootView = rootView;
    this.addService = addService;
    this.bottomNextButton = bottomNextButton;
    this.bottomAcquisitionLayout = bottomAcquisitionLayout;
    this.bottomSkipButton = bottomSkipButton;
    this.nextButton = nextButton;
    this.dynamicLayout = dynamicLayout;
    this.leftMargin = leftMargin;
    this.emptyServiceBinding = emptyServiceBinding;
    this.backgroundView = backgroundView;
    this.scrollView = scrollView;
    this.rightMargin = rightMargin;
    this.rootContainer = rootContainer;
    this.serviceGroup = serviceGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNeedsServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNeedsServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. Attaching is done below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.content_needs_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Ids are checked in name order, so if both btnNext and serviceGroup are absent, the message
   * names btnNext.
   */
  @NonNull
  public static ContentNeedsServiceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one is named in the error.
    int id;
    missingId: {
      id = R.id.addService;
      FloatingActionButton addService = ViewBindings.findChildViewById(rootView, id);
      if (addService == null) {
        break missingId;
      }

      id = R.id.btn_bottom_next;
      Button bottomNextButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomNextButton == null) {
        break missingId;
      }

      id = R.id.btn_bottom_skip;
      Button bottomSkipButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSkipButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Cast ahead of the remaining lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before left_margin and the ids after it are checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.ll_bottom_acquisition;
      LinearLayoutCompat bottomAcquisitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomAcquisitionLayout == null) {
        break missingId;
      }

      id = R.id.llDynamicLayout;
      LinearLayout dynamicLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.mViewBg;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.serviceEmpty;
      View serviceEmpty = ViewBindings.findChildViewById(rootView, id);
      if (serviceEmpty == null) {
        break missingId;
      }
      // Any exception thrown inside ServiceEmptyBinding.bind propagates out of this method as it
      // is and skips the missing-id message below; serviceGroup is then never checked.
      ServiceEmptyBinding emptyServiceBinding = ServiceEmptyBinding.bind(serviceEmpty);

      id = R.id.serviceGroup;
      Group serviceGroup = ViewBindings.findChildViewById(rootView, id);
      if (serviceGroup == null) {
        break missingId;
      }

      return new ContentNeedsServiceBinding((ConstraintLayout) rootView, addService,
          bottomNextButton, bottomSkipButton, nextButton, rootContainer, leftMargin,
          bottomAcquisitionLayout, dynamicLayout, backgroundView, scrollView, rightMargin,
          emptyServiceBinding, serviceGroup);
    }
    // id still holds the failing lookup, since each break directly follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
