/*
 * Binds the views of the bottom_sheet_campaign_switch_business_warning layout to typed fields, so
 * callers reach its button, text view and two guidelines without their own lookups. inflate and
 * inflateWithParent inflate the layout and pass its root to bind. bind looks up each required
 * child in a fixed order. It either builds the binding or throws, naming the first child it could
 * not find. The root is kept and returned by both getRoot and getRootLayout.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the {@code bottom_sheet_campaign_switch_business_warning} layout.
 */
public final  class BottomSheetCampaignSwitchBusinessWarningBinding implements ViewBinding{
  /**
   * Root of the inflated layout. bind casts the root view to ConstraintLayout only once every
   * child lookup has succeeded.
   */
  private final ConstraintLayout rootLayout;
  public final Button btnOk;
  public final Guideline leftMargin;
  public final Guideline rightMargin;
  public final TextView tvLabel;

   /**
    * Private so that instances come only from bind, which guarantees that every argument is
    * non-null.
    */
   private BottomSheetCampaignSwitchBusinessWarningBinding(ConstraintLayout rootLayout, Button btnOk, Guideline leftMargin, Guideline rightMargin, TextView tvLabel) {
      this.rootLayout = rootLayout;
      this.btnOk = btnOk;
      this.leftMargin = leftMargin;
      this.rightMargin = rightMargin;
      this.tvLabel = tvLabel;
   }

   public static BottomSheetCampaignSwitchBusinessWarningBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false and attaching by hand makes inflate return the layout's own root rather than
      // the parent, which is what bind needs. The parent, when given, still supplies the layout
      // params. If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      View root = inflater.inflate(R.layout.bottom_sheet_campaign_switch_business_warning, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each lookup runs only if the previous one found its view, so at most one view is ever
    * reported missing.
    */
   public static BottomSheetCampaignSwitchBusinessWarningBinding bind(View rootView) {
      // id tracks the view currently looked up, so a missing one can be reported by name
      int id = R.id.btnOk;
      Button btnOk = (Button) ViewBindings.findChildViewById(rootView, R.id.btnOk);
      if (btnOk != null) {
         id = R.id.left_margin;
         Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_margin);
         if (leftMargin != null) {
            id = R.id.right_margin;
            Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_margin);
            if (rightMargin != null) {
               id = R.id.tvLabel;
               TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabel);
               if (tvLabel != null) {
                  return new BottomSheetCampaignSwitchBusinessWarningBinding((ConstraintLayout) rootView, btnOk,
                        leftMargin, rightMargin, tvLabel);
               }
            }
         }
      }
      // Reached only when a lookup returned null, with id holding that view's id. For example, if
      // btnOk and left_margin are found but right_margin is not, the message names right_margin.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static BottomSheetCampaignSwitchBusinessWarningBinding inflate(LayoutInflater inflater) {
      // With a null parent the layout's root layout params are ignored until the caller attaches
      // the root elsewhere.
      return inflateWithParent(inflater, (ViewGroup)null, false);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   public View getRoot() {
      // Same object as getRootLayout, typed as View to satisfy ViewBinding.
      return this.rootLayout;
   }
}
