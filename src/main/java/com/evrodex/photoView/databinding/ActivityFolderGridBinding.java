/*
 * Gives typed access to the folder grid layout, whose views include a GridView, a ViewPager with a
 * TabLayout, and a Button. Creation runs inflate to inflateAttached to bind. bind requires seven
 * children by id and throws a NullPointerException that names the first missing one. The built
 * binding exposes them as final fields, with the root available from getRoot.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityFolderGridBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root view cast to LinearLayout after every child has been
   * found.
   */
  private final LinearLayout root;

  public final TextView textView1;

  /**
   * Set from ViewIds.gridTextView, the same id that ActivityImageGridBinding reads into its
   * textView1.
   */
  public final TextView textView2;

  public final TextView textView3;

  public final GridView gridView;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  /**
   * Set from ViewIds.folderButton, the last id that bind checks.
   */
  public final Button button;

  /**
   * Called only from bind once all seven lookups are non-null.
   */
  private ActivityFolderGridBinding(LinearLayout root, TextView textView1, TextView textView2,
      TextView textView3, GridView gridView, ViewPager viewPager, TabLayout tabLayout,
      Button button) {
    this.root = root;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.gridView = gridView;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.button = button;
  }

  public static ActivityFolderGridBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself comes back. A non-null parent still gives it
    // matching layout params.
    View root = inflater.inflate(LayoutIds.activityFolderGrid, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFolderGridBinding bind(View rootView) {
    int id;
    // Any missing view breaks out of this block to the throw, and id keeps the value of the lookup
    // that failed.
    missingId: {
      id = ViewIds.folderGridTextView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.gridTextView;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.folderGridSecondTextView;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = ViewIds.folderGridView;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = ViewIds.folderViewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = ViewIds.folderTabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.folderButton;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ActivityFolderGridBinding((LinearLayout) rootView, textView1, textView2, textView3,
          gridView, viewPager, tabLayout, button);
    }
    // Reports the failing id by resource name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root is not attached to anything.
   */
  public static ActivityFolderGridBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
