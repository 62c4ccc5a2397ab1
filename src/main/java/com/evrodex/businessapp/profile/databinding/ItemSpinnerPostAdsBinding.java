/*
 * Binds the item_spinner_post_ads layout, whose root is a LinearLayout containing a Spinner and a
 * title TextView. bind checks the two children and returns them with the root. inflate and
 * inflateWithParent create the root and hand it to bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSpinnerPostAdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, not a child; bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvSpinnerTitle;

  private ItemSpinnerPostAdsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout, @NonNull Spinner spinner, @NonNull TextView tvSpinnerTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.spinner = spinner;
    this.tvSpinnerTitle = tvSpinnerTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerPostAdsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_spinner_post_ads, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerPostAdsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, with no lookup. It needs no null check and cannot lead to
      // the missing-view branch, but a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout layout = (LinearLayout) rootView;
      id = R.id.spinner;
      Spinner spinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tvSpinnerTitle;
      TextView tvSpinnerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSpinnerTitle == null) {
        break missingId;
      }

      return new ItemSpinnerPostAdsBinding((LinearLayout) rootView, layout, spinner, tvSpinnerTitle
      );
    }
    // For a layout without tvSpinnerTitle, id holds R.id.tvSpinnerTitle at the break, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSpinnerPostAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
