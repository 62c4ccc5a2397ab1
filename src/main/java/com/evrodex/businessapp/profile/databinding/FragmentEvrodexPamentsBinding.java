/*
 * Wraps the fragment_evrodex_paments view tree with typed references to its payment button and
 * separator. Both inflate overloads end in bind, which looks up each required child and throws if
 * one is absent, so a built binding never holds a null view.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_evrodex_paments. The spelling is used as it stands, and the R.layout name
 * must match the resource file.
 */
public final class FragmentEvrodexPamentsBinding implements ViewBinding {
  /**
   * getRoot and getRootLayout both return this object; the latter keeps its ConstraintLayout type.
   */
  private final ConstraintLayout rootView;

  public final Button paymentButton;

  public final View paymentDescSeparator;

  private FragmentEvrodexPamentsBinding(ConstraintLayout rootView, Button paymentButton,
      View paymentDescSeparator) {
    this.rootView = rootView;
    this.paymentButton = paymentButton;
    this.paymentDescSeparator = paymentDescSeparator;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentEvrodexPamentsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so parent only supplies layout parameters; addView attaches
   * afterwards and needs a non-null parent when attachToParent is true.
   */
  public static FragmentEvrodexPamentsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_evrodex_paments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentEvrodexPamentsBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_payment;
      Button paymentButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (paymentButton == null) {
        break missingId;
      }

      id = R.id.paymentDescSeparator;
      View paymentDescSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescSeparator == null) {
        break missingId;
      }

      return new FragmentEvrodexPamentsBinding((ConstraintLayout) rootView, paymentButton,
          paymentDescSeparator);
    }
    // Reached only through a break, so id names the failed lookup; a missing separator yields a
    // message ending in its resource name, such as package:id/paymentDescSeparator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
