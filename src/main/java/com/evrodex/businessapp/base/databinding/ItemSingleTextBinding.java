/*
 * Wraps the item_single_text layout, a LinearLayout root holding one TextView found by id. The
 * factories inflate the layout and call bind, which returns a binding when the text view is
 * present and otherwise throws naming the missing id.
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

public final class ItemSingleTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView textView;

  /**
   * Keeps the root and the child as distinct views, unlike the spinner-item bindings, where the
   * root is the text view itself.
   */
  private ItemSingleTextBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSingleTextBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_single_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * rootView must be a LinearLayout that contains a view with id textView; a wrong root class
   * fails at the cast with ClassCastException.
   */
  @NonNull
  public static ItemSingleTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the failure path a single exit: breaking out of it skips the return
    // and falls into the error code after the block.
    missingId: {
      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded, so the constructor never receives a null child.
      return new ItemSingleTextBinding((LinearLayout) rootView, textView);
    }
    // Runs only after a break, when id still holds R.id.textView, so the message always names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
