/*
 * Binds R.layout.fragment_upgrade_package, whose FrameLayout root holds one required FrameLayout
 * child. bind throws a NullPointerException naming R.id.fl_ppax_package_list if that child is
 * absent, and otherwise wraps both views.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentUpgradePackageBinding implements ViewBinding {
  private final FrameLayout root;

  /**
   * The view of R.id.fl_ppax_package_list, a child found under the root rather than the root
   * itself.
   */
  public final FrameLayout packageList;

  private FragmentUpgradePackageBinding(FrameLayout root, FrameLayout flPpaxPackageList) {
    this.root = root;
    this.packageList = flPpaxPackageList;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  public static FragmentUpgradePackageBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  public static FragmentUpgradePackageBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's own root, which bind casts to
    // FrameLayout; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_upgrade_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentUpgradePackageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fl_ppax_package_list;
      FrameLayout flPpaxPackageList = ViewBindings.findChildViewById(rootView, id);
      if (flPpaxPackageList == null) {
        break missingId;
      }

      return new FragmentUpgradePackageBinding((FrameLayout) rootView, flPpaxPackageList);
    }
    // id can only hold fl_ppax_package_list here, since that is the one lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
