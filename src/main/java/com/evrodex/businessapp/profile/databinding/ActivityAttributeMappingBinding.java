/*
 * Wraps the attribute-mapping layout, whose required views are a bottom-sheet view, a next button,
 * a ConstraintLayout group and a pager class from the base module. The inflate overloads build the
 * tree and delegate to bind, which checks the four ids in order and throws a NullPointerException
 * naming the first one missing. The holder is created only when all four lookups succeed.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.evrodex.businessapp.base.feature.common.ui.widget.NonSwipeableViewPager;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAttributeMappingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is cast from the inflated root in bind, so the layout's top view must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetView;

  @NonNull
  public final Button btnNext;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references, and it is looked up
   * like any other child.
   */
  @NonNull
  public final Group groupBtnNext;

  /**
   * Filled by casting the found view, so the view under viewPager must be a NonSwipeableViewPager
   * or one of its subclasses.
   */
  @NonNull
  public final NonSwipeableViewPager viewPager;

  private ActivityAttributeMappingBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetView, @NonNull Button btnNext, @NonNull Group groupBtnNext,
      @NonNull NonSwipeableViewPager viewPager) {
    this.rootView = rootView;
    this.bottomSheetView = bottomSheetView;
    this.btnNext = btnNext;
    this.groupBtnNext = groupBtnNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttributeMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttributeMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attribute_mapping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttributeMappingBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bottom_Sheet_view;
      View bottomSheetView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetView == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.groupBtnNext;
      Group groupBtnNext = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupBtnNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NonSwipeableViewPager viewPager = (NonSwipeableViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views exist at this point, and only the root cast can still fail.
      return new ActivityAttributeMappingBinding((ConstraintLayout) rootView, bottomSheetView,
          btnNext, groupBtnNext, viewPager);
    }
    // The message combines the fixed prefix with the resource name of the id that stopped the
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
