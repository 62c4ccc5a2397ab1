/*
 * Binds the profile screen layout, a LinearLayout root holding a tab header and a ViewPager, to
 * typed fields. Callers inflate through inflate or inflateAndAttach, or call bind on an existing
 * root. bind fails fast with the resource name of the first missing child.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Material TabLayout; the binding only holds it, and nothing in this class links it to
   * vpProfilePager.
   */
  @NonNull
  public final TabLayout tabHeader;

  @NonNull
  public final ViewPager vpProfilePager;

  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabHeader,
      @NonNull ViewPager vpProfilePager) {
    this.rootView = rootView;
    this.tabHeader = tabHeader;
    this.vpProfilePager = vpProfilePager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityProfileBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which is what bind expects
    // as rootView.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityProfileBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tab_header;
      TabLayout tabHeader = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      // Looked up after tab_header, so if both views are absent the exception names tab_header.
      id = R.id.vpProfilePager;
      ViewPager vpProfilePager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpProfilePager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after both children have been found.
      return new ActivityProfileBinding((LinearLayout) rootView, tabHeader, vpProfilePager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
