package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "activity_lead_quick_view.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class ActivityLeadQuickViewBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view referenced by the "vpLeadQuickView" resource ID.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only through bind, after the ViewPager was found.
   */
  private ActivityLeadQuickViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  /**
   * Typed accessor for the root; getRoot returns the same object as a plain View.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link ActivityLeadQuickViewBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityLeadQuickViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so inflate returns the layout root, not the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_lead_quick_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link ActivityLeadQuickViewBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityLeadQuickViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link ActivityLeadQuickViewBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static ActivityLeadQuickViewBinding bind(@NonNull View rootView) {
    // The field is viewPager but the lookup uses R.id.vpLeadQuickView, so renaming the field does
    // not change which view is bound.
    ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.vpLeadQuickView);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vpLeadQuickView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
    return new ActivityLeadQuickViewBinding((ConstraintLayout) rootView, viewPager);
  }
}
