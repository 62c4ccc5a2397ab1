/*
 * Binds the item_deduction_history_new layout, whose root is a CardView, to twelve child views:
 * text views plus ConstraintLayout Barrier and Group helpers. inflate creates the tree and hands
 * its root to bind. bind resolves every child by id in a fixed order and passes them to the
 * private constructor. The first missing child ends in a NullPointerException that names its id.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemDeductionHistoryNewBinding implements ViewBinding {
  /**
   * The CardView root passed to bind, returned by getRoot. Inflation creates it separately from
   * the children stored in the fields below.
   */
  @NonNull
  private final CardView rootLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView attributes;

  /**
   * Barriers are views in the tree, so bind requires them even though they draw nothing; a layout
   * that drops one fails to bind.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierLeft;

  @NonNull
  public final TextView customerLabel;

  @NonNull
  public final TextView deducted;

  @NonNull
  public final TextView multiplier;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Changing this
   * field's visibility can therefore show or hide several views together, not just the multiplier
   * text.
   */
  @NonNull
  public final Group multiplierGroup;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView premium;

  @NonNull
  public final TextView serviceName;

  @NonNull
  public final TextView serviceType;

  /**
   * Private and reached only from bind, after all twelve lookups have returned non-null.
   */
  private ItemDeductionHistoryNewBinding(@NonNull CardView rootLayout, @NonNull TextView amount,
      @NonNull TextView attributes, @NonNull Barrier barrierBottom, @NonNull Barrier barrierLeft,
      @NonNull TextView customerLabel, @NonNull TextView deducted, @NonNull TextView multiplier,
      @NonNull Group multiplierGroup, @NonNull TextView paymentDate, @NonNull TextView premium,
      @NonNull TextView serviceName, @NonNull TextView serviceType) {
    this.rootLayout = rootLayout;
    this.amount = amount;
    this.attributes = attributes;
    this.barrierBottom = barrierBottom;
    this.barrierLeft = barrierLeft;
    this.customerLabel = customerLabel;
    this.deducted = deducted;
    this.multiplier = multiplier;
    this.multiplierGroup = multiplierGroup;
    this.paymentDate = paymentDate;
    this.premium = premium;
    this.serviceName = serviceName;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDeductionHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeductionHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the card itself; passing true would
    // return parent and break bind.
    View root = inflater.inflate(R.layout.item_deduction_history_new, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id holds each id in turn. If amount, attributes and barrier_bottom are found but barrier_left
   * is not, the block breaks with id equal to R.id.barrier_left, and the later lookups never run.
   */
  @NonNull
  public static ItemDeductionHistoryNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.attributes;
      TextView attributes = ViewBindings.findChildViewById(rootView, id);
      if (attributes == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.barrier_left;
      Barrier barrierLeft = ViewBindings.findChildViewById(rootView, id);
      if (barrierLeft == null) {
        break missingId;
      }

      id = R.id.customer_label;
      TextView customerLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerLabel == null) {
        break missingId;
      }

      id = R.id.deducted;
      TextView deducted = ViewBindings.findChildViewById(rootView, id);
      if (deducted == null) {
        break missingId;
      }

      id = R.id.multiplier;
      TextView multiplier = ViewBindings.findChildViewById(rootView, id);
      if (multiplier == null) {
        break missingId;
      }

      id = R.id.multiplierGroup;
      Group multiplierGroup = ViewBindings.findChildViewById(rootView, id);
      if (multiplierGroup == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.premium;
      TextView premium = ViewBindings.findChildViewById(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.serviceName;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.serviceType;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The root is cast to CardView only here, so a wrong root type shows up as
      // ClassCastException only after every child is found.
      return new ItemDeductionHistoryNewBinding((CardView) rootView, amount, attributes,
          barrierBottom, barrierLeft, customerLabel, deducted, multiplier, multiplierGroup,
          paymentDate, premium, serviceName, serviceType);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
