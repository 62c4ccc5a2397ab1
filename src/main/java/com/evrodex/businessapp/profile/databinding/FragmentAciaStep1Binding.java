/*
 * Wraps the views of the fragment_acia_step1 layout in one object, with a typed final field for
 * each required child view. Callers get an instance from inflate, inflateAndAttach or bind. The
 * two inflate methods build the view tree and both end in bind. bind looks up every required child
 * by ID and passes them, with the root cast to ConstraintLayout, to the private constructor. If a
 * lookup finds nothing, bind stops with a NullPointerException naming that ID, so a binding that
 * is returned holds no null view fields.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAciaStep1Binding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and exposed through getRootLayout with its
   * concrete type, and through getRoot as a plain View.
   */
  private final ConstraintLayout rootLayout;

  public final TextView activeEmailView;

  public final TextView activeMobileNumberView;

  public final TextView activeWebsiteView;

  public final Button proceedButton;

  public final TextView contactPersonNameView;

  public final TextView displayNameView;

  public final ImageView refreshImage;

  /**
   * The guidelines are bound like any other child, so removing either guideline from the layout
   * makes bind throw.
   */
  public final Guideline leftMarginGuideline;

  public final LinearLayout activeTitleLayout;

  public final TextView primaryMobileNumberView;

  public final TextView registerBusinessNameView;

  public final Guideline rightMarginGuideline;

  /**
   * The seven separators are stored as plain View with no cast, so a view of any class under those
   * IDs is accepted.
   */
  public final View separator1;

  public final View separator2;

  public final View separator3;

  public final View separator4;

  public final View separator5;

  public final View separator6;

  public final View separator7;

  /**
   * The fields from here on come from the tv-prefixed IDs and are separate from the similar names
   * above. For example, displayNameView is bound to display_name while dispalyNameView is bound to
   * tvDispalyName, so renaming one ID leaves the other field untouched.
   */
  public final TextView activeNumberView;

  public final TextView contactNameView;

  public final TextView dispalyNameView;

  public final TextView emailView;

  public final TextView primaryMobileView;

  public final TextView registerBusinessNameTextView;

  public final TextView websiteView;

  /**
   * Private, so bind is the only way to build an instance. It only stores references. The
   * arguments are positional and several share a type, so reordering these parameters without the
   * same change in bind's call would silently put views in the wrong fields.
   */
  private FragmentAciaStep1Binding(ConstraintLayout rootLayout, TextView activeEmailView,
      TextView activeMobileNumberView, TextView activeWebsiteView, Button proceedButton,
      TextView contactPersonNameView, TextView displayNameView, ImageView refreshImage,
      Guideline leftMarginGuideline, LinearLayout activeTitleLayout,
      TextView primaryMobileNumberView, TextView registerBusinessNameView,
      Guideline rightMarginGuideline, View separator1, View separator2, View separator3,
      View separator4, View separator5, View separator6, View separator7,
      TextView activeNumberView, TextView contactNameView, TextView dispalyNameView,
      TextView emailView, TextView primaryMobileView, TextView registerBusinessNameTextView,
      TextView websiteView) {
    this.rootLayout = rootLayout;
    this.activeEmailView = activeEmailView;
    this.activeMobileNumberView = activeMobileNumberView;
    this.activeWebsiteView = activeWebsiteView;
    this.proceedButton = proceedButton;
    this.contactPersonNameView = contactPersonNameView;
    this.displayNameView = displayNameView;
    this.refreshImage = refreshImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.activeTitleLayout = activeTitleLayout;
    this.primaryMobileNumberView = primaryMobileNumberView;
    this.registerBusinessNameView = registerBusinessNameView;
    this.rightMarginGuideline = rightMarginGuideline;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.activeNumberView = activeNumberView;
    this.contactNameView = contactNameView;
    this.dispalyNameView = dispalyNameView;
    this.emailView = emailView;
    this.primaryMobileView = primaryMobileView;
    this.registerBusinessNameTextView = registerBusinessNameTextView;
    this.websiteView = websiteView;
  }

  /**
   * Returns the root with its ConstraintLayout type, for callers that need layout-specific methods
   * without a cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    // Meets the ViewBinding contract by returning the same root object as getRootLayout.
    return getRootLayout();
  }

  public static FragmentAciaStep1Binding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflateAndAttach(inflater, null, false);
  }

  public static FragmentAciaStep1Binding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent is used only to build the
    // root's layout params. Attaching happens through the addView call below, not inside inflate.
    View root = inflater.inflate(R.layout.fragment_acia_step1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException, before any
      // view is bound.
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the root has already been added to parent.
    return bind(root);
  }

  public static FragmentAciaStep1Binding bind(View rootView) {
    // Holds the ID of the most recent lookup. After a break leaves the block, it still names the
    // view that was missing, and the code after the block reports it.
    int id;
    // Labeled block. Each failed lookup breaks out, skipping the constructor call and falling
    // through to the throw. Checks run top to bottom, so when several views are missing only the
    // first is reported. For example, if both btnProceedStep1 and tvWebsite are absent, the
    // message names btnProceedStep1.
    missingId: {
      id = R.id.active_email_id;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. A view found with the ID but of another class makes the cast throw
      // ClassCastException rather than the missing-view error.
      TextView activeEmailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeEmailView == null) {
        break missingId;
      }

      id = R.id.active_mobile_number;
      TextView activeMobileNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeMobileNumberView == null) {
        break missingId;
      }

      id = R.id.active_website;
      TextView activeWebsiteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeWebsiteView == null) {
        break missingId;
      }

      id = R.id.btnProceedStep1;
      Button proceedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (proceedButton == null) {
        break missingId;
      }

      id = R.id.contact_person_name;
      TextView contactPersonNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactPersonNameView == null) {
        break missingId;
      }

      id = R.id.display_name;
      TextView displayNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (displayNameView == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView refreshImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshImage == null) {
        break missingId;
      }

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

      id = R.id.primary_mobile_number;
      TextView primaryMobileNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryMobileNumberView == null) {
        break missingId;
      }

      id = R.id.register_business_name;
      TextView registerBusinessNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerBusinessNameView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
        break missingId;
      }

      id = R.id.tvActiveNumber;
      TextView activeNumberView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activeNumberView == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView contactNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contactNameView == null) {
        break missingId;
      }

      id = R.id.tvDispalyName;
      TextView dispalyNameView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dispalyNameView == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView emailView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.tvPrimaryMobile;
      TextView primaryMobileView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryMobileView == null) {
        break missingId;
      }

      id = R.id.tvRegisterBusinessName;
      TextView registerBusinessNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (registerBusinessNameTextView == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView websiteView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (websiteView == null) {
        break missingId;
      }

      // All child lookups have passed by this point. The root is cast to ConstraintLayout here, so
      // a layout whose top element is another class fails with ClassCastException at this line.
      return new FragmentAciaStep1Binding((ConstraintLayout) rootView, activeEmailView,
          activeMobileNumberView, activeWebsiteView, proceedButton, contactPersonNameView,
          displayNameView, refreshImage, leftMarginGuideline, activeTitleLayout,
          primaryMobileNumberView, registerBusinessNameView, rightMarginGuideline, separator1,
          separator2, separator3, separator4, separator5, separator6, separator7, activeNumberView,
          contactNameView, dispalyNameView, emailView, primaryMobileView,
          registerBusinessNameTextView, websiteView);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than returning a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
