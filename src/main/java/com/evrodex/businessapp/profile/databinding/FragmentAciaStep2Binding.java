/*
 * Binds the views of the fragment_acia_step2 layout, a ConstraintLayout root that holds three
 * CardViews, a yes/no RadioGroup, a container named dynamicProofLayout, navigation buttons and
 * many text views. inflate and inflateAndAttach create the tree and hand its root to bind. bind
 * resolves each required ID in turn and passes all the views to the private constructor. The first
 * ID that cannot be found ends bind with a NullPointerException carrying that ID's resource name,
 * so no instance is ever built with missing views.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAciaStep2Binding implements ViewBinding {
  /**
   * Private root reference. Callers reach it only through getRootLayout or getRoot.
   */
  private final ConstraintLayout rootLayout;

  public final LinearLayout bottomButtons;

  public final Button backButton;

  public final Button nextButton;

  /**
   * The three cards are bound as CardView; a view of another class under these IDs causes a
   * ClassCastException in bind.
   */
  public final CardView gstInfoCard;

  public final CardView proofCard;

  public final CardView regAddressCard;

  /**
   * Bound only as a LinearLayout. Whatever is placed inside it at runtime is not looked up by
   * bind.
   */
  public final LinearLayout dynamicProofLayout;

  public final ImageView refreshImage;

  public final Guideline leftMarginGuideline;

  public final LinearLayout activeTitleLayout;

  /**
   * The group and its two buttons are stored separately. The buttons are found by their own IDs,
   * not read from the group, so each of rb_group_one, rb_no and rb_yes must exist in the layout.
   */
  public final RadioGroup groupOneRadioGroup;

  public final RadioButton noRadioButton;

  public final RadioButton yesRadioButton;

  public final Guideline rightMarginGuideline;

  /**
   * The TextView fields below map one to one onto the tv_-prefixed IDs looked up in bind. For
   * example, gstInInfoView comes from tv_gst_in_info.
   */
  public final TextView bottomNoteView;

  public final TextView cityView;

  public final TextView cityInfoView;

  public final TextView companyView;

  public final TextView gstInView;

  public final TextView gstInInfoView;

  public final TextView gstNameView;

  public final TextView gstNameInfoView;

  public final TextView gstTitleView;

  public final TextView pinView;

  public final TextView pinInfoView;

  public final TextView proofView;

  public final TextView regAddressView;

  public final TextView streetView;

  public final TextView streetInfoView;

  /**
   * Private constructor reached only from bind. It copies the thirty references into final fields
   * with no checks, because bind has already rejected nulls.
   */
  private FragmentAciaStep2Binding(ConstraintLayout rootLayout, LinearLayout bottomButtons,
      Button backButton, Button nextButton, CardView gstInfoCard, CardView proofCard,
      CardView regAddressCard, LinearLayout dynamicProofLayout, ImageView refreshImage,
      Guideline leftMarginGuideline, LinearLayout activeTitleLayout, RadioGroup groupOneRadioGroup,
      RadioButton noRadioButton, RadioButton yesRadioButton, Guideline rightMarginGuideline,
      TextView bottomNoteView, TextView cityView, TextView cityInfoView, TextView companyView,
      TextView gstInView, TextView gstInInfoView, TextView gstNameView, TextView gstNameInfoView,
      TextView gstTitleView, TextView pinView, TextView pinInfoView, TextView proofView,
      TextView regAddressView, TextView streetView, TextView streetInfoView) {
    this.rootLayout = rootLayout;
    this.bottomButtons = bottomButtons;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.gstInfoCard = gstInfoCard;
    this.proofCard = proofCard;
    this.regAddressCard = regAddressCard;
    this.dynamicProofLayout = dynamicProofLayout;
    this.refreshImage = refreshImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.activeTitleLayout = activeTitleLayout;
    this.groupOneRadioGroup = groupOneRadioGroup;
    this.noRadioButton = noRadioButton;
    this.yesRadioButton = yesRadioButton;
    this.rightMarginGuideline = rightMarginGuideline;
    this.bottomNoteView = bottomNoteView;
    this.cityView = cityView;
    this.cityInfoView = cityInfoView;
    this.companyView = companyView;
    this.gstInView = gstInView;
    this.gstInInfoView = gstInInfoView;
    this.gstNameView = gstNameView;
    this.gstNameInfoView = gstNameInfoView;
    this.gstTitleView = gstTitleView;
    this.pinView = pinView;
    this.pinInfoView = pinInfoView;
    this.proofView = proofView;
    this.regAddressView = regAddressView;
    this.streetView = streetView;
    this.streetInfoView = streetInfoView;
  }

  /**
   * Exposes the root as a ConstraintLayout, so callers can use constraint-specific methods without
   * casting.
   */
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    // The ViewBinding form of the same root, typed as View.
    return getRootLayout();
  }

  public static FragmentAciaStep2Binding inflate(LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflateAndAttach(inflater, null, false);
  }

  public static FragmentAciaStep2Binding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root instead of
    // parent. That root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_acia_step2, parent, false);
    if (attachToParent) {
      // Attaches by hand. This runs before bind, so a bind failure still leaves the root inside
      // parent. Passing true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAciaStep2Binding bind(View rootView) {
    // Declared outside the labeled block so it is still in scope after a break. It keeps the ID
    // that failed.
    int id;
    // Each lookup below breaks to the throw on null. The order of checks decides which ID is named
    // when more than one view is missing. For example, if both btnNext and tv_pin are absent,
    // btnNext is reported.
    missingId: {
      id = R.id.bottom_buttons;
      // findChildViewById looks through the descendants of rootView, not rootView itself. That is
      // why views nested inside cards or the radio group are still found.
      LinearLayout bottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cv_gst_info;
      CardView gstInfoCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (gstInfoCard == null) {
        break missingId;
      }

      id = R.id.cv_proof;
      CardView proofCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (proofCard == null) {
        break missingId;
      }

      id = R.id.cv_reg_address;
      CardView regAddressCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (regAddressCard == null) {
        break missingId;
      }

      id = R.id.dynamicProofLayout;
      LinearLayout dynamicProofLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (dynamicProofLayout == null) {
        break missingId;
      }

      id = R.id.ivRefreshStep2;
      ImageView refreshImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

      // The same guideline ID appears in the step 1 layout. That causes no clash, because the
      // search is limited to this rootView.
      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.ll_active_title;
      LinearLayout activeTitleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (activeTitleLayout == null) {
        break missingId;
      }

      id = R.id.rb_group_one;
      RadioGroup groupOneRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (groupOneRadioGroup == null) {
        break missingId;
      }

      // The buttons are searched from rootView, so finding them does not depend on them being
      // direct children of rb_group_one.
      id = R.id.rb_no;
      RadioButton noRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (noRadioButton == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton yesRadioButton = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (yesRadioButton == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.tv_btm_note;
      TextView bottomNoteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNoteView == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView cityView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityView == null) {
        break missingId;
      }

      id = R.id.tv_city_info;
      TextView cityInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cityInfoView == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView companyView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyView == null) {
        break missingId;
      }

      id = R.id.tv_gst_in;
      TextView gstInView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstInView == null) {
        break missingId;
      }

      id = R.id.tv_gst_in_info;
      TextView gstInInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstInInfoView == null) {
        break missingId;
      }

      id = R.id.tv_gst_name;
      TextView gstNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstNameView == null) {
        break missingId;
      }

      id = R.id.tv_gst_name_info;
      TextView gstNameInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstNameInfoView == null) {
        break missingId;
      }

      id = R.id.tv_gst_title;
      TextView gstTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gstTitleView == null) {
        break missingId;
      }

      id = R.id.tv_pin;
      TextView pinView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_pin_info;
      TextView pinInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pinInfoView == null) {
        break missingId;
      }

      id = R.id.tv_proof;
      TextView proofView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (proofView == null) {
        break missingId;
      }

      id = R.id.tv_reg_address;
      TextView regAddressView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (regAddressView == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView streetView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streetView == null) {
        break missingId;
      }

      id = R.id.tv_street_info;
      TextView streetInfoView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (streetInfoView == null) {
        break missingId;
      }

      // The root cast comes last. A layout whose top element is not a ConstraintLayout passes
      // every child check and then fails here with ClassCastException.
      return new FragmentAciaStep2Binding((ConstraintLayout) rootView, bottomButtons, backButton,
          nextButton, gstInfoCard, proofCard, regAddressCard, dynamicProofLayout, refreshImage,
          leftMarginGuideline, activeTitleLayout, groupOneRadioGroup, noRadioButton, yesRadioButton,
          rightMarginGuideline, bottomNoteView, cityView, cityInfoView, companyView, gstInView,
          gstInInfoView, gstNameView, gstNameInfoView, gstTitleView, pinView, pinInfoView, proofView,
          regAddressView, streetView, streetInfoView);
    }
    // Reached only after a break, when id holds the unresolved ID. getResourceName expands it to
    // package:type/name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
