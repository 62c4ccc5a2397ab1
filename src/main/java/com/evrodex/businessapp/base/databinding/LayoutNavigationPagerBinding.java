/*
 * Binds the navigation-pager layout: a RelativeLayout root, exposed as both getRoot and the field
 * layout, that holds one required RecyclerView. inflate inflates the resource and passes it to
 * bind. bind casts the root, finds the list by id, and returns the binding or throws naming that
 * id.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutNavigationPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, offered as a typed field.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final RecyclerView rvNudges;

  private LayoutNavigationPagerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull RecyclerView rvNudges) {
    this.rootView = rootView;
    this.layout = layout;
    this.rvNudges = rvNudges;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root. Parent only supplies layout params, and it
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_navigation_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationPagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting the root needs no lookup. A root that is not a RelativeLayout throws
      // ClassCastException before the list is searched.
      RelativeLayout layout = (RelativeLayout) rootView;

      // Only the RecyclerView is looked up, so it is the only id that can appear in the
      // missing-view message.
      id = R.id.rv_nudges;
      RecyclerView rvNudges = ViewBindings.findChildViewById(rootView, id);
      if (rvNudges == null) {
        break missingId;
      }

      return new LayoutNavigationPagerBinding((RelativeLayout) rootView, layout, rvNudges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
