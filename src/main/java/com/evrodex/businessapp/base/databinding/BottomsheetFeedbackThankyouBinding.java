/*
 * Binds the bottomsheet_feedback_thankyou layout, a LinearLayout root whose only required child is
 * the btnProceed button. The inflate overloads pass the inflated root to bind. bind fails with the
 * button's resource name if the button is absent, and otherwise wraps the root and the button.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomsheetFeedbackThankyouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProceed;

  private BottomsheetFeedbackThankyouBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProceed) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFeedbackThankyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it shape the root's layout parameters. The real
    // attachment is the addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.bottomsheet_feedback_thankyou, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFeedbackThankyouBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, R.id.btnProceed);
      if (btnProceed == null) {
        id = R.id.btnProceed;
        // id is set only on failure, so the error path below always names btnProceed when reached.
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here rather than at getRoot.
      return new BottomsheetFeedbackThankyouBinding((LinearLayout) rootView, btnProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
