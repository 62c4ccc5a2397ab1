/*
 * Binds the campaign_filter layout: a city spinner and title, a duration RadioGroup with four
 * radio buttons, custom from/to text views, a close image, two ConstraintLayout Groups and
 * save/cancel controls. inflate and inflateWithParent inflate the layout and pass its root to
 * bind. bind checks fifteen required children in a fixed nested order. It builds the binding only
 * when all are found and otherwise throws NullPointerException naming the first missing id.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the {@code campaign_filter} layout.
 */
public final  class CampaignFilterBinding implements ViewBinding{
  /**
   * Set from the root view, which bind casts to ConstraintLayout only at the end, after all
   * fifteen lookups succeed.
   */
  private final ConstraintLayout rootLayout;
  /**
   * Bound to the id SelectCityTitle; the field name differs only in its first letter's case.
   */
  public final TextView selectCityTitle;
  public final TextView btnCancel;
  public final Button btnSave;
  public final Spinner campaignCitySpinner;
  /**
   * A ConstraintLayout Group, a helper holding references to other views by id, not a container
   * that has the city views as children.
   */
  public final Group citySelectionGroup;
  public final TextView customFromTv;
  public final TextView customToTv;
  public final ImageView dClose;
  /**
   * Holds the four RadioButton fields below as views found under the same root; which of them sit
   * inside this group is set by the XML.
   */
  public final RadioGroup durationRdGroup;
  public final TextView filterTitle;
  public final RadioButton rbAll;
  public final RadioButton rbSelectPeriod;
  public final RadioButton rbThisMonth;
  public final RadioButton rbThreeMonth;
  /**
   * A second Group, found by id like the other children.
   */
  public final Group selectPeriodGroup;

   /**
    * Private so that instances come only from bind, which has checked every argument for null.
    */
   private CampaignFilterBinding(ConstraintLayout rootLayout, TextView selectCityTitle, TextView btnCancel, Button btnSave, Spinner campaignCitySpinner, Group citySelectionGroup, TextView customFromTv, TextView customToTv, ImageView dClose, RadioGroup durationRdGroup, TextView filterTitle, RadioButton rbAll, RadioButton rbSelectPeriod, RadioButton rbThisMonth, RadioButton rbThreeMonth, Group selectPeriodGroup) {
      this.rootLayout = rootLayout;
      this.selectCityTitle = selectCityTitle;
      this.btnCancel = btnCancel;
      this.btnSave = btnSave;
      this.campaignCitySpinner = campaignCitySpinner;
      this.citySelectionGroup = citySelectionGroup;
      this.customFromTv = customFromTv;
      this.customToTv = customToTv;
      this.dClose = dClose;
      this.durationRdGroup = durationRdGroup;
      this.filterTitle = filterTitle;
      this.rbAll = rbAll;
      this.rbSelectPeriod = rbSelectPeriod;
      this.rbThisMonth = rbThisMonth;
      this.rbThreeMonth = rbThreeMonth;
      this.selectPeriodGroup = selectPeriodGroup;
   }

   public static CampaignFilterBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToRoot false makes inflate return the layout root itself, which bind
      // requires. The parent, if any, only supplies layout params.
      View root = inflater.inflate(R.layout.campaign_filter, parent, false);
      // With attachToParent true the parent must be non-null, or addView throws
      // NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * The nesting depth matches the lookup order. Reordering the checks changes which id is
    * reported when several views are missing, but not whether bind succeeds.
    */
   public static CampaignFilterBinding bind(View rootView) {
      // id tracks the view currently looked up, so a missing one can be reported by name
      int id = R.id.SelectCityTitle;
      // Each typed cast throws ClassCastException if a view with this id exists but has another
      // class; only absence leads to the missing-view message.
      TextView selectCityTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.SelectCityTitle);
      if (selectCityTitle != null) {
         id = R.id.btnCancel;
         TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnCancel);
         if (btnCancel != null) {
            id = R.id.btnSave;
            Button btnSave = (Button) ViewBindings.findChildViewById(rootView, R.id.btnSave);
            if (btnSave != null) {
               id = R.id.campaignCitySpinner;
               Spinner campaignCitySpinner = (Spinner) ViewBindings.findChildViewById(rootView, R.id.campaignCitySpinner);
               if (campaignCitySpinner != null) {
                  id = R.id.citySelectionGroup;
                  // Group is looked up like any child view, so the layout must declare it with
                  // this id.
                  Group citySelectionGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.citySelectionGroup);
                  if (citySelectionGroup != null) {
                     id = R.id.customFromTv;
                     TextView customFromTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customFromTv);
                     if (customFromTv != null) {
                        id = R.id.customToTv;
                        TextView customToTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.customToTv);
                        if (customToTv != null) {
                           id = R.id.dClose;
                           ImageView dClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.dClose);
                           if (dClose != null) {
                              id = R.id.durationRdGroup;
                              RadioGroup durationRdGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, R.id.durationRdGroup);
                              if (durationRdGroup != null) {
                                 id = R.id.filterTitle;
                                 TextView filterTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.filterTitle);
                                 if (filterTitle != null) {
                                    id = R.id.rbAll;
                                    RadioButton rbAll = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbAll);
                                    if (rbAll != null) {
                                       id = R.id.rbSelectPeriod;
                                       RadioButton rbSelectPeriod = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbSelectPeriod);
                                       if (rbSelectPeriod != null) {
                                          id = R.id.rbThisMonth;
                                          RadioButton rbThisMonth = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.rbThisMonth);
                                          if (rbThisMonth != null) {
                                             id = R.id.rbThreeMonth;
                                             // The lookup is split over two lines; it is the same
                                             // call as the others.
                                             RadioButton rbThreeMonth = (RadioButton) ViewBindings.findChildViewById(rootView,
                                                   R.id.rbThreeMonth);
                                             if (rbThreeMonth != null) {
                                                id = R.id.selectPeriodGroup;
                                                Group selectPeriodGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.selectPeriodGroup);
                                                if (selectPeriodGroup != null) {
                                                   // The root cast sits here, after every child check.
                                                   // A non-ConstraintLayout root with all children
                                                   // present fails with ClassCastException, while one
                                                   // with a missing child fails with the missing-view
                                                   // message first.
                                                   return new CampaignFilterBinding((ConstraintLayout) rootView,
                                                         selectCityTitle, btnCancel, btnSave, campaignCitySpinner,
                                                         citySelectionGroup, customFromTv, customToTv, dClose,
                                                         durationRdGroup, filterTitle, rbAll, rbSelectPeriod,
                                                         rbThisMonth, rbThreeMonth, selectPeriodGroup);
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      // id was set just before the lookup that returned null. For example, with the first nine
      // views found and filterTitle missing, id equals R.id.filterTitle and getResourceName gives
      // that entry's full resource name for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CampaignFilterBinding inflate(LayoutInflater inflater) {
      // Passes a null parent, so the root's XML layout params are not applied until the caller
      // attaches it.
      return inflateWithParent(inflater, (ViewGroup)null, false);
   }

   public ConstraintLayout getRootLayout() {
      // Typed accessor for the same root that getRoot returns.
      return this.rootLayout;
   }

   @Override
   public View getRoot() {
      // Returns the stored root as View to satisfy ViewBinding.
      return this.rootLayout;
   }
}
