package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "activity_lead_list.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class ActivityLeadListBinding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view referenced by the "leadListContainer" resource ID.
   */
  @NonNull
  public final FrameLayout leadListContainer;

  /**
   * Only bind calls this, so the fields are never null.
   */
  private ActivityLeadListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout leadListContainer) {
    this.rootView = rootView;
    this.leadListContainer = leadListContainer;
  }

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
   * Inflates and returns a new {@link ActivityLeadListBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityLeadListBinding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, which
    // bind needs. The parent, if given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_lead_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link ActivityLeadListBinding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes have no parent to build layout params from.
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link ActivityLeadListBinding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static ActivityLeadListBinding bind(@NonNull View rootView) {
    // A view of another type under this ID throws ClassCastException.
    FrameLayout leadListContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.leadListContainer);
    if (leadListContainer == null) {
      String missingId = rootView.getResources().getResourceName(R.id.leadListContainer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Fails with ClassCastException unless rootView is a ConstraintLayout.
    return new ActivityLeadListBinding((ConstraintLayout) rootView, leadListContainer);
  }
}
