/*
 * Binds a layout rooted in a LinearLayout to two TextView views and two nested LinearLayout views.
 * The inflate overloads create the tree and pass it to bind. bind resolves campPauseDesc,
 * campPauseTitle, detailLayout and parent in that order, and either returns a complete instance or
 * throws a NullPointerException naming the first absent ID.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class CampaignPauseHomeScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView campPauseDesc;

  @NonNull
  public final TextView campPauseTitle;

  @NonNull
  public final LinearLayout detailLayout;

  /**
   * This is found by ID among the root's descendants, not taken from the root. It shares only its
   * name with the ViewGroup parameter of inflate.
   */
  @NonNull
  public final LinearLayout parent;

  private CampaignPauseHomeScreenBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campPauseDesc, @NonNull TextView campPauseTitle,
      @NonNull LinearLayout detailLayout, @NonNull LinearLayout parent) {
    this.rootView = rootView;
    this.campPauseDesc = campPauseDesc;
    this.campPauseTitle = campPauseTitle;
    this.detailLayout = detailLayout;
    this.parent = parent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CampaignPauseHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CampaignPauseHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate parent argument only shapes the root's layout params here. Attaching happens
    // below through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.campaign_pause_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CampaignPauseHomeScreenBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.campPauseDesc;
      TextView campPauseDesc = ViewBindings.findChildViewById(rootView, id);
      if (campPauseDesc == null) {
        break missingId;
      }

      id = R.id.campPauseTitle;
      TextView campPauseTitle = ViewBindings.findChildViewById(rootView, id);
      if (campPauseTitle == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      LinearLayout detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      // This is resolved last, so its absence is reported only when the three earlier views exist.
      // This local is unrelated to the inflate parameter named parent.
      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      return new CampaignPauseHomeScreenBinding((LinearLayout) rootView, campPauseDesc,
          campPauseTitle, detailLayout, parent);
    }
    // id holds the ID that failed. For example, it is R.id.detailLayout when both TextView lookups
    // succeeded but detailLayout did not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
