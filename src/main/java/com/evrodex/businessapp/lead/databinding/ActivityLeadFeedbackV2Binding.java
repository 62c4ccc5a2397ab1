package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * View binding for the "activity_lead_feedback_v2.xml" layout resource. Includes helpers for
 * {@link #inflate} and {@link #bind} for the root view of the associated layout.
 */
public final class ActivityLeadFeedbackV2Binding implements ViewBinding {
  /**
   * The root view of the associated layout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view referenced by the "fragment_feedback" resource ID.
   */
  @NonNull
  public final FrameLayout fragmentFeedback;

  /**
   * Private, so every instance comes from bind after each required view was found.
   */
  private ActivityLeadFeedbackV2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentFeedback) {
    this.rootView = rootView;
    this.fragmentFeedback = fragmentFeedback;
  }

  /**
   * Same object as getRoot, typed so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates and returns a new {@link ActivityLeadFeedbackV2Binding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @param parent The parent view, or null.
   * @param attachToParent If true, the inflated layout will be attached to the parent view.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityLeadFeedbackV2Binding inflateInto(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns this layout's root, not the parent, before
    // bind casts it. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_lead_feedback_v2, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates and returns a new {@link ActivityLeadFeedbackV2Binding} based on the specified
   * layout resource.
   * 
   * @param inflater The LayoutInflater used to inflate the binding.
   * @return A new binding for the associated layout.
   */
  @NonNull
  public static ActivityLeadFeedbackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateInto(inflater, null, false);
  }

  /**
   * Bind an inflated view to a new {@link ActivityLeadFeedbackV2Binding}.
   * 
   * @param rootView The inflated view.
   * @return A new binding for the associated layout.
   * @throws NullPointerException if the view did not contain all required sub-views.
   */
  @NonNull
  public static ActivityLeadFeedbackV2Binding bind(@NonNull View rootView) {
    // ClassCastException if the layout puts another view type under this ID.
    FrameLayout fragmentFeedback = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_feedback);
    if (fragmentFeedback == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fragment_feedback);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout or this cast throws.
    return new ActivityLeadFeedbackV2Binding((LinearLayout) rootView, fragmentFeedback);
  }
}
