/*
 * Wraps the item_simple_spinner layout, whose root is itself a TextView, so the binding holds that
 * one view twice: as root and as textView. The factories inflate the layout and pass it to bind,
 * which does no child lookup and only casts the root.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;

public final class ItemSimpleSpinnerBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * Refers to the same object as root, so changes made through either field affect one view.
   */
  @NonNull
  public final TextView textView;

  private ItemSimpleSpinnerBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemSimpleSpinnerBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Can never report a missing id, because no children are looked up; the only failures are a null
   * argument or a root that is not a TextView.
   */
  @NonNull
  public static ItemSimpleSpinnerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this explicit check turns a null
    // argument into an exception named after the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A rootView of any other class throws ClassCastException here.
    TextView textView = (TextView) rootView;

    return new ItemSimpleSpinnerBinding((TextView) rootView, textView);
  }
}
