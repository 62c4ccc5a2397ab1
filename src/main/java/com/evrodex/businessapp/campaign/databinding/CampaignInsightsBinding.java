/*
 * Binds the campaign_insights layout: insight and investment titles, an insight text, an image, a
 * LinearLayout for investment rows, a Group and a label, each as a typed field. inflate and
 * inflateWithParent inflate the layout and hand its root to bind. bind casts the root first and
 * then looks up seven children in order. It builds the binding when all exist, or throws naming
 * the first missing id. The cast root is stored both as rootLayout and as rootContainer.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the {@code campaign_insights} layout.
 */
public final  class CampaignInsightsBinding implements ViewBinding{
  /**
   * The same object as rootContainer, since bind passes the one cast root into both.
   */
  private final ConstraintLayout rootLayout;
  public final ConstraintLayout rootContainer;
  public final TextView insight1;
  public final TextView insightTitle;
  public final ImageView insights;
  public final TextView investmentTitle;
  /**
   * Found by id like the others. Only the reference is held here; any rows inside it are added by
   * callers.
   */
  public final LinearLayout llDynamicInvestment;
  /**
   * Typed as a ConstraintLayout Group, so the view with id llProjection must be a Group or the
   * cast throws ClassCastException.
   */
  public final Group llProjection;
  public final TextView tvLabelTwo;

   /**
    * Private so that instances come only from bind, after its null checks.
    */
   private CampaignInsightsBinding(ConstraintLayout rootLayout, ConstraintLayout rootContainer, TextView insight1, TextView insightTitle, ImageView insights, TextView investmentTitle, LinearLayout llDynamicInvestment, Group llProjection, TextView tvLabelTwo) {
      this.rootLayout = rootLayout;
      this.rootContainer = rootContainer;
      this.insight1 = insight1;
      this.insightTitle = insightTitle;
      this.insights = insights;
      this.investmentTitle = investmentTitle;
      this.llDynamicInvestment = llDynamicInvestment;
      this.llProjection = llProjection;
      this.tvLabelTwo = tvLabelTwo;
   }

   public static CampaignInsightsBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot false keeps the returned view as the layout's own root for bind. If
      // attachToParent is true, parent must be non-null for addView.
      View root = inflater.inflate(R.layout.campaign_insights, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public static CampaignInsightsBinding bind(View rootView) {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException ahead of
      // any missing-view check.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;
      // id tracks the view currently looked up, so a missing one can be reported by name
      int id = R.id.insight1;
      TextView insight1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.insight1);
      if (insight1 != null) {
         id = R.id.insightTitle;
         TextView insightTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.insightTitle);
         if (insightTitle != null) {
            id = R.id.insights;
            ImageView insights = (ImageView) ViewBindings.findChildViewById(rootView, R.id.insights);
            if (insights != null) {
               id = R.id.investmentTitle;
               TextView investmentTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.investmentTitle);
               if (investmentTitle != null) {
                  id = R.id.llDynamicInvestment;
                  LinearLayout llDynamicInvestment = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llDynamicInvestment);
                  if (llDynamicInvestment != null) {
                     id = R.id.llProjection;
                     Group llProjection = (Group) ViewBindings.findChildViewById(rootView, R.id.llProjection);
                     if (llProjection != null) {
                        id = R.id.tvLabelTwo;
                        TextView tvLabelTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvLabelTwo);
                        if (tvLabelTwo != null) {
                           // rootContainer fills both root parameters.
                           return new CampaignInsightsBinding(rootContainer, rootContainer, insight1, insightTitle,
                                 insights, investmentTitle, llDynamicInvestment, llProjection, tvLabelTwo);
                        }
                     }
                  }
               }
            }
         }
      }
      // For example, if insight1 through llDynamicInvestment are found but llProjection is
      // missing, id was set to llProjection just before that lookup and the message names it.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static CampaignInsightsBinding inflate(LayoutInflater inflater) {
      // A null parent means the XML root's layout params are ignored until the caller attaches the
      // view.
      return inflateWithParent(inflater, (ViewGroup)null, false);
   }

   public ConstraintLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   public View getRoot() {
      // Returns the same object as getRootLayout, typed as View for ViewBinding.
      return this.rootLayout;
   }
}
