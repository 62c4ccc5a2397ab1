/*
 * Binds the footer layout: a ConstraintLayout root holding a single Button found by id btnProceed.
 * inflate builds the tree from the layout resource, and bind looks up the button. It returns the
 * binding, or throws a NullPointerException naming btnProceed when the button is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FooterAciaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceed;

  private FooterAciaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnProceed) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static FooterAciaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAciaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_acia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAciaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the error path can only ever name btnProceed.
      id = R.id.btnProceed;
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a ConstraintLayout.
      return new FooterAciaBinding((ConstraintLayout) rootView, btnProceed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
