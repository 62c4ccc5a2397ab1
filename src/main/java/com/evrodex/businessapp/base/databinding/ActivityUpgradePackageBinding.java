/*
 * Wraps the activity_upgrade_package layout in a holder of one FrameLayout child under a
 * ConstraintLayout root. Either inflate overload creates the views and calls bind, which finds the
 * frame by id or throws an exception naming the missing id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityUpgradePackageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flUpgradePackage;

  private ActivityUpgradePackageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flUpgradePackage) {
    this.rootView = rootView;
    this.flUpgradePackage = flUpgradePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpgradePackageBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes a null parent, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpgradePackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; addView then attaches it when asked, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_upgrade_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpgradePackageBinding bind(@NonNull View rootView) {
    // A missing required child view is reported by its resource name.
    int id;
    // With a single lookup, the labeled block has one exit to the error path, taken only when
    // fl_upgradePackage is absent.
    missingId: {
      id = R.id.fl_upgradePackage;
      FrameLayout flUpgradePackage = ViewBindings.findChildViewById(rootView, id);
      if (flUpgradePackage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityUpgradePackageBinding((ConstraintLayout) rootView, flUpgradePackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
