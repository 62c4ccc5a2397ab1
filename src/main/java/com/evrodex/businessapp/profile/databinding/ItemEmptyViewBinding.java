/*
 * Binds item_empty_view, whose only view is a TextView serving as both getRoot() and textView.
 * inflate returns the binding for the freshly inflated root, and bind can also wrap a view
 * inflated elsewhere, provided it is a TextView.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemEmptyViewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private ItemEmptyViewBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemEmptyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemEmptyViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params, while attachToRoot false keeps the inflated root
    // as the returned view.
    View root = inflater.inflate(R.layout.item_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemEmptyViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    // Both arguments are the same object.
    return new ItemEmptyViewBinding((TextView) rootView, textView);
  }
}
