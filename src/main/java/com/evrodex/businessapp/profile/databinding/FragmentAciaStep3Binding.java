/*
 * Binds the fragment_acia_step3 layout. Besides plain views, it holds two nested bindings built
 * from included layouts. inflate or inflateAndAttach create the tree, and bind resolves each ID.
 * For the include containers, bind hands the found view to that layout's own binding class and
 * stores the result instead of the raw view. A missing ID ends bind with a NullPointerException
 * naming it. Any exception thrown by a nested bind call also propagates out of this bind.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAciaStep3Binding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final LinearLayout bottomButtons;

  public final Button activateButton;

  public final Button backButton;

  /**
   * Holds a LayoutAciaCityDropdownBinding built from the view under citySpinnerContainer, not that
   * View itself.
   */
  public final LayoutAciaCityDropdownBinding cityDropdown;

  public final ExpandableListView expandableList;

  /**
   * Nested binding for the view found under the include ID.
   */
  public final LayoutAciaServiceListHeaderBinding serviceListHeader;

  public final ImageView refreshImage;

  public final Guideline leftMarginGuideline;

  public final LinearLayout activeTitleLayout;

  public final Guideline rightMarginGuideline;

  /**
   * Private, so only bind creates instances. It stores the references unchanged.
   */
  private FragmentAciaStep3Binding(ConstraintLayout rootLayout, LinearLayout bottomButtons,
      Button activateButton, Button backButton, LayoutAciaCityDropdownBinding cityDropdown,
      ExpandableListView expandableList, LayoutAciaServiceListHeaderBinding serviceListHeader,
      ImageView refreshImage, Guideline leftMarginGuideline, LinearLayout activeTitleLayout,
      Guideline rightMarginGuideline) {
    this.rootLayout = rootLayout;
    this.bottomButtons = bottomButtons;
    this.activateButton = activateButton;
    this.backButton = backButton;
    this.cityDropdown = cityDropdown;
    this.expandableList = expandableList;
    this.serviceListHeader = serviceListHeader;
    this.refreshImage = refreshImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.activeTitleLayout = activeTitleLayout;
    this.rightMarginGuideline = rightMarginGuideline;
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public static FragmentAciaStep3Binding inflate(LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  public static FragmentAciaStep3Binding inflateAndAttach(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout's own root is returned. If attachToParent is true, the
    // addView below attaches it, and a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_acia_step3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentAciaStep3Binding bind(View rootView) {
    int id;
    // Each failed lookup breaks here, and id still names the missing view. Checks run in order, so
    // the first missing ID in the list is the one reported.
    missingId: {
      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
        break missingId;
      }

      id = R.id.btnActivate;
      Button activateButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (activateButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.citySpinnerContainer;
      // Fetched as a plain View, because the nested binding class rather than a cast gives it a
      // type.
      View cityDropdown = ViewBindings.findChildViewById(rootView, id);
      if (cityDropdown == null) {
        break missingId;
      }
      // Runs before the later lookups. An exception from this nested bind leaves this method
      // before expandableList and the remaining IDs are checked.
      LayoutAciaCityDropdownBinding binding_cityDropdown = LayoutAciaCityDropdownBinding.bind(cityDropdown);

      id = R.id.expandableList;
      ExpandableListView expandableList = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (expandableList == null) {
        break missingId;
      }

      id = R.id.include;
      View serviceListHeader = ViewBindings.findChildViewById(rootView, id);
      if (serviceListHeader == null) {
        break missingId;
      }
      // Wraps the included header the same way. Its result is passed to the constructor in place
      // of the raw view.
      LayoutAciaServiceListHeaderBinding binding_serviceListHeader = LayoutAciaServiceListHeaderBinding.bind(serviceListHeader);

      id = R.id.ivRefreshStep3;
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

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after every child and nested binding has
      // resolved.
      return new FragmentAciaStep3Binding((ConstraintLayout) rootView, bottomButtons, activateButton,
          backButton, binding_cityDropdown, expandableList, binding_serviceListHeader, refreshImage,
          leftMarginGuideline, activeTitleLayout, rightMarginGuideline);
    }
    // Converts the failing ID to its resource name for the message. This is reached only by a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
