/*
 * Binds the spinner_textview layout: its LinearLayout root, exposed both through getRoot and as
 * llSpinnerTextviewLayout, plus one TextView with id title. bind casts the root, looks up title,
 * and either builds the binding or throws naming the missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class SpinnerTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, so these are two names for one view.
   */
  @NonNull
  public final LinearLayout llSpinnerTextviewLayout;

  @NonNull
  public final TextView title;

  private SpinnerTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSpinnerTextviewLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.llSpinnerTextviewLayout = llSpinnerTextviewLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout root to bind. addView attaches it afterwards when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.spinner_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root instead of searched for, so this field never triggers the missing-id
      // path. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llSpinnerTextviewLayout = (LinearLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpinnerTextviewBinding((LinearLayout) rootView, llSpinnerTextviewLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
