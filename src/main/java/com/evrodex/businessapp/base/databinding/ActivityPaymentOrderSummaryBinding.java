/*
 * Binds the activity_payment_order_summary layout: a ConstraintLayout root with one required
 * FrameLayout child. inflate and inflateAndAttach inflate the layout and delegate to bind. bind
 * looks up the frame, throws naming the id if it is missing, and otherwise builds the binding.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentOrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final FrameLayout orderSummaryFrame;

  private ActivityPaymentOrderSummaryBinding(@NonNull ConstraintLayout root,
      @NonNull FrameLayout orderSummaryFrame) {
    this.root = root;
    this.orderSummaryFrame = orderSummaryFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentOrderSummaryBinding inflateAndAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so that the returned view is the layout root. Attaching is then manual and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentOrderSummaryBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    missingId: {
      // The field is named orderSummaryFrame but the layout id is flOrderSummary, so search the
      // layout by the id, not by the field name.
      id = R.id.flOrderSummary;
      FrameLayout orderSummaryFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryFrame == null) {
        break missingId;
      }

      // The root is cast only here, after the lookup succeeded. A root that is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityPaymentOrderSummaryBinding((ConstraintLayout) rootView,
          orderSummaryFrame);
    }
    // getResourceName converts the integer id into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
