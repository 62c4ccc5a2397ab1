/*
 * Binds one top-up history card to typed fields: amount and payment texts, an invoice button and a
 * barrier. inflate loads the layout and passes the root to bind. bind finds the seven child views
 * in a fixed order and builds the binding only if all are present. The first missing view ends the
 * search and is named in the thrown exception. Callers fill the texts through the public fields
 * and place the card through getRoot.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemTopupHistoryNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView added;

  @NonNull
  public final TextView amount;

  /**
   * A layout barrier, bound and required like the visible views, so removing it from the layout
   * makes bind throw.
   */
  @NonNull
  public final Barrier barrierLeft;

  /**
   * The invoice button is exposed so callers can attach a click handler to it.
   */
  @NonNull
  public final Button btInvoice;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentDesc;

  @NonNull
  public final TextView paymentFrom;

  /**
   * Private, so every field here has already passed a null check in bind.
   */
  private ItemTopupHistoryNewBinding(@NonNull CardView rootView, @NonNull TextView added,
      @NonNull TextView amount, @NonNull Barrier barrierLeft, @NonNull Button btInvoice,
      @NonNull TextView paymentDate, @NonNull TextView paymentDesc, @NonNull TextView paymentFrom) {
    this.rootView = rootView;
    this.added = added;
    this.amount = amount;
    this.barrierLeft = barrierLeft;
    this.btInvoice = btInvoice;
    this.paymentDate = paymentDate;
    this.paymentDesc = paymentDesc;
    this.paymentFrom = paymentFrom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopupHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopupHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater size the view for that parent
    // without adding it. The manual addView then runs only when asked, and needs a non-null parent
    // in that case.
    View root = inflater.inflate(R.layout.item_topup_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopupHistoryNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id on the failing view. For example,
    // if added and amount are found but barrier_left is not, the message names barrier_left.
    missingId: {
      id = R.id.added;
      TextView added = ViewBindings.findChildViewById(rootView, id);
      if (added == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.btInvoice;
      Button btInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btInvoice == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.paymentDesc;
      TextView paymentDesc = ViewBindings.findChildViewById(rootView, id);
      if (paymentDesc == null) {
        break missingId;
      }

      id = R.id.paymentFrom;
      TextView paymentFrom = ViewBindings.findChildViewById(rootView, id);
      if (paymentFrom == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemTopupHistoryNewBinding((CardView) rootView, added, amount, barrierLeft,
          btInvoice, paymentDate, paymentDesc, paymentFrom);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
