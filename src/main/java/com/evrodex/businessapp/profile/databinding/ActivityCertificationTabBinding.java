/*
 * Binds the activity_certification_tab layout: a tab header, an underline view, and an included
 * layout. The included layout's own binding, FragmentCertificateBinding, is built from the view
 * found by certificate_fragment. bind looks these up in order, passes the included view to that
 * class's bind, and throws naming the first id it cannot find.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCertificationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. Reach the included layout's views through its fields.
   */
  @NonNull
  public final FragmentCertificateBinding certificateFragment;

  @NonNull
  public final TabLayout tabHeader;

  /**
   * Found by the id view_tab_underline.
   */
  @NonNull
  public final View tabUnderline;

  private ActivityCertificationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentCertificateBinding certificateFragment, @NonNull TabLayout tabHeader,
      @NonNull View tabUnderline) {
    this.rootView = rootView;
    this.certificateFragment = certificateFragment;
    this.tabHeader = tabHeader;
    this.tabUnderline = tabUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCertificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCertificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_certification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCertificationTabBinding bind(@NonNull View rootView) {
    // The last id tried names the view that was not found.
    int id;
    missingId: {
      id = R.id.certificate_fragment;
      View certificateFragment = ViewBindings.findChildViewById(rootView, id);
      if (certificateFragment == null) {
        break missingId;
      }
      // Runs before tab_header is looked up. Any exception from the nested bind therefore surfaces
      // ahead of a missing-view error for the two later ids.
      FragmentCertificateBinding binding_certificateFragment = FragmentCertificateBinding.bind(certificateFragment);

      id = R.id.tab_header;
      TabLayout tabHeader = ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.view_tab_underline;
      View tabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (tabUnderline == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw included view found above.
      return new ActivityCertificationTabBinding((ConstraintLayout) rootView,
          binding_certificateFragment, tabHeader, tabUnderline);
    }
    // Reached only through a break, so id holds the first id that had no matching child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
