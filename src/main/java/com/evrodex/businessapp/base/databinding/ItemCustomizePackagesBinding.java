/*
 * Holds typed references to the views of the item_customize_packages layout: the expandable
 * section, the investment slider and amount field, the earnings, bonus and leads text, and the
 * divider views. Callers reach these without repeated lookups. inflate delegates to
 * inflateAndAttach, which inflates the layout, optionally adds it to a parent and then hands the
 * root to bind. bind finds each of the sixteen children by ID and calls the private constructor
 * only once every lookup has succeeded. An instance holds nothing but these final references, so
 * one binding belongs to exactly one inflated view tree.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class ItemCustomizePackagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llExpandable;

  @NonNull
  public final SeekBar seekbarInvestmentSlider;

  @NonNull
  public final TextView tvApproxLeadsLabel;

  @NonNull
  public final TextView tvAvgEarnings;

  @NonNull
  public final TextView tvAvgEarningsLabel;

  @NonNull
  public final TextView tvBonusPercentage;

  /**
   * An EditText rather than a TextView, so unlike its neighbours it accepts typed input; it is
   * found under R.id.tvInvestmentAmount.
   */
  @NonNull
  public final EditText tvInvestmentAmount;

  @NonNull
  public final TextView tvLeadsCount;

  @NonNull
  public final TextView tvMaxEarningsLabel;

  @NonNull
  public final TextView tvXn;

  @NonNull
  public final View viewApproxLeads;

  @NonNull
  public final View viewAvgEarnings;

  @NonNull
  public final View viewBonus;

  @NonNull
  public final View viewVerticalApproxLeads;

  @NonNull
  public final View viewVerticalAvgEarnings;

  @NonNull
  public final View viewVerticalBonus;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is ever
   * null.
   */
  private ItemCustomizePackagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llExpandable, @NonNull SeekBar seekbarInvestmentSlider,
      @NonNull TextView tvApproxLeadsLabel, @NonNull TextView tvAvgEarnings,
      @NonNull TextView tvAvgEarningsLabel, @NonNull TextView tvBonusPercentage,
      @NonNull EditText tvInvestmentAmount, @NonNull TextView tvLeadsCount,
      @NonNull TextView tvMaxEarningsLabel, @NonNull TextView tvXn, @NonNull View viewApproxLeads,
      @NonNull View viewAvgEarnings, @NonNull View viewBonus, @NonNull View viewVerticalApproxLeads,
      @NonNull View viewVerticalAvgEarnings, @NonNull View viewVerticalBonus) {
    this.rootView = rootView;
    this.llExpandable = llExpandable;
    this.seekbarInvestmentSlider = seekbarInvestmentSlider;
    this.tvApproxLeadsLabel = tvApproxLeadsLabel;
    this.tvAvgEarnings = tvAvgEarnings;
    this.tvAvgEarningsLabel = tvAvgEarningsLabel;
    this.tvBonusPercentage = tvBonusPercentage;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvLeadsCount = tvLeadsCount;
    this.tvMaxEarningsLabel = tvMaxEarningsLabel;
    this.tvXn = tvXn;
    this.viewApproxLeads = viewApproxLeads;
    this.viewAvgEarnings = viewAvgEarnings;
    this.viewBonus = viewBonus;
    this.viewVerticalApproxLeads = viewVerticalApproxLeads;
    this.viewVerticalAvgEarnings = viewVerticalAvgEarnings;
    this.viewVerticalBonus = viewVerticalBonus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizePackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizePackagesBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customize_packages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizePackagesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID that was not found,
    // and no later view is searched. For example, if tvAvgEarnings is absent, id equals
    // R.id.tvAvgEarnings at the throw below.
    missingId: {
      id = R.id.ll_expandable;
      LinearLayout llExpandable = ViewBindings.findChildViewById(rootView, id);
      if (llExpandable == null) {
        break missingId;
      }

      id = R.id.seekbarInvestmentSlider;
      SeekBar seekbarInvestmentSlider = ViewBindings.findChildViewById(rootView, id);
      if (seekbarInvestmentSlider == null) {
        break missingId;
      }

      id = R.id.tvApproxLeadsLabel;
      TextView tvApproxLeadsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvApproxLeadsLabel == null) {
        break missingId;
      }

      id = R.id.tvAvgEarnings;
      TextView tvAvgEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgEarnings == null) {
        break missingId;
      }

      id = R.id.tvAvgEarningsLabel;
      TextView tvAvgEarningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgEarningsLabel == null) {
        break missingId;
      }

      id = R.id.tvBonusPercentage;
      TextView tvBonusPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusPercentage == null) {
        break missingId;
      }

      id = R.id.tvInvestmentAmount;
      EditText tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tvLeadsCount;
      TextView tvLeadsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadsCount == null) {
        break missingId;
      }

      id = R.id.tvMaxEarningsLabel;
      TextView tvMaxEarningsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEarningsLabel == null) {
        break missingId;
      }

      id = R.id.tvXn;
      TextView tvXn = ViewBindings.findChildViewById(rootView, id);
      if (tvXn == null) {
        break missingId;
      }

      id = R.id.viewApproxLeads;
      View viewApproxLeads = ViewBindings.findChildViewById(rootView, id);
      if (viewApproxLeads == null) {
        break missingId;
      }

      id = R.id.viewAvgEarnings;
      View viewAvgEarnings = ViewBindings.findChildViewById(rootView, id);
      if (viewAvgEarnings == null) {
        break missingId;
      }

      id = R.id.viewBonus;
      View viewBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewBonus == null) {
        break missingId;
      }

      id = R.id.viewVerticalApproxLeads;
      View viewVerticalApproxLeads = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalApproxLeads == null) {
        break missingId;
      }

      id = R.id.viewVerticalAvgEarnings;
      View viewVerticalAvgEarnings = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalAvgEarnings == null) {
        break missingId;
      }

      id = R.id.viewVerticalBonus;
      View viewVerticalBonus = ViewBindings.findChildViewById(rootView, id);
      if (viewVerticalBonus == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView itself becomes the root field
      // rather than being looked up.
      return new ItemCustomizePackagesBinding((LinearLayout) rootView, llExpandable,
          seekbarInvestmentSlider, tvApproxLeadsLabel, tvAvgEarnings, tvAvgEarningsLabel,
          tvBonusPercentage, tvInvestmentAmount, tvLeadsCount, tvMaxEarningsLabel, tvXn,
          viewApproxLeads, viewAvgEarnings, viewBonus, viewVerticalApproxLeads,
          viewVerticalAvgEarnings, viewVerticalBonus);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
