/*
 * Wraps an inflated layout whose root is a LinearLayout containing one CheckBox, and exposes both
 * as final fields. The inflate overloads build the view tree and hand its root to bind. bind looks
 * up the CheckBox and throws NullPointerException naming its ID if it is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.evrodex.businessapp.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * <p>The <code>ViewBinding</code> for <code>layout_addon.xml</code>.</p>
 */
@SuppressWarnings("checkstyle:AbbreviationAsWordInName")
public final class LayoutAddonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ckBoxAdOn;

  /**
   * Not a separate child: bind sets it to the root view itself, so layout and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout layout;

  private LayoutAddonBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ckBoxAdOn,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.ckBoxAdOn = ckBoxAdOn;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is the new root and not parent; the attach just
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_addon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddonBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.ckBoxAdOn;
      CheckBox ckBoxAdOn = ViewBindings.findChildViewById(rootView, id);
      if (ckBoxAdOn == null) {
        break missingId;
      }

      // Taken from the root cast rather than looked up, so it needs no null check and cannot
      // trigger the missing-view path.
      LinearLayout layout = (LinearLayout) rootView;

      // Throws ClassCastException if the root is not a LinearLayout, even though the CheckBox was
      // found.
      return new LayoutAddonBinding((LinearLayout) rootView, ckBoxAdOn, layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
