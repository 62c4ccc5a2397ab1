/*
 * Binds the advance-payment block layout: a LinearLayout root wrapping a ConstraintLayout with
 * title, description and link texts. Both inflate overloads feed bind. bind looks up the four
 * children by id in order and either builds the binding or throws, naming the first id it could
 * not find.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemAdvacePaymentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout inside the LinearLayout root, found by id. It is distinct from the root,
   * unlike the aliased root fields in the other bindings.
   */
  @NonNull
  public final ConstraintLayout blockLayout;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  private ItemAdvacePaymentBlockBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout blockLayout, @NonNull TextView linkText,
      @NonNull TextView descriptionText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blockLayout = blockLayout;
    this.linkText = linkText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdvacePaymentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvacePaymentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. Attachment is
    // handled separately just below.
    View root = inflater.inflate(R.layout.item_advace_payment_block, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvacePaymentBlockBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Checks run block, link, description, title. If the link and the title were both missing, the
    // break at tv_advance_link_text means only that id is reported.
    missingId: {
      id = R.id.cc_advance_payment_block;
      ConstraintLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockLayout == null) {
        break missingId;
      }

      id = R.id.tv_advance_link_text;
      TextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.tv_advance_payment_des;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.tv_advance_payment_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so missing children are
      // reported before a wrong root type.
      return new ItemAdvacePaymentBlockBinding((LinearLayout) rootView, blockLayout, linkText,
          descriptionText, titleText);
    }
    // getResourceName converts the failing id into its package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
