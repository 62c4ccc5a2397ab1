/*
 * Binds the views of the upgrade_block layout to typed fields: a ConstraintLayout Group, four text
 * views and a button, under a LinearLayout root. inflate inflates the layout and passes the root
 * to bind. bind finds each of the six children by ID in a fixed order and builds the instance only
 * when all of them exist, so no field of a built instance is null.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class UpgradeBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A Group draws nothing itself. It applies its visibility and elevation to the views it
   * references, so changing it changes all of those views together.
   */
  @NonNull
  public final Group deviationGroup;

  @NonNull
  public final TextView paidBusinessDesc;

  @NonNull
  public final TextView paidBusinessTitle;

  @NonNull
  public final TextView tvDeviationDesc;

  @NonNull
  public final TextView tvDeviationLabel;

  @NonNull
  public final Button upgradeButton;

  private UpgradeBlockBinding(@NonNull LinearLayout rootLayout, @NonNull Group deviationGroup,
      @NonNull TextView paidBusinessDesc, @NonNull TextView paidBusinessTitle,
      @NonNull TextView tvDeviationDesc, @NonNull TextView tvDeviationLabel,
      @NonNull Button upgradeButton) {
    this.rootLayout = rootLayout;
    this.deviationGroup = deviationGroup;
    this.paidBusinessDesc = paidBusinessDesc;
    this.paidBusinessTitle = paidBusinessTitle;
    this.tvDeviationDesc = tvDeviationDesc;
    this.tvDeviationLabel = tvDeviationLabel;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static UpgradeBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params, while
    // the value bound below stays the root and not the parent.
    View root = inflater.inflate(R.layout.upgrade_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeBlockBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // The lookups run in the order of the constructor's parameters, and a failed one breaks out
    // with id left at its own ID. For example, a missing upgradeButton fails after five successful
    // lookups, and its ID is the one named in the exception.
    missingId: {
      id = R.id.deviationGroup;
      Group deviationGroup = ViewBindings.findChildViewById(rootView, id);
      if (deviationGroup == null) {
        break missingId;
      }

      id = R.id.paidBusinessDesc;
      TextView paidBusinessDesc = ViewBindings.findChildViewById(rootView, id);
      if (paidBusinessDesc == null) {
        break missingId;
      }

      id = R.id.paidBusinessTitle;
      TextView paidBusinessTitle = ViewBindings.findChildViewById(rootView, id);
      if (paidBusinessTitle == null) {
        break missingId;
      }

      id = R.id.tvDeviationDesc;
      TextView tvDeviationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationDesc == null) {
        break missingId;
      }

      id = R.id.tvDeviationLabel;
      TextView tvDeviationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviationLabel == null) {
        break missingId;
      }

      id = R.id.upgradeButton;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      return new UpgradeBlockBinding((LinearLayout) rootView, deviationGroup, paidBusinessDesc,
          paidBusinessTitle, tvDeviationDesc, tvDeviationLabel, upgradeButton);
    }
    // A root that has every child but is not a LinearLayout gets past this point and fails instead
    // at the cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
