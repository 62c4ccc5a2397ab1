/*
 * Binds fragment_service_information, a layout with no required children, so bind only validates
 * and casts the root and both fields end up as the same LinearLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentServiceInformationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Same object as rootView, kept public under this name.
   */
  public final LinearLayout root;

  private FragmentServiceInformationBinding(LinearLayout rootView, LinearLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentServiceInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentServiceInformationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_service_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentServiceInformationBinding bind(View rootView) {
    // Needed because no child lookup would touch rootView; a null would pass the cast and build a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout rootx = (LinearLayout) rootView;

    return new FragmentServiceInformationBinding((LinearLayout) rootView, rootx);
  }
}
