/*
 * Binds the views of the fragment_prime_pitch_v2 layout, whose root is a RelativeLayout, into
 * typed public fields. inflateAndAttach and inflate inflate the layout and pass its root to bind.
 * bind looks up each required child, stops with a NullPointerException naming the first one that
 * is missing, and otherwise builds the binding. Two included layouts are wrapped in
 * ItemCustomizePackagesBinding and ItemPackageSuggestionBinding, and the root appears both through
 * getRoot and as contentLayout.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrimePitchV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final Button btnPayCustomize;

  /**
   * Nested bindings over included views; their children are reached through these objects, not
   * through fields of this class.
   */
  @NonNull
  public final ItemCustomizePackagesBinding itemCustomizePackages;

  @NonNull
  public final ItemPackageSuggestionBinding itemPackageSuggestion;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llCustomization;

  @NonNull
  public final LinearLayout llSuggestion;

  /**
   * Not looked up by id: bind assigns the root itself, so this is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView tvMpc;

  @NonNull
  public final TextView tvUnableCustomize;

  /**
   * Private; only bind calls it, after every lookup has succeeded. Several parameters share
   * LinearLayout or TextView types, so a reordered argument still compiles but binds the wrong
   * view.
   */
  private FragmentPrimePitchV2Binding(@NonNull RelativeLayout rootView,
      @NonNull View bottomView, @NonNull Button btnPayCustomize,
      @NonNull ItemCustomizePackagesBinding itemCustomizePackages,
      @NonNull ItemPackageSuggestionBinding itemPackageSuggestion, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llCustomization, @NonNull LinearLayout llSuggestion,
      @NonNull RelativeLayout contentLayout, @NonNull TextView tvMpc,
      @NonNull TextView tvUnableCustomize) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnPayCustomize = btnPayCustomize;
    this.itemCustomizePackages = itemCustomizePackages;
    this.itemPackageSuggestion = itemPackageSuggestion;
    this.llBottom = llBottom;
    this.llCustomization = llCustomization;
    this.llSuggestion = llSuggestion;
    this.contentLayout = contentLayout;
    this.tvMpc = tvMpc;
    this.tvUnableCustomize = tvUnableCustomize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimePitchV2Binding inflateAndAttach(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than parent; parent must be
    // non-null when attachToParent is true.
    View _inflated_view_tag = inflater.inflate(R.layout.fragment_prime_pitch_v2, parent, false); if (attachToParent) { parent.addView(_inflated_view_tag); }
    return bind(_inflated_view_tag);
  }

  @NonNull
  public static FragmentPrimePitchV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The first failed lookup breaks out with id still set to that view's id, and the lookups
    // after it are not tried.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnPayCustomize;
      Button btnPayCustomize = ViewBindings.findChildViewById(rootView, id);
      if (btnPayCustomize == null) {
        break missingId;
      }

      id = R.id.itemCustomizePackages;
      View itemCustomizePackages = ViewBindings.findChildViewById(rootView, id);
      if (itemCustomizePackages == null) {
        break missingId;
      }
      // Built right after its view is found, before the remaining lookups run.
      ItemCustomizePackagesBinding binding_itemCustomizePackages = ItemCustomizePackagesBinding.bind(itemCustomizePackages);

      id = R.id.itemPackageSuggestion;
      View itemPackageSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (itemPackageSuggestion == null) {
        break missingId;
      }
      ItemPackageSuggestionBinding binding_itemPackageSuggestion = ItemPackageSuggestionBinding.bind(itemPackageSuggestion);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llCustomization;
      LinearLayout llCustomization = ViewBindings.findChildViewById(rootView, id);
      if (llCustomization == null) {
        break missingId;
      }

      id = R.id.llSuggestion;
      LinearLayout llSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSuggestion == null) {
        break missingId;
      }

      // Cast instead of looked up, because findChildViewById checks only rootView's children. A
      // root that is not a RelativeLayout throws ClassCastException here rather than reaching the
      // NullPointerException path.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.tvMpc;
      TextView tvMpc = ViewBindings.findChildViewById(rootView, id);
      if (tvMpc == null) {
        break missingId;
      }

      id = R.id.tvUnableCustomize;
      TextView tvUnableCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvUnableCustomize == null) {
        break missingId;
      }

      return new FragmentPrimePitchV2Binding((RelativeLayout) rootView, bottomView, btnPayCustomize,
          binding_itemCustomizePackages, binding_itemPackageSuggestion, llBottom, llCustomization,
          llSuggestion, contentLayout, tvMpc, tvUnableCustomize);
    }
    // Example: if llSuggestion is the first view missing, the message ends with the full
    // package:id/entry name for R.id.llSuggestion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPrimePitchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no container layout params and is not attached to any view.
    return inflateAndAttach(inflater, null, false);
  }

}
