/*
 * Binds fragment_social_discovery, a ConstraintLayout root holding a barrier, a CustomEditText, an
 * edit icon, an included social links block, a URL block, four text views and a divider. Both
 * inflate overloads inflate without attaching, optionally add the root to parent, then call bind.
 * bind checks each child in a fixed order and throws on the first one absent; the included block
 * is found as a plain View and then handed to LayoutSocialLinksBinding.bind, whose result is kept
 * as a nested binding.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSocialDiscoveryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Barrier barrier;

  public final CustomEditText socialDescEdit;

  public final ImageView editSocialIcon;

  /**
   * container is not a child lookup but the root itself, so it and rootView are the same
   * ConstraintLayout.
   */
  public final ConstraintLayout container;

  /**
   * Nested binding for the view with id llSocialInfo; its own child views are reached through this
   * object rather than through fields here.
   */
  public final LayoutSocialLinksBinding socialLinks;

  public final LinearLayout socialUrlBlock;

  public final TextView socialText;

  public final TextView socialCancelText;

  public final TextView socialErrorText;

  public final TextView socialSaveText;

  public final View viewDivider;

  private FragmentSocialDiscoveryBinding(ConstraintLayout rootView, Barrier barrier,
      CustomEditText socialDescEdit, ImageView editSocialIcon, ConstraintLayout container,
      LayoutSocialLinksBinding socialLinks, LinearLayout socialUrlBlock, TextView socialText,
      TextView socialCancelText, TextView socialErrorText, TextView socialSaveText, View viewDivider) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.socialDescEdit = socialDescEdit;
    this.editSocialIcon = editSocialIcon;
    this.container = container;
    this.socialLinks = socialLinks;
    this.socialUrlBlock = socialUrlBlock;
    this.socialText = socialText;
    this.socialCancelText = socialCancelText;
    this.socialErrorText = socialErrorText;
    this.socialSaveText = socialSaveText;
    this.viewDivider = viewDivider;
  }

  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static FragmentSocialDiscoveryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSocialDiscoveryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters because attach is false; addView attaches afterwards
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_discovery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSocialDiscoveryBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.barrier_social;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_social_desc;
      CustomEditText socialDescEdit = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (socialDescEdit == null) {
        break missingId;
      }

      id = R.id.iv_edit_social;
      ImageView editSocialIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (editSocialIcon == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root of another type throws ClassCastException here,
      // after the first three checks pass but before llSocialInfo and the rest are searched.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.llSocialInfo;
      View llSocialInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSocialInfo == null) {
        break missingId;
      }
      // The nested bind runs only after the null check above, so it is never handed a null root;
      // any exception it raises propagates out of this method unchanged.
      LayoutSocialLinksBinding socialLinks = LayoutSocialLinksBinding.bind(llSocialInfo);

      id = R.id.llSocialUrlBlock;
      LinearLayout socialUrlBlock = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (socialUrlBlock == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView socialText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (socialText == null) {
        break missingId;
      }

      id = R.id.tv_social_cancel;
      TextView socialCancelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (socialCancelText == null) {
        break missingId;
      }

      id = R.id.tv_social_error;
      TextView socialErrorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (socialErrorText == null) {
        break missingId;
      }

      id = R.id.tv_social_save;
      TextView socialSaveText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (socialSaveText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // viewDivider is kept as a plain View, so no cast applies; only its presence is checked.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new FragmentSocialDiscoveryBinding((ConstraintLayout) rootView, barrier, socialDescEdit,
          editSocialIcon, container, socialLinks, socialUrlBlock, socialText, socialCancelText,
          socialErrorText, socialSaveText, viewDivider);
    }
    // id holds the lookup that broke out; for example, with only tv_social_error absent, every
    // lookup before it succeeds and the message ends in that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
