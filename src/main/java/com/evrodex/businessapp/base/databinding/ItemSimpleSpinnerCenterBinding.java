/*
 * Wraps the item_simple_spinner_center layout, whose root element is itself a TextView, and
 * exposes that single view both as root and as textView. inflate and inflateWithParent inflate the
 * layout and hand it to bind, which only casts the root and never searches for children.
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

public final class ItemSimpleSpinnerCenterBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  /**
   * The same object as root; there is no separate child view in this layout.
   */
  @NonNull
  public final TextView textView;

  private ItemSimpleSpinnerCenterBinding(@NonNull TextView root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  /**
   * With attachToParent true, parent must be non-null, because it receives the inflated view
   * through addView.
   */
  @NonNull
  public static ItemSimpleSpinnerCenterBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_spinner_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSpinnerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * Accepts any TextView as rootView, whichever layout it came from, because no ids are checked.
   */
  @NonNull
  public static ItemSimpleSpinnerCenterBinding bind(@NonNull View rootView) {
    // The annotation alone does not stop a null at run time; this check makes the failure explicit
    // and names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemSimpleSpinnerCenterBinding((TextView) rootView, textView);
  }
}
