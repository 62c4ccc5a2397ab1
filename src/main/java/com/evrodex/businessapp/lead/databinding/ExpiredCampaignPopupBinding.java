/*
 * Binds the expired_campaign_popup layout, a ConstraintLayout, to eight typed fields. They are a
 * title and description, an amount EditText, a minimum-amount label, an "or" label, two pay
 * buttons and a cancel element. Both inflate overloads inflate the layout and hand its root to
 * bind, and bind also accepts an existing root. bind looks up every child id in a fixed order and
 * constructs the binding only when all eight resolve. On the first miss it throws
 * NullPointerException carrying that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ExpiredCampaignPopupBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The btnCancel id is bound as TextView, so the layout element may be any TextView subclass, and
   * a Button also satisfies it.
   */
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView minAmountText;

  @NonNull
  public final TextView orText;

  @NonNull
  public final Button payButton;

  /**
   * Bound from the payBtn1 id; it is as mandatory as payButton, so the layout must contain both.
   */
  @NonNull
  public final Button payButtonSecondary;

  @NonNull
  public final TextView popupDescription;

  @NonNull
  public final TextView popupTitle;

  /**
   * Private constructor; bind passes a resolved view for each parameter.
   */
  private ExpiredCampaignPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull EditText amountInput, @NonNull TextView minAmountText,
      @NonNull TextView orText, @NonNull Button payButton, @NonNull Button payButtonSecondary,
      @NonNull TextView popupDescription, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.amountInput = amountInput;
    this.minAmountText = minAmountText;
    this.orText = orText;
    this.payButton = payButton;
    this.payButtonSecondary = payButtonSecondary;
    this.popupDescription = popupDescription;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpiredCampaignPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpiredCampaignPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the popup's root rather than the parent, so bind
    // receives the correct view.
    View root = inflater.inflate(R.layout.expired_campaign_popup, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpiredCampaignPopupBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path names the view that failed.
    int id;
    // Any null lookup breaks straight to the exception below, skipping the remaining lookups.
    missingId: {
      id = R.id.btnCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.enterAmount;
      // The EditText type means the enterAmount element must be an EditText or subclass, or the
      // assignment fails with ClassCastException.
      EditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.minAmount;
      TextView minAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minAmountText == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.payBtn;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.payBtn1;
      Button payButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (payButtonSecondary == null) {
        break missingId;
      }

      id = R.id.popupDesc;
      TextView popupDescription = ViewBindings.findChildViewById(rootView, id);
      if (popupDescription == null) {
        break missingId;
      }

      id = R.id.popupTitle;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, which throws ClassCastException for a root of another type.
      return new ExpiredCampaignPopupBinding((ConstraintLayout) rootView, cancelText, amountInput,
          minAmountText, orText, payButton, payButtonSecondary, popupDescription, popupTitle);
    }
    // getResourceName gives the readable name of the missing id, e.g. the name for payBtn1 when
    // only the second pay button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
