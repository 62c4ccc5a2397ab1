/*
 * Holds typed references to the views of the item_payment_block layout so callers can reach them
 * without repeated lookups. A caller gets an instance by inflating the layout through either
 * inflate method, both of which end in bind, or by calling bind on a view that is already
 * inflated. bind checks that the four required children exist and that the root is a LinearLayout.
 * The fields are final, so they stay fixed after that.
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

public final class ItemPaymentBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ConstraintLayout ccPaymentOne;

  @NonNull
  public final TextView tvLinkText;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvPaymentDes;

  /**
   * Private, so bind is the only way an instance is built, and every argument it receives has
   * already been checked non-null.
   */
  private ItemPaymentBlockBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout ccPaymentOne, @NonNull TextView tvLinkText,
      @NonNull TextView tvPayTitle, @NonNull TextView tvPaymentDes) {
    this.root = root;
    this.ccPaymentOne = ccPaymentOne;
    this.tvLinkText = tvLinkText;
    this.tvPayTitle = tvPayTitle;
    this.tvPaymentDes = tvPaymentDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaymentBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attaching is left to
    // the explicit addView below; with attachToParent true and a null parent, that addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_payment_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBlockBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    // Each lookup sets id before testing the result, so when a break lands below the block, id
    // names the first missing view; for example, if cc_payment_one is found but tv_link_text is
    // not, the message names tv_link_text.
    missingId: {
      id = R.id.cc_payment_one;
      ConstraintLayout ccPaymentOne = ViewBindings.findChildViewById(rootView, id);
      if (ccPaymentOne == null) {
        break missingId;
      }

      id = R.id.tv_link_text;
      TextView tvLinkText = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkText == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.tv_payment_des;
      TextView tvPaymentDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDes == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and that check comes
      // only after all four children were found.
      return new ItemPaymentBlockBinding((LinearLayout) rootView, ccPaymentOne, tvLinkText,
          tvPayTitle, tvPaymentDes);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
