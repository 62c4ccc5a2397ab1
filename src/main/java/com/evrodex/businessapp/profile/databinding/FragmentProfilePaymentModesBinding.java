/*
 * Binds the fragment_profile_payment_modes layout to typed final fields in the same way: inflate
 * inflates the layout, optionally adds it to a parent and passes the root to bind. bind finds four
 * children by id and throws a NullPointerException naming the first one not found. The root must
 * be a LinearLayout and is exposed through both getRoot and rootContainer.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.businessapp.profile.R;

public final class FragmentProfilePaymentModesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView ivPaymentModeEdit;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ChipGroup paymentModeChipGroup;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView servingLocalitiesText;

  /**
   * Positional: subTitleText and servingLocalitiesText are both TextViews, so swapping them in the
   * bind call would compile yet swap the fields.
   */
  private FragmentProfilePaymentModesBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView ivPaymentModeEdit, @NonNull LinearLayout rootContainer,
      @NonNull ChipGroup paymentModeChipGroup, @NonNull TextView subTitleText,
      @NonNull TextView servingLocalitiesText) {
    this.rootLayout = rootLayout;
    this.ivPaymentModeEdit = ivPaymentModeEdit;
    this.rootContainer = rootContainer;
    this.paymentModeChipGroup = paymentModeChipGroup;
    this.subTitleText = subTitleText;
    this.servingLocalitiesText = servingLocalitiesText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentProfilePaymentModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfilePaymentModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; parent, when given, only
    // supplies LayoutParams until addView below, and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile_payment_modes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfilePaymentModesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order ivPaymentModeEdit, pmChipGroup, tv_sub_title, tv_vm_serving_localities
      // decides which id is reported when several are absent.
      id = R.id.ivPaymentModeEdit;
      ImageView ivPaymentModeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentModeEdit == null) {
        break missingId;
      }

      // Cast of the root itself, run after the first lookup: a root that is not a LinearLayout but
      // contains ivPaymentModeEdit throws ClassCastException instead of the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      // Field names differ from the ids here (pmChipGroup feeds paymentModeChipGroup,
      // tv_vm_serving_localities feeds servingLocalitiesText), so renaming a layout id means
      // editing these R.id references, not the fields.
      id = R.id.pmChipGroup;
      ChipGroup paymentModeChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentModeChipGroup == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.tv_vm_serving_localities;
      TextView servingLocalitiesText = ViewBindings.findChildViewById(rootView, id);
      if (servingLocalitiesText == null) {
        break missingId;
      }

      return new FragmentProfilePaymentModesBinding((LinearLayout) rootView, ivPaymentModeEdit,
          rootContainer, paymentModeChipGroup, subTitleText, servingLocalitiesText);
    }
    // id is the last value assigned before the break, so the message names the first child whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
