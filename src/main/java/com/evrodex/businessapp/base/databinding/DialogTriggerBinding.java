/*
 * Binds the trigger dialog layout: a CardView holding a submit button and two text views named for
 * a payment alert. inflate produces the card, and bind resolves the three children. bind throws
 * with the resource name of the first child it cannot find.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTriggerBinding implements ViewBinding {
  private final CardView root;

  public final Button alertbtnSubmit;

  public final TextView paymentAlertMsg;

  public final TextView paymentAlertTxt;

  /**
   * Private, so every instance comes from a bind in which all three lookups succeeded.
   */
  private DialogTriggerBinding(CardView root, Button alertbtnSubmit, TextView paymentAlertMsg,
      TextView paymentAlertTxt) {
    this.root = root;
    this.alertbtnSubmit = alertbtnSubmit;
    this.paymentAlertMsg = paymentAlertMsg;
    this.paymentAlertTxt = paymentAlertTxt;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  public static DialogTriggerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTriggerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the CardView itself; addView is applied only
    // when asked and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTriggerBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is alertbtnSubmit, paymentAlertMsg, paymentAlertTxt. If the button is missing,
    // neither text view is searched and the message names alertbtnSubmit.
    missingId: {
      id = R.id.alertbtnSubmit;
      Button alertbtnSubmit = (Button) ViewBindings.findChildViewById(rootView, id);
      if (alertbtnSubmit == null) {
        break missingId;
      }

      id = R.id.paymentAlertMsg;
      TextView paymentAlertMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertMsg == null) {
        break missingId;
      }

      id = R.id.paymentAlertTxt;
      TextView paymentAlertTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paymentAlertTxt == null) {
        break missingId;
      }

      // The root must be a CardView; any other root type fails here with ClassCastException after
      // the children are found.
      return new DialogTriggerBinding((CardView) rootView, alertbtnSubmit, paymentAlertMsg,
          paymentAlertTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
