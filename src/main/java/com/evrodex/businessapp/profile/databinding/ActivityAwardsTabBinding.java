/*
 * Wraps the awards tab layout, made of a TabLayout header, a plain underline view and a ViewPager,
 * under a ConstraintLayout root. Inflate builds the tree and hands it to bind, which resolves the
 * three ids in order. It throws a NullPointerException naming the first missing one, or returns a
 * holder whose fields point at the found views.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAwardsTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under tab_header and cast to TabLayout, so that id must name a TabLayout in the
   * layout.
   */
  @NonNull
  public final TabLayout tabHeader;

  /**
   * Kept as a plain View because no subtype is needed, so any view class works under
   * view_tab_underline.
   */
  @NonNull
  public final View viewTabUnderline;

  @NonNull
  public final ViewPager vpAwardsPager;

  private ActivityAwardsTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabHeader, @NonNull View viewTabUnderline,
      @NonNull ViewPager vpAwardsPager) {
    this.rootView = rootView;
    this.tabHeader = tabHeader;
    this.viewTabUnderline = viewTabUnderline;
    this.vpAwardsPager = vpAwardsPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardsTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_awards_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAwardsTabBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the return to the throw, with id still set to the lookup that returned
    // null.
    missingId: {
      id = R.id.tab_header;
      TabLayout tabHeader = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabHeader == null) {
        break missingId;
      }

      id = R.id.view_tab_underline;
      View viewTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewTabUnderline == null) {
        break missingId;
      }

      id = R.id.vpAwardsPager;
      ViewPager vpAwardsPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpAwardsPager == null) {
        break missingId;
      }

      // Reached only when all three views were found, and the root is cast only here.
      return new ActivityAwardsTabBinding((ConstraintLayout) rootView, tabHeader, viewTabUnderline,
          vpAwardsPager);
    }
    // For example, if vpAwardsPager is absent, the first two lookups succeed, id is left at
    // R.id.vpAwardsPager, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
