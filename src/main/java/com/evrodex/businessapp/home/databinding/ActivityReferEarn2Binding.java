/*
 * Binds the activity_refer_earn2 layout, whose LinearLayout root holds a TabLayout and a
 * ViewPager2, exposing both as fields. The inflate overloads build the tree and pass it to bind.
 * Bind looks up the tab strip and then the pager and throws if either is missing, so a returned
 * binding always has both.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityReferEarn2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Found under R.id.tl_refer_earn; the field name does not follow the id, so renaming the id in
   * the layout means changing the lookup in bind as well.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Found under R.id.vp_refer_earn, looked up only after the tab strip was found.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityReferEarn2Binding(@NonNull LinearLayout rootLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static ActivityReferEarn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferEarn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer_earn2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferEarn2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tl_refer_earn;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp_refer_earn;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one or this throws
      // ClassCastException.
      return new ActivityReferEarn2Binding((LinearLayout) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
