/*
 * Binds a generic dialog layout with a title, a message and primary and secondary buttons under a
 * ConstraintLayout root. Both inflate overloads end in bind, which looks up the four children in a
 * fixed order. bind either returns a binding holding all four or throws naming the first missing
 * one, so code using the fields needs no null checks.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGenericBinding implements ViewBinding {
  private final ConstraintLayout root;

  public final Button btnPrimary;

  public final Button btnSecondary;

  public final TextView tvMessage;

  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private DialogGenericBinding(ConstraintLayout root, Button btnPrimary, Button btnSecondary,
      TextView tvMessage, TextView tvTitle) {
    this.root = root;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  public static DialogGenericBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGenericBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the ConstraintLayout root; the optional
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogGenericBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run btn_primary, btn_secondary, tv_message, tv_title. If only the two buttons exist,
    // the block breaks at tv_message with id set to it, and tv_title is never checked.
    missingId: {
      id = R.id.btn_primary;
      Button btnPrimary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogGenericBinding((ConstraintLayout) rootView, btnPrimary, btnSecondary,
          tvMessage, tvTitle);
    }
    // The exception message carries the full resource name of that id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
