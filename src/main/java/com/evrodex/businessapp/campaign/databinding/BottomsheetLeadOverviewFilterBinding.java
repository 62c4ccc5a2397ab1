/*
 * Binds the bottomsheet_lead_overview_filter layout: a title, a duration RadioGroup, a cancel
 * control and a save button. bind casts the root, looks up the four children in order and returns
 * a binding, or throws naming the first one missing. inflate and inflateWithParent inflate the
 * layout and delegate to bind. The root is stored twice, as rootLayout and rootContainer.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the {@code bottomsheet_lead_overview_filter} layout.
 */
public final  class BottomsheetLeadOverviewFilterBinding implements ViewBinding{
  /**
   * Holds the same object as rootContainer, because bind passes the cast root into both.
   */
  private final ConstraintLayout rootLayout;
  public final ConstraintLayout rootContainer;
  /**
   * Typed as TextView, not Button, so bind accepts any TextView subclass under btnCancel.
   */
  public final TextView btnCancel;
  public final Button btnSave;
  public final RadioGroup durationRdGroup;
  public final TextView filterTitle;

   private BottomsheetLeadOverviewFilterBinding(ConstraintLayout rootLayout, ConstraintLayout rootContainer, TextView btnCancel, Button btnSave, RadioGroup durationRdGroup, TextView filterTitle) {
      this.rootLayout = rootLayout;
      this.rootContainer = rootContainer;
      this.btnCancel = btnCancel;
      this.btnSave = btnSave;
      this.durationRdGroup = durationRdGroup;
      this.filterTitle = filterTitle;
   }

   public static BottomsheetLeadOverviewFilterBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflates unattached so bind receives the layout root. If attachToParent is true, parent
      // must be non-null for the addView that follows.
      View root = inflater.inflate(R.layout.bottomsheet_lead_overview_filter, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static BottomsheetLeadOverviewFilterBinding bind(View rootView) {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even if every child is present.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      // id tracks the view currently looked up, so a missing one can be reported by name
      int id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
      if (btnCancel != null) {
         id = R.id.btnSave;
         Button btnSave = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSave);
         if (btnSave != null) {
            id = R.id.durationRdGroup;
            RadioGroup durationRdGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.durationRdGroup);
            if (durationRdGroup != null) {
               id = R.id.filterTitle;
               TextView filterTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.filterTitle);
               if (filterTitle != null) {
                  // rootContainer fills both root slots.
                  return new BottomsheetLeadOverviewFilterBinding(rootContainer, rootContainer, btnCancel, btnSave,
                        durationRdGroup, filterTitle);
               }
            }
         }
      }
      // Only the first missing id is named. For example, with btnCancel and btnSave found but
      // durationRdGroup absent, the message names durationRdGroup.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static BottomsheetLeadOverviewFilterBinding inflate(LayoutInflater inflater) {
      // No parent is given, so layout params from the XML root are not applied.
      return inflateWithParent(inflater, (ViewGroup)null, false);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   public View getRoot() {
      // Same object as getRootLayout, returned as View for ViewBinding.
      return this.rootLayout;
   }
}
