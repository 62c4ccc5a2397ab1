/*
 * Holds typed references to the views of the fragment_prime_pitch layout, so callers can reach
 * them without repeating id lookups. inflateAndAttach and inflate inflate that layout and pass its
 * root to bind. bind can also be called on a root that is already inflated. bind looks up every
 * required child in a fixed order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it hands all of them to the private constructor. The root NestedScrollView is
 * exposed both through getRoot and as contentScroll, and the included projection view is wrapped
 * in its own LeadProjectionBinding.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are created only by bind, so every public field points at a view that was present when
 * the binding was made. The fields are final and are not updated if views are later removed from
 * the hierarchy.
 */
public final class FragmentPrimePitchBinding implements ViewBinding {
  /**
   * Same object as contentScroll, since bind passes the one root view into both.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final CheckBox acceptCheck;

  /**
   * A ConstraintLayout Group, so changing its visibility applies to every view it references
   * rather than to one child; triggerGroup and projectedLeadsGroup work the same way.
   */
  @NonNull
  public final Group bonusGroup;

  @NonNull
  public final ImageView bonusIcon;

  @NonNull
  public final View bonusSeperator;

  @NonNull
  public final View borderBox;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final TextView chooseAmount;

  @NonNull
  public final EditText etReferralAmt;

  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final EditText etTriggerAmount;

  @NonNull
  public final View freeBonusBlock;

  @NonNull
  public final TextView investmentText;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Guidelines only position the views constrained to them and draw nothing; rightMargin is the
   * matching edge on the other side.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final Group projectedLeadsGroup;

  /**
   * Nested binding over the included projection view; that layout's children are reached through
   * this field, not through fields of this class.
   */
  @NonNull
  public final LeadProjectionBinding projectionLayout;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final SeekBar seekbarInvestmentSlider;

  @NonNull
  public final TextView taxDec;

  @NonNull
  public final Group triggerGroup;

  @NonNull
  public final TextView tvBalanceDrop;

  @NonNull
  public final TextView tvBonusAmount;

  @NonNull
  public final TextView tvChargeMe;

  @NonNull
  public final TextView tvLeadsPeriod;

  @NonNull
  public final TextView tvMPC;

  @NonNull
  public final TextView tvMaxAmount;

  @NonNull
  public final TextView tvMaxLeads;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvMinLeads;

  @NonNull
  public final TextView tvMinMax;

  @NonNull
  public final TextView tvProjectedLeads;

  @NonNull
  public final TextView tvProjectedLeadsLabel;

  @NonNull
  public final TextView tvSelectedAmount;

  @NonNull
  public final TextView tvTriggerBonus;

  @NonNull
  public final View viewDownBonus;

  @NonNull
  public final View viewUpBonus;

  /**
   * Private so that bind, which has already null-checked every view, is the only caller. Many
   * parameters share a type (TextView, View, Group), so reordering them here or at the call in
   * bind still compiles but wires fields to the wrong views.
   */
  private FragmentPrimePitchBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox acceptCheck, @NonNull Group bonusGroup, @NonNull ImageView bonusIcon,
      @NonNull View bonusSeperator, @NonNull View borderBox, @NonNull Button btnApply,
      @NonNull TextView chooseAmount, @NonNull EditText etReferralAmt,
      @NonNull EditText etTotalAmount, @NonNull EditText etTriggerAmount,
      @NonNull View freeBonusBlock, @NonNull TextView investmentText, @NonNull ImageView ivInfo,
      @NonNull Guideline leftMargin, @NonNull NestedScrollView scroll, @NonNull Button payBtn,
      @NonNull Group projectedLeadsgroup, @NonNull LeadProjectionBinding projectionLayout,
      @NonNull Guideline rightMargin, @NonNull SeekBar seekbarInvestmentSlider,
      @NonNull TextView taxDec, @NonNull Group triggerGroup, @NonNull TextView tvBalanceDrop,
      @NonNull TextView tvBonusAmount, @NonNull TextView tvChargeMe, @NonNull TextView tvLeadsPeriod,
      @NonNull TextView tvMPC, @NonNull TextView tvMaxAmount, @NonNull TextView tvMaxLeads,
      @NonNull TextView tvMinAmount, @NonNull TextView tvMinLeads, @NonNull TextView tvMinMax,
      @NonNull TextView tvProjectedLeads, @NonNull TextView tvProjectedLeadsLabel,
      @NonNull TextView tvSelectedAmount, @NonNull TextView tvTriggerBonus,
      @NonNull View viewDownBonus, @NonNull View viewUpBonus) {
    this.rootScrollView = rootView;
    this.acceptCheck = acceptCheck;
    this.bonusGroup = bonusGroup;
    this.bonusIcon = bonusIcon;
    this.bonusSeperator = bonusSeperator;
    this.borderBox = borderBox;
    this.btnApply = btnApply;
    this.chooseAmount = chooseAmount;
    this.etReferralAmt = etReferralAmt;
    this.etTotalAmount = etTotalAmount;
    this.etTriggerAmount = etTriggerAmount;
    this.freeBonusBlock = freeBonusBlock;
    this.investmentText = investmentText;
    this.ivInfo = ivInfo;
    this.leftMargin = leftMargin;
    this.contentScroll = scroll;
    this.payBtn = payBtn;
    this.projectedLeadsGroup = projectedLeadsgroup;
    this.projectionLayout = projectionLayout;
    this.rightMargin = rightMargin;
    this.seekbarInvestmentSlider = seekbarInvestmentSlider;
    this.taxDec = taxDec;
    this.triggerGroup = triggerGroup;
    this.tvBalanceDrop = tvBalanceDrop;
    this.tvBonusAmount = tvBonusAmount;
    this.tvChargeMe = tvChargeMe;
    this.tvLeadsPeriod = tvLeadsPeriod;
    this.tvMPC = tvMPC;
    this.tvMaxAmount = tvMaxAmount;
    this.tvMaxLeads = tvMaxLeads;
    this.tvMinAmount = tvMinAmount;
    this.tvMinLeads = tvMinLeads;
    this.tvMinMax = tvMinMax;
    this.tvProjectedLeads = tvProjectedLeads;
    this.tvProjectedLeadsLabel = tvProjectedLeadsLabel;
    this.tvSelectedAmount = tvSelectedAmount;
    this.tvTriggerBonus = tvTriggerBonus;
    this.viewDownBonus = viewDownBonus;
    this.viewUpBonus = viewUpBonus;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Narrows ViewBinding's View return type to the concrete NestedScrollView.
    return rootScrollView;
  }

  /**
   * Passing parent while inflating detached still lets the inflater build the root's layout params
   * from parent. The view is then added by hand only when attachToParent is true, which needs
   * parent to be non-null.
   */
  @NonNull
  public static FragmentPrimePitchBinding inflateAndAttach(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent. bind
    // needs that root to cast it to NestedScrollView.
    View _inflated_view_tag = inflater.inflate(R.layout.fragment_prime_pitch, parent, false); if (attachToParent) { parent.addView(_inflated_view_tag); }
    return bind(_inflated_view_tag);
  }

  /**
   * rootView must be this layout's NestedScrollView root, or the cast further down throws
   * ClassCastException. A child whose id matches but whose class differs also throws
   * ClassCastException at its assignment, not the NullPointerException at the end.
   */
  @NonNull
  public static FragmentPrimePitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // Labeled block: any failed lookup breaks past the return while id still holds the id that was
    // not found. Only the first missing view in this order is reported, and the lookups after it
    // are never tried.
    missingId: {
      id = R.id.acceptCheck;
      // The generic return type is inferred from the variable, so no cast is written; the runtime
      // type check happens on assignment.
      CheckBox acceptCheck = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheck == null) {
        break missingId;
      }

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

      id = R.id.bonusSeperator;
      View bonusSeperator = ViewBindings.findChildViewById(rootView, id);
      if (bonusSeperator == null) {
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

      id = R.id.etTotalAmount;
      EditText etTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTotalAmount == null) {
        break missingId;
      }

      id = R.id.etTriggerAmount;
      EditText etTriggerAmount = ViewBindings.findChildViewById(rootView, id);
      if (etTriggerAmount == null) {
        break missingId;
      }

      id = R.id.freeBonusBlock;
      View freeBonusBlock = ViewBindings.findChildViewById(rootView, id);
      if (freeBonusBlock == null) {
        break missingId;
      }

      id = R.id.investmentText;
      TextView investmentText = ViewBindings.findChildViewById(rootView, id);
      if (investmentText == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      // Taken by cast rather than by id, because findChildViewById searches only the children of
      // rootView and never matches rootView itself. id is left unchanged because a wrong root type
      // throws ClassCastException instead of breaking out.
      NestedScrollView scroll = (NestedScrollView) rootView;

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

      // The included layout is first required as a plain View and then wrapped in its nested
      // binding at the next step.
      id = R.id.projection_layout;
      View projectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (projectionLayout == null) {
        break missingId;
      }
      // Runs as soon as the included view is found, before right_margin and the rest are checked.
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

      id = R.id.triggerGroup;
      Group triggerGroup = ViewBindings.findChildViewById(rootView, id);
      if (triggerGroup == null) {
        break missingId;
      }

      id = R.id.tvBalanceDrop;
      TextView tvBalanceDrop = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceDrop == null) {
        break missingId;
      }

      id = R.id.tvBonusAmount;
      TextView tvBonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusAmount == null) {
        break missingId;
      }

      id = R.id.tvChargeMe;
      TextView tvChargeMe = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeMe == null) {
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

      id = R.id.tvMinMax;
      TextView tvMinMax = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMax == null) {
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

      id = R.id.tvTriggerBonus;
      TextView tvTriggerBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvTriggerBonus == null) {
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

      // Reached only when every lookup succeeded. rootView is cast again for the root field, and
      // scroll, the same object, fills contentScroll.
      return new FragmentPrimePitchBinding((NestedScrollView) rootView, acceptCheck, bonusGroup,
          bonusIcon, bonusSeperator, borderBox, btnApply, chooseAmount, etReferralAmt,
          etTotalAmount, etTriggerAmount, freeBonusBlock, investmentText, ivInfo, leftMargin,
          scroll, payBtn, projectedLeadsgroup, binding_projectionLayout, rightMargin,
          seekbarInvestmentSlider, taxDec, triggerGroup, tvBalanceDrop, tvBonusAmount, tvChargeMe,
          tvLeadsPeriod, tvMPC, tvMaxAmount, tvMaxLeads, tvMinAmount, tvMinLeads, tvMinMax,
          tvProjectedLeads, tvProjectedLeadsLabel, tvSelectedAmount, tvTriggerBonus, viewDownBonus,
          viewUpBonus);
    }
    // getResourceName returns the full package:type/entry form. Example: if tvMinMax is the first
    // view missing, id is R.id.tvMinMax and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPrimePitchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout params and is not attached; the caller must
    // add getRoot() to a hierarchy itself.
    return inflateAndAttach(inflater, null, false);
  }

}
