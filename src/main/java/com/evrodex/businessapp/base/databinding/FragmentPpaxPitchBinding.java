/*
 * Binds the fragment_ppax_pitch layout, whose root is a NestedScrollView, to fifteen views: five
 * text views, a button, an EditText, a RadioButton, a RecyclerView, a FrameLayout, two Guidelines
 * and three plain views. inflate builds the tree and hands its root to bind. bind looks up the
 * fifteen ids in a fixed order and, only if each is found, casts the root and builds the object
 * through the private constructor. The first missing id stops the lookup and is named in a
 * NullPointerException.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentPpaxPitchBinding implements ViewBinding {
  /**
   * A NestedScrollView holds only one direct child, so every bound view lies below that child.
   * getRoot returns the scroll container itself.
   */
  private final NestedScrollView rootView;

  public final TextView addAmountLabel;

  public final TextView bonusLabel;

  public final Button btnPay;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   * The same id name is bound as a TextView in the contact-support layout, but each binding looks
   * it up only within its own tree.
   */
  public final View emptyView;

  /**
   * Its content comes back from getText as an Editable, so any numeric value must be parsed by the
   * caller.
   */
  public final EditText etOtherAmount;

  /**
   * A FrameLayout held only as a reference; nothing is placed in it here.
   */
  public final FrameLayout flBenefits;

  public final Guideline leftMargin;

  public final TextView payLabel;

  public final View paymentViewBgOthers;

  /**
   * This class only holds the reference; the RadioButton's checked state is neither read nor set
   * here.
   */
  public final RadioButton rbOthers;

  /**
   * Needs an adapter and a layout manager from the caller before it shows any rows.
   */
  public final RecyclerView recyclerView;

  public final Guideline rightMargin;

  public final View separator;

  public final TextView totalLabel;

  public final TextView tvOtherAmount;

  /**
   * Private, and called only by bind after every lookup has succeeded, so no field is ever null.
   */
  private FragmentPpaxPitchBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addAmountLabel, @NonNull TextView bonusLabel, @NonNull Button btnPay,
      @NonNull View emptyView, @NonNull EditText etOtherAmount, @NonNull FrameLayout flBenefits,
      @NonNull Guideline leftMargin, @NonNull TextView payLabel, @NonNull View paymentViewBgOthers,
      @NonNull RadioButton rbOthers, @NonNull RecyclerView recyclerView,
      @NonNull Guideline rightMargin, @NonNull View separator, @NonNull TextView totalLabel,
      @NonNull TextView tvOtherAmount) {
    this.rootView = rootView;
    this.addAmountLabel = addAmountLabel;
    this.bonusLabel = bonusLabel;
    this.btnPay = btnPay;
    this.emptyView = emptyView;
    this.etOtherAmount = etOtherAmount;
    this.flBenefits = flBenefits;
    this.leftMargin = leftMargin;
    this.payLabel = payLabel;
    this.paymentViewBgOthers = paymentViewBgOthers;
    this.rbOthers = rbOthers;
    this.recyclerView = recyclerView;
    this.rightMargin = rightMargin;
    this.separator = separator;
    this.totalLabel = totalLabel;
    this.tvOtherAmount = tvOtherAmount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPpaxPitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPpaxPitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root's layout params come from parent when one is given.
    // Attaching, which then requires parent, happens next.
    View root = inflater.inflate(R.layout.fragment_ppax_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id is reported even when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPpaxPitchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // Uses the same labelled-block pattern. For example, if etOtherAmount is missing,
    // addAmountLabel through emptyView have already been found, id equals R.id.etOtherAmount at
    // the break, and the message names etOtherAmount.
    missingId: {
      id = R.id.addAmountLabel;
      TextView addAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (addAmountLabel == null) {
        break missingId;
      }

      id = R.id.bonusLabel;
      TextView bonusLabel = ViewBindings.findChildViewById(rootView, id);
      if (bonusLabel == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.etOtherAmount;
      EditText etOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAmount == null) {
        break missingId;
      }

      id = R.id.flBenefits;
      FrameLayout flBenefits = ViewBindings.findChildViewById(rootView, id);
      if (flBenefits == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.payLabel;
      TextView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.paymentViewBgOthers;
      View paymentViewBgOthers = ViewBindings.findChildViewById(rootView, id);
      if (paymentViewBgOthers == null) {
        break missingId;
      }

      id = R.id.rbOthers;
      RadioButton rbOthers = ViewBindings.findChildViewById(rootView, id);
      if (rbOthers == null) {
        break missingId;
      }

      // The same id name is looked up in the package-benefits layout. Each binding searches only
      // its own root, so the two do not collide.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherAmount;
      TextView tvOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all fifteen lookups, so a root of another type
      // surfaces as ClassCastException rather than as a missing-id error.
      return new FragmentPpaxPitchBinding((NestedScrollView) rootView, addAmountLabel, bonusLabel,
          btnPay, emptyView, etOtherAmount, flBenefits, leftMargin, payLabel, paymentViewBgOthers,
          rbOthers, recyclerView, rightMargin, separator, totalLabel, tvOtherAmount);
    }
    // Reached only through a break, so id always holds the entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
