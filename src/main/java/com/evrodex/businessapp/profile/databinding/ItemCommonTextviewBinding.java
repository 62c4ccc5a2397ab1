/*
 * Binds item_common_textview, a layout made of one TextView that is both the root and the textView
 * field. Inflation, optional attachment to parent and the null check follow the same path as the
 * other single-view bindings.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonTextviewBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView textView;

  private ItemCommonTextviewBinding(TextView rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemCommonTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommonTextviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_textview, parent, false);
    if (attachToParent) {
      // Attachment happens here only when asked, and a null parent with attachToParent true
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommonTextviewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails with ClassCastException.
    TextView textView = (TextView) rootView;

    return new ItemCommonTextviewBinding((TextView) rootView, textView);
  }
}
