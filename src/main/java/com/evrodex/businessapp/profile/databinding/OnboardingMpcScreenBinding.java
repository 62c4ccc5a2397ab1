/*
 * Gives typed access to the views of the onboarding_mpc_screen layout, whose root must be a
 * ConstraintLayout. Callers either use an inflate overload, both of which end in bind, or pass an
 * already inflated root straight to bind. bind looks up the eight required children by id in a
 * fixed order and, once all are found, hands them to the private constructor. The resulting object
 * exposes the views as final fields and holds no other state. If any child is absent, no binding
 * is built and a NullPointerException naming that id is thrown instead.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class OnboardingMpcScreenBinding implements ViewBinding {
  /**
   * Kept private and returned by both getRootLayout and getRoot, which give the same object under
   * two static types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers who need a specific widget API must cast it themselves.
   */
  @NonNull
  public final View btnContainer;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final ScrollView mpcContainer;

  @NonNull
  public final TextView mpcCost;

  /**
   * Only located here; no adapter or layout manager is set, so the caller must supply them before
   * items appear.
   */
  @NonNull
  public final RecyclerView mpcNudge;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView evrodexServiceDesc;

  private OnboardingMpcScreenBinding(@NonNull ConstraintLayout rootView, @NonNull View btnContainer,
      @NonNull Button btnProceed, @NonNull Guideline leftMargin, @NonNull ScrollView mpcContainer,
      @NonNull TextView mpcCost, @NonNull RecyclerView mpcNudge, @NonNull Guideline rightMargin,
      @NonNull TextView evrodexServiceDesc) {
    this.rootView = rootView;
    this.btnContainer = btnContainer;
    this.btnProceed = btnProceed;
    this.leftMargin = leftMargin;
    this.mpcContainer = mpcContainer;
    this.mpcCost = mpcCost;
    this.mpcNudge = mpcNudge;
    this.rightMargin = rightMargin;
    this.evrodexServiceDesc = evrodexServiceDesc;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Returns the root as a ConstraintLayout so callers can use constraint-specific API without
    // casting.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Required by ViewBinding, which only promises a View; it is the same object as getRootLayout.
    return rootView;
  }

  @NonNull
  public static OnboardingMpcScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingMpcScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach false lets the inflater build root's LayoutParams
    // from parent, while still returning root itself rather than parent. bind needs that inflated
    // root; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.onboarding_mpc_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingMpcScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the view it just searched
    // for, skipping the constructor. Example: if btnContainer is found but btnProceed is not, id
    // equals R.id.btnProceed at the break, so the message names btnProceed, and the six later
    // lookups never run.
    missingId: {
      id = R.id.btnContainer;
      View btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.mpcContainer;
      ScrollView mpcContainer = ViewBindings.findChildViewById(rootView, id);
      if (mpcContainer == null) {
        break missingId;
      }

      id = R.id.mpcCost;
      TextView mpcCost = ViewBindings.findChildViewById(rootView, id);
      if (mpcCost == null) {
        break missingId;
      }

      id = R.id.mpcNudge;
      RecyclerView mpcNudge = ViewBindings.findChildViewById(rootView, id);
      if (mpcNudge == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.evrodexServiceDesc;
      TextView evrodexServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (evrodexServiceDesc == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a root of any other type fails here
      // with ClassCastException.
      return new OnboardingMpcScreenBinding((ConstraintLayout) rootView, btnContainer, btnProceed,
          leftMargin, mpcContainer, mpcCost, mpcNudge, rightMargin, evrodexServiceDesc);
    }
    // getResourceName turns the int id into its package:type/entry name, so the error names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
