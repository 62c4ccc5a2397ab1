/*
 * Holds typed references to the views of the amount_options_layout resource, whose root is a
 * LinearLayout with one required TextView. Both inflate overloads end in bind, which casts the
 * root, looks up the text view by id, and either builds the holder or throws an error naming the
 * missing id. The public layout field and getRoot return the same root object.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AmountOptionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView amountOptions;

  /**
   * Private, so instances come only from bind, and bind calls it only after the text view lookup
   * has succeeded.
   */
  private AmountOptionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView amountOptions) {
    this.rootView = rootView;
    this.layout = layout;
    this.amountOptions = amountOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AmountOptionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout parameters suited
    // to that parent, while attaching is left to the addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.amount_options_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AmountOptionsLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      LinearLayout layout = (LinearLayout) rootView;
      // The id is set before the lookup, so when the break below fires it already names the text
      // view.
      id = R.id.tvAmountOptions;
      TextView amountOptions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountOptions == null) {
        break missingId;
      }

      return new AmountOptionsLayoutBinding((LinearLayout) rootView, layout, amountOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
