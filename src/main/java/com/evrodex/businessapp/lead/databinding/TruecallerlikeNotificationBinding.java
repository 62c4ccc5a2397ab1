/*
 * Binds a notification-style layout rooted at a LinearLayout. The layout contains a
 * ConstraintLayout panel, a contact icon, a close image, two guidelines, a separator and TextViews
 * for recording info, logo text, mobile number and username. inflate hands the root to bind, which
 * finds ten children by ID in a fixed order and throws on the first one that is absent. After
 * that, all fields are final non-null references that callers read directly, and getRoot returns
 * the LinearLayout.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class TruecallerlikeNotificationBinding implements ViewBinding {
  /**
   * getRoot and getRootLayout both return this LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView contactIconView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Guideline leftMarginGuideline;

  /**
   * This ConstraintLayout is found by ID, so it is a child under the root and not the root itself.
   */
  @NonNull
  public final ConstraintLayout callerPopupLayout;

  /**
   * It is typed as View, so any view class with this ID satisfies bind.
   */
  @NonNull
  public final View redSeparatorView;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final TextView recordingInfoView;

  @NonNull
  public final TextView logoTextView;

  @NonNull
  public final TextView userMobileNumberView;

  @NonNull
  public final TextView usernameView;

  private TruecallerlikeNotificationBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView contactIconView, @NonNull ImageView closeImage,
      @NonNull Guideline leftMarginGuideline, @NonNull ConstraintLayout callerPopupLayout,
      @NonNull View redSeparatorView, @NonNull Guideline rightMarginGuideline,
      @NonNull TextView recordingInfoView, @NonNull TextView logoTextView,
      @NonNull TextView userMobileNumberView, @NonNull TextView usernameView) {
    this.rootLayout = rootLayout;
    this.contactIconView = contactIconView;
    this.closeImage = closeImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.callerPopupLayout = callerPopupLayout;
    this.redSeparatorView = redSeparatorView;
    this.rightMarginGuideline = rightMarginGuideline;
    this.recordingInfoView = recordingInfoView;
    this.logoTextView = logoTextView;
    this.userMobileNumberView = userMobileNumberView;
    this.usernameView = usernameView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TruecallerlikeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only if attachToParent is true, and bind runs on the same root
   * either way.
   */
  @NonNull
  public static TruecallerlikeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.truecallerlike_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TruecallerlikeNotificationBinding bind(@NonNull View rootView) {
    // Before each search, id is set to the ID being looked up, so the exception names the lookup
    // that broke out.
    int id;
    missingId: {
      id = R.id.contact_icon;
      ImageView contactIconView = ViewBindings.findChildViewById(rootView, R.id.contact_icon);
      if (contactIconView == null) {
        break missingId;
      }

      id = R.id.img_popup_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.img_popup_close);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.left_margin);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      // The lookup is generic, so a view with this ID that is not a ConstraintLayout would fail at
      // run time instead of returning null.
      id = R.id.llCallerPopup;
      ConstraintLayout callerPopupLayout = ViewBindings.findChildViewById(rootView, R.id.llCallerPopup);
      if (callerPopupLayout == null) {
        break missingId;
      }

      id = R.id.red_separator;
      View redSeparatorView = ViewBindings.findChildViewById(rootView, R.id.red_separator);
      if (redSeparatorView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.right_margin);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tv_recording_info;
      TextView recordingInfoView = ViewBindings.findChildViewById(rootView, R.id.tv_recording_info);
      if (recordingInfoView == null) {
        break missingId;
      }

      id = R.id.txtLogo;
      TextView logoTextView = ViewBindings.findChildViewById(rootView, R.id.txtLogo);
      if (logoTextView == null) {
        break missingId;
      }

      id = R.id.txt_user_mobile_number;
      TextView userMobileNumberView = ViewBindings.findChildViewById(rootView, R.id.txt_user_mobile_number);
      if (userMobileNumberView == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView usernameView = ViewBindings.findChildViewById(rootView, R.id.txt_username);
      if (usernameView == null) {
        break missingId;
      }

      // The root cast follows all ten lookups and throws ClassCastException if the root is not a
      // LinearLayout.
      return new TruecallerlikeNotificationBinding((LinearLayout) rootView, contactIconView,
          closeImage, leftMarginGuideline, callerPopupLayout, redSeparatorView,
          rightMarginGuideline, recordingInfoView, logoTextView, userMobileNumberView, usernameView);
    }
    // For example, a missing txt_username lets nine lookups pass and leaves id at
    // R.id.txt_username, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
