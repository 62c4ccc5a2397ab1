/*
 * Binds the views of R.layout.fragment_refer_earn_invite, whose root is a ScrollView, into final
 * fields. inflate builds the view tree and passes it to bind. bind looks up nineteen ids in a
 * fixed order, casting each to its declared type. If all are present, it builds the binding;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for fragment_refer_earn_invite.xml.
 */
public final class FragmentReferEarnInviteBinding implements ViewBinding {
  /**
   * bind casts the passed view to ScrollView, so the layout's outermost element must be a
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * A ConstraintLayout Barrier bound to R.id.barrier_refer_text. As a View with an id, it is
   * required by bind like any other child.
   */
  @NonNull
  public final Barrier referTextBarrier;

  @NonNull
  public final Button submitReferButton;

  /**
   * Bound to R.id.cc_refer_bg and cast to ConstraintLayout in bind.
   */
  @NonNull
  public final ConstraintLayout referBackgroundLayout;

  /**
   * Bound to R.id.et_city. This one, together with et_name and et_subcategory, must be the
   * project's CustomEditText class for the casts in bind to succeed.
   */
  @NonNull
  public final CustomEditText cityEditText;

  @NonNull
  public final CustomEditText nameEditText;

  /**
   * Bound to R.id.et_phone and typed as plain EditText, unlike the other three edit fields, which
   * are CustomEditText.
   */
  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final CustomEditText subcategoryEditText;

  /**
   * The two images come from R.id.iv_phone and R.id.iv_evrodex_bridge.
   */
  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView evrodexBridgeIcon;

  /**
   * Bound to R.id.ll_refer_form.
   */
  @NonNull
  public final LinearLayout referFormLayout;

  /**
   * Bound to R.id.tv_amount.
   */
  @NonNull
  public final TextView amountText;

  /**
   * Bound to R.id.tv_city and typed TextInputLayout, so that id must name a TextInputLayout rather
   * than a TextView. The same holds for tv_name, tv_phone and tv_subcategory.
   */
  @NonNull
  public final TextInputLayout cityInputLayout;

  /**
   * Bound to R.id.tv_dyk.
   */
  @NonNull
  public final TextView dykText;

  /**
   * The earn, refer-friend and refer-them texts come from R.id.tv_earn, tv_refer_friend and
   * tv_refer_them.
   */
  @NonNull
  public final TextView earnText;

  @NonNull
  public final TextInputLayout nameInputLayout;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView referFriendText;

  @NonNull
  public final TextView referThemText;

  @NonNull
  public final TextInputLayout subcategoryInputLayout;

  /**
   * Private. bind calls it only after all nineteen lookups have returned non-null views.
   */
  private FragmentReferEarnInviteBinding(@NonNull ScrollView rootView,
      @NonNull Barrier referTextBarrier, @NonNull Button submitReferButton,
      @NonNull ConstraintLayout referBackgroundLayout, @NonNull CustomEditText cityEditText,
      @NonNull CustomEditText nameEditText, @NonNull EditText phoneEditText,
      @NonNull CustomEditText subcategoryEditText, @NonNull ImageView phoneIcon,
      @NonNull ImageView evrodexBridgeIcon, @NonNull LinearLayout referFormLayout,
      @NonNull TextView amountText, @NonNull TextInputLayout cityInputLayout,
      @NonNull TextView dykText, @NonNull TextView earnText, @NonNull TextInputLayout nameInputLayout,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextView referFriendText,
      @NonNull TextView referThemText, @NonNull TextInputLayout subcategoryInputLayout) {
    this.rootView = rootView;
    this.referTextBarrier = referTextBarrier;
    this.submitReferButton = submitReferButton;
    this.referBackgroundLayout = referBackgroundLayout;
    this.cityEditText = cityEditText;
    this.nameEditText = nameEditText;
    this.phoneEditText = phoneEditText;
    this.subcategoryEditText = subcategoryEditText;
    this.phoneIcon = phoneIcon;
    this.evrodexBridgeIcon = evrodexBridgeIcon;
    this.referFormLayout = referFormLayout;
    this.amountText = amountText;
    this.cityInputLayout = cityInputLayout;
    this.dykText = dykText;
    this.earnText = earnText;
    this.nameInputLayout = nameInputLayout;
    this.phoneInputLayout = phoneInputLayout;
    this.referFriendText = referFriendText;
    this.referThemText = referThemText;
    this.subcategoryInputLayout = subcategoryInputLayout;
  }

  /**
   * Returns the root with its concrete ScrollView type.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferEarnInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferEarnInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ScrollView root that bind casts, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_refer_earn_invite, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferEarnInviteBinding bind(@NonNull View rootView) {
    // Kept outside the label so the throw can read which lookup failed.
    int id;
    // Each failed lookup breaks out of this block, skipping the return.
    missingId: {
      // Order matters for reporting. If both the barrier and the submit button are absent, only
      // R.id.barrier_refer_text appears in the message.
      id = R.id.barrier_refer_text;
      Barrier referTextBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (referTextBarrier == null) {
        break missingId;
      }

      id = R.id.btn_submit_refer;
      Button submitReferButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (submitReferButton == null) {
        break missingId;
      }

      id = R.id.cc_refer_bg;
      ConstraintLayout referBackgroundLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (referBackgroundLayout == null) {
        break missingId;
      }

      id = R.id.et_city;
      CustomEditText cityEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (cityEditText == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText nameEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.et_phone;
      // The cast here is to EditText, so a CustomEditText at this id would also pass if it extends
      // EditText.
      EditText phoneEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.et_subcategory;
      CustomEditText subcategoryEditText = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryEditText == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView phoneIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.iv_evrodex_bridge;
      ImageView evrodexBridgeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (evrodexBridgeIcon == null) {
        break missingId;
      }

      id = R.id.ll_refer_form;
      LinearLayout referFormLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (referFormLayout == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_city;
      // The tv_ prefix here maps to a TextInputLayout cast, not TextView. A TextView at this id
      // would fail with ClassCastException rather than the missing-view message.
      TextInputLayout cityInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (cityInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_dyk;
      TextView dykText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dykText == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView earnText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (earnText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputLayout nameInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nameInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_refer_friend;
      TextView referFriendText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referFriendText == null) {
        break missingId;
      }

      id = R.id.tv_refer_them;
      TextView referThemText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (referThemText == null) {
        break missingId;
      }

      id = R.id.tv_subcategory;
      TextInputLayout subcategoryInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (subcategoryInputLayout == null) {
        break missingId;
      }

      // The ScrollView cast of rootView runs only after every child lookup has succeeded.
      return new FragmentReferEarnInviteBinding((ScrollView) rootView, referTextBarrier,
          submitReferButton, referBackgroundLayout, cityEditText, nameEditText, phoneEditText,
          subcategoryEditText, phoneIcon, evrodexBridgeIcon, referFormLayout, amountText,
          cityInputLayout, dykText, earnText, nameInputLayout, phoneInputLayout, referFriendText,
          referThemText, subcategoryInputLayout);
    }
    // Resolves the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing id in lookup order. Later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
