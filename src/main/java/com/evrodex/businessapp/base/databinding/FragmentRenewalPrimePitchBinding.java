/*
 * Binds the views of R.layout.fragment_renewal_prime_pitch to typed fields. inflate and
 * inflateAttached build the view tree and pass its root to bind. bind looks up each required child
 * by id in a fixed order and hands them all to the private constructor. If a lookup returns null,
 * bind stops at that view and throws a NullPointerException naming its resource id, so a caller
 * never gets a partly filled binding. The root is a NestedScrollView, and the included projection
 * layout is exposed as a nested binding of its own.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRenewalPrimePitchBinding implements ViewBinding {
  /**
   * The same object as scrollView, and the value getRoot returns.
   */
  private final NestedScrollView root;

  public final Group bonusGroup;

  public final ImageView bonusIcon;

  public final View bonusSeparator;

  public final View borderBox;

  public final Button applyButton;

  public final TextView chooseAmount;

  public final EditText referralAmountInput;

  public final View freeBonusBlock;

  public final Guideline leftMargin;

  /**
   * Not looked up by id: bind sets it to the root view itself, so it and getRoot() refer to one
   * instance.
   */
  public final NestedScrollView scrollView;

  public final Button payButton;

  public final Group projectedLeadsGroup;

  public final Barrier projectionBarrier;

  /**
   * Nested binding built by LeadProjectionBinding.bind from the view found under
   * R.id.projection_layout; the included layout's own views are reached through this field.
   */
  public final LeadProjectionBinding projectionLayout;

  public final Guideline rightMargin;

  public final SeekBar investmentSlider;

  public final TextView taxDec;

  public final TextView bonusAmount;

  public final TextView leadsPeriod;

  public final TextView mpc;

  public final TextView maxAmount;

  public final TextView maxLeads;

  public final TextView minAmount;

  public final TextView minLeads;

  public final TextView projectedLeads;

  public final TextView projectedLeadsLabel;

  public final TextView selectedAmount;

  public final View downBonus;

  public final View upBonus;

  /**
   * Private, so instances come only from bind, after every required view has been found non-null.
   * Parameter names follow the layout ids while the public fields use shorter names. For example,
   * applyButton holds R.id.btn_apply, referralAmountInput holds R.id.et_referralAmt and mpc holds
   * R.id.tvMPC.
   */
  private FragmentRenewalPrimePitchBinding(NestedScrollView root, Group bonusGroup,
      ImageView bonusIcon, View bonusSeparator, View borderBox, Button btnApply, TextView
      chooseAmount, EditText etReferralAmt, View freeBonusBlock, Guideline leftMargin,
      NestedScrollView scrollView, Button payBtn, Group projectedLeadsgroup, Barrier
      projectionBarrier, LeadProjectionBinding projectionLayout, Guideline rightMargin, SeekBar
      seekbarInvestmentSlider, TextView taxDec, TextView tvBonusAmount, TextView tvLeadsPeriod,
      TextView tvMPC, TextView tvMaxAmount, TextView tvMaxLeads, TextView tvMinAmount, TextView
      tvMinLeads, TextView tvProjectedLeads, TextView tvProjectedLeadsLabel, TextView
      tvSelectedAmount, View viewDownBonus, View viewUpBonus) {
    this.root = root;
    this.bonusGroup = bonusGroup;
    this.bonusIcon = bonusIcon;
    this.bonusSeparator = bonusSeparator;
    this.borderBox = borderBox;
    this.applyButton = btnApply;
    this.chooseAmount = chooseAmount;
    this.referralAmountInput = etReferralAmt;
    this.freeBonusBlock = freeBonusBlock;
    this.leftMargin = leftMargin;
    this.scrollView = scrollView;
    this.payButton = payBtn;
    this.projectedLeadsGroup = projectedLeadsgroup;
    this.projectionBarrier = projectionBarrier;
    this.projectionLayout = projectionLayout;
    this.rightMargin = rightMargin;
    this.investmentSlider = seekbarInvestmentSlider;
    this.taxDec = taxDec;
    this.bonusAmount = tvBonusAmount;
    this.leadsPeriod = tvLeadsPeriod;
    this.mpc = tvMPC;
    this.maxAmount = tvMaxAmount;
    this.maxLeads = tvMaxLeads;
    this.minAmount = tvMinAmount;
    this.minLeads = tvMinLeads;
    this.projectedLeads = tvProjectedLeads;
    this.projectedLeadsLabel = tvProjectedLeadsLabel;
    this.selectedAmount = tvSelectedAmount;
    this.downBonus = viewDownBonus;
    this.upBonus = viewUpBonus;
  }

  @Override
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with a null parent, so the layout's root gets no layout params from a container; use
   * inflateAttached when the container is known.
   */
  public static FragmentRenewalPrimePitchBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  public static FragmentRenewalPrimePitchBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching. That way inflate returns this layout's
    // own root, not the parent, which is what bind needs; parent still supplies layout params, and
    // the view is added afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_renewal_prime_pitch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a NestedScrollView, and NullPointerException for
   * the first required child that cannot be found.
   */
  public static FragmentRenewalPrimePitchBinding bind(View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Any break leaves this block and falls through to the throw below; reaching the return inside
    // means every lookup succeeded.
    missingId: {
      id = R.id.bonusGroup;
      Group bonusGroup = ViewBindings.findChildViewById(rootView, id);
      if (bonusGroup == null) {
        break missingId;
      }

      id = R.id.bonusIcon;
      ImageView bonusIcon = ViewBindings.findChildViewById(rootView, id);
      if (bonusIcon == null) {
        break missingId;
      }

      // R.id.bonusSeperator is the id whose view is stored in the bonusSeparator field.
      id = R.id.bonusSeperator;
      View bonusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bonusSeparator == null) {
        break missingId;
      }

      id = R.id.borderBox;
      View borderBox = ViewBindings.findChildViewById(rootView, id);
      if (borderBox == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.chooseAmount;
      TextView chooseAmount = ViewBindings.findChildViewById(rootView, id);
      if (chooseAmount == null) {
        break missingId;
      }

      id = R.id.et_referralAmt;
      EditText etReferralAmt = ViewBindings.findChildViewById(rootView, id);
      if (etReferralAmt == null) {
        break missingId;
      }

      id = R.id.freeBonusBlock;
      View freeBonusBlock = ViewBindings.findChildViewById(rootView, id);
      if (freeBonusBlock == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because the lookups search the views
      // under rootView. A root of another type throws ClassCastException here, before payBtn and
      // the later ids are checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.payBtn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.projectedLeadsgroup;
      Group projectedLeadsgroup = ViewBindings.findChildViewById(rootView, id);
      if (projectedLeadsgroup == null) {
        break missingId;
      }

      id = R.id.projectionBarrier;
      Barrier projectionBarrier = ViewBindings.findChildViewById(rootView, id);
      if (projectionBarrier == null) {
        break missingId;
      }

      id = R.id.projection_layout;
      View projectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectionLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding before the remaining lookups continue.
      LeadProjectionBinding binding_projectionLayout = LeadProjectionBinding.bind(projectionLayout);

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.seekbarInvestmentSlider;
      SeekBar seekbarInvestmentSlider = ViewBindings.findChildViewById(rootView, id);
      if (seekbarInvestmentSlider == null) {
        break missingId;
      }

      id = R.id.taxDec;
      TextView taxDec = ViewBindings.findChildViewById(rootView, id);
      if (taxDec == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvLeadsPeriod;
      TextView tvLeadsPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadsPeriod == null) {
        break missingId;
      }

      id = R.id.tvMPC;
      TextView tvMPC = ViewBindings.findChildViewById(rootView, id);
      if (tvMPC == null) {
        break missingId;
      }

      id = R.id.tvMaxAmount;
      TextView tvMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAmount == null) {
        break missingId;
      }

      id = R.id.tvMaxLeads;
      TextView tvMaxLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLeads == null) {
        break missingId;
      }

      id = R.id.tvMinAmount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
        break missingId;
      }

      id = R.id.tvMinLeads;
      TextView tvMinLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLeads == null) {
        break missingId;
      }

      id = R.id.tvProjectedLeads;
      TextView tvProjectedLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedLeads == null) {
        break missingId;
      }

      id = R.id.tvProjectedLeadsLabel;
      TextView tvProjectedLeadsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedLeadsLabel == null) {
        break missingId;
      }

      id = R.id.tvSelectedAmount;
      TextView tvSelectedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedAmount == null) {
        break missingId;
      }

      id = R.id.viewDownBonus;
      View viewDownBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewDownBonus == null) {
        break missingId;
      }

      id = R.id.viewUpBonus;
      View viewUpBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewUpBonus == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and scrollView end up as the same
      // instance.
      return new FragmentRenewalPrimePitchBinding((NestedScrollView) rootView, bonusGroup,
          bonusIcon, bonusSeparator, borderBox, btnApply, chooseAmount, etReferralAmt,
          freeBonusBlock, leftMargin, scrollView, payBtn, projectedLeadsgroup, projectionBarrier,
          binding_projectionLayout, rightMargin, seekbarInvestmentSlider, taxDec, tvBonusAmount,
          tvLeadsPeriod, tvMPC, tvMaxAmount, tvMaxLeads, tvMinAmount, tvMinLeads, tvProjectedLeads,
          tvProjectedLeadsLabel, tvSelectedAmount, viewDownBonus, viewUpBonus);
    }
    // getResourceName gives the package:type/entry form. For example, a missing pay button
    // produces "Missing required view with ID: com.evrodex.businessapp:id/payBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; ids after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
