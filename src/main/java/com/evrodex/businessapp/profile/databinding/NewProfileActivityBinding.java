/*
 * Wraps the new_profile_activity layout as typed fields. The layout is a RelativeLayout root with
 * a logout button, a LinearLayout of expandable cards, a NestedScrollView and a FrameLayout
 * profile image card. Inflating and binding an existing view both end in bind, which resolves the
 * four children in order. Any missing child stops binding with a NullPointerException naming it.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NewProfileActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  /**
   * Container only; this binding adds no cards to it.
   */
  @NonNull
  public final LinearLayout llExpandableCards;

  /**
   * The lookup searches the whole tree below the root, so views nested inside the scroll view can
   * still be found by ID.
   */
  @NonNull
  public final NestedScrollView nsvProfile;

  @NonNull
  public final FrameLayout profileImageCard;

  private NewProfileActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull LinearLayout llExpandableCards, @NonNull NestedScrollView nsvProfile,
      @NonNull FrameLayout profileImageCard) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.llExpandableCards = llExpandableCards;
    this.nsvProfile = nsvProfile;
    this.profileImageCard = profileImageCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only supplies layout params, and the root is added below when
    // asked.
    View root = inflater.inflate(R.layout.new_profile_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewProfileActivityBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out with id set to that view's ID, which the message below reports.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.llExpandableCards;
      LinearLayout llExpandableCards = ViewBindings.findChildViewById(rootView, id);
      if (llExpandableCards == null) {
        break missingId;
      }

      id = R.id.nsv_profile;
      // The generic lookup returns whatever view has this ID; if it is not a NestedScrollView,
      // this assignment throws ClassCastException.
      NestedScrollView nsvProfile = ViewBindings.findChildViewById(rootView, id);
      if (nsvProfile == null) {
        break missingId;
      }

      id = R.id.profile_image_card;
      FrameLayout profileImageCard = ViewBindings.findChildViewById(rootView, id);
      if (profileImageCard == null) {
        break missingId;
      }

      // All four children are present; the root must be a RelativeLayout or the cast throws.
      return new NewProfileActivityBinding((RelativeLayout) rootView, btnLogout, llExpandableCards,
          nsvProfile, profileImageCard);
    }
    // Example: if btnLogout and llExpandableCards are found but nsv_profile is not, the third
    // check fails and the message names nsv_profile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
