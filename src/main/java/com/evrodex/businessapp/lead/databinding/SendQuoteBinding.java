/*
 * Binds the send_quote layout, a ConstraintLayout with quote name and target labels, an amount
 * field, a description field, a Group, a send button, guidelines and one more text view. inflate
 * and inflateWithParent inflate the layout and pass its root to bind. bind looks up the children
 * one by one and stops with a NullPointerException at the first that is missing. container is not
 * looked up at all: it is the root itself, so it and getRoot are the same object. The binding sets
 * no listeners and reads no values; callers use the public fields to fill or read the form.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

/**
 * Binding class for layout: send_quote
 */
public final class SendQuoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnQuoteSend;

  @NonNull
  public final Guideline leftMargin;

  /**
   * Always the same object as rootView, because bind casts the root rather than searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText quoteAmount;

  /**
   * A ConstraintLayout Group. Setting its visibility or elevation applies to every view it
   * references in the layout, not just to the Group itself.
   */
  @NonNull
  public final Group quoteAmtDescGroup;

  /**
   * Typed as the project's CustomEditText. If the view with this id is any other class, the
   * assignment from the generic lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditText quoteDescription;

  @NonNull
  public final TextView quoteFor;

  @NonNull
  public final TextView quoteForLabel;

  @NonNull
  public final TextView quoteName;

  @NonNull
  public final TextView quoteNameLabel;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView textView4;

  private SendQuoteBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnQuoteSend,
      @NonNull Guideline leftMargin, @NonNull ConstraintLayout container,
      @NonNull EditText quoteAmount, @NonNull Group quoteAmtDescGroup,
      @NonNull CustomEditText quoteDescription, @NonNull TextView quoteFor,
      @NonNull TextView quoteForLabel, @NonNull TextView quoteName,
      @NonNull TextView quoteNameLabel, @NonNull Guideline rightMargin,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnQuoteSend = btnQuoteSend;
    this.leftMargin = leftMargin;
    this.container = container;
    this.quoteAmount = quoteAmount;
    this.quoteAmtDescGroup = quoteAmtDescGroup;
    this.quoteDescription = quoteDescription;
    this.quoteFor = quoteFor;
    this.quoteForLabel = quoteForLabel;
    this.quoteName = quoteName;
    this.quoteNameLabel = quoteNameLabel;
    this.rightMargin = rightMargin;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendQuoteBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean useParent) {
    // The parent only provides LayoutParams here. The root is added to it only when useParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.send_quote, parent, false);
    if (useParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendQuoteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnQuoteSend;
      Button btnQuoteSend = ViewBindings.findChildViewById(rootView, id);
      if (btnQuoteSend == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // No lookup and no change to id happen here, so container can never be the view named in the
      // missing-view message. The cast is the same one the constructor call below relies on.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // quoteAmount is a plain EditText, while quoteDescription is the custom subclass, so the two
      // text fields are bound with different types.
      id = R.id.quoteAmount;
      EditText quoteAmount = ViewBindings.findChildViewById(rootView, id);
      if (quoteAmount == null) {
        break missingId;
      }

      id = R.id.quoteAmtDescGroup;
      Group quoteAmtDescGroup = ViewBindings.findChildViewById(rootView, id);
      if (quoteAmtDescGroup == null) {
        break missingId;
      }

      id = R.id.quoteDescription;
      CustomEditText quoteDescription = ViewBindings.findChildViewById(rootView, id);
      if (quoteDescription == null) {
        break missingId;
      }

      id = R.id.quoteFor;
      TextView quoteFor = ViewBindings.findChildViewById(rootView, id);
      if (quoteFor == null) {
        break missingId;
      }

      id = R.id.quoteForLabel;
      TextView quoteForLabel = ViewBindings.findChildViewById(rootView, id);
      if (quoteForLabel == null) {
        break missingId;
      }

      id = R.id.quoteName;
      TextView quoteName = ViewBindings.findChildViewById(rootView, id);
      if (quoteName == null) {
        break missingId;
      }

      id = R.id.quoteNameLabel;
      TextView quoteNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (quoteNameLabel == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed twice, once as the root and once as
      // container.
      return new SendQuoteBinding((ConstraintLayout) rootView, btnQuoteSend, leftMargin, container,
          quoteAmount, quoteAmtDescGroup, quoteDescription, quoteFor, quoteForLabel, quoteName,
          quoteNameLabel, rightMargin, textView4);
    }
    // id still holds the value from the failed step; getResourceName converts it into the readable
    // name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SendQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps only the layout params it declares itself and is not attached
    // anywhere.
    return inflateWithParent(inflater, null, false);
  }
}
