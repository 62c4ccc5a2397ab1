/*
 * Binds the bonus layout, whose LinearLayout root holds two required text views, and exposes them
 * as final fields along with the root itself. inflate inflates the resource and hands the root to
 * bind. bind looks up each child by id and either returns a complete binding or throws, naming the
 * first missing view.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class LayoutBonusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvMonths;

  private LayoutBonusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvBonus, @NonNull TextView tvMonths) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvBonus = tvBonus;
    this.tvMonths = tvMonths;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned view is the layout root.
    // The addView below does the attaching when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBonusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // layout is the root itself, not a child, so it needs no lookup. This cast runs before any
      // id is checked, so a root that is not a LinearLayout fails with ClassCastException rather
      // than the missing-view error.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tvBonus;
      TextView tvBonus = ViewBindings.findChildViewById(rootView, id);
      if (tvBonus == null) {
        break missingId;
      }

      id = R.id.tvMonths;
      TextView tvMonths = ViewBindings.findChildViewById(rootView, id);
      if (tvMonths == null) {
        break missingId;
      }

      // tvBonus is checked before tvMonths, so if both are absent only tvBonus is named.
      return new LayoutBonusBinding((LinearLayout) rootView, layout, tvBonus, tvMonths);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
