/*
 * Inflates the social-info screen layout and holds typed references to its save button, two
 * guidelines and a nested binding for the included social-info item. Callers use inflate or
 * inflateWithParent, and both end in bind. bind finds every required child under the root before
 * it calls the private constructor, so a returned object has all its fields set. getRoot and
 * getRootLayout hand back the same root object.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivitySocialInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  /**
   * Holds a nested binding built from the included view rather than the raw view, so the item's
   * own children are reached through it.
   */
  @NonNull
  public final SocialInfoItemBinding socialInfoContainer;

  private ActivitySocialInfoBinding(@NonNull ConstraintLayout rootLayout, @NonNull Button btnSave,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin,
      @NonNull SocialInfoItemBinding socialInfoContainer) {
    this.rootLayout = rootLayout;
    this.btnSave = btnSave;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
    this.socialInfoContainer = socialInfoContainer;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivitySocialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and passing parent still lets the
   * inflater take layout parameters from it. Attaching is done by hand afterwards, so
   * attachToParent true needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivitySocialInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.evrodex.businessapp.profile.R.layout.activity_social_info,
        parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySocialInfoBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.socialInfoContainer;
      View socialInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (socialInfoContainer == null) {
        break missingId;
      }
      SocialInfoItemBinding binding_socialInfoContainer = SocialInfoItemBinding.bind(socialInfoContainer);

      // The cast runs only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type raises ClassCastException.
      return new ActivitySocialInfoBinding((ConstraintLayout) rootView, btnSave, leftMargin,
          rightMargin, binding_socialInfoContainer);
    }
    // getResourceName gives the "package:id/name" form, so a layout without btnSave yields a
    // message ending in ":id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
