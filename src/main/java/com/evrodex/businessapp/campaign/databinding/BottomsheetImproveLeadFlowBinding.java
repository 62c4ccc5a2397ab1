/*
 * Binds the bottomsheet_improve_lead_flow layout: header image and texts, a suggestions
 * RecyclerView, two buttons in a LinearLayout, separators and four guidelines, each exposed as a
 * typed field. inflate and inflateWithParent inflate the layout and hand its root to bind. bind
 * casts the root and then looks up sixteen children in a fixed nested order. It returns a binding
 * only when all of them exist and otherwise throws NullPointerException naming the first missing
 * one. The root is stored in both rootLayout and rootContainer.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

/**
 * View binding for the {@code bottomsheet_improve_lead_flow} layout.
 */
public final  class BottomsheetImproveLeadFlowBinding implements ViewBinding{
    /**
     * Same object as rootContainer, because bind passes the cast root view into both parameters.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Looked up as a plain View, so bind accepts any view type under background_height, unlike the
     * typed lookups that cast.
     */
    public final View backgroundHeight;
    public final Guideline bottomGuideline;
    /**
     * Not a child lookup: this is the root view itself cast to ConstraintLayout.
     */
    public final ConstraintLayout rootContainer;
    public final Button btnAddSuggestedAttribute;
    public final Button btnNotInterested;
    /**
     * A nested ConstraintLayout found by id under the root, distinct from rootContainer.
     */
    public final ConstraintLayout innerLayout;
    public final ImageView ivArrow;
    public final ImageView ivHeader;
    public final Guideline leftGuideline;
    public final LinearLayout llButton;
    public final Guideline rightGuideline;
    /**
     * Only located here; its adapter and layout manager must be set by the caller before it shows
     * items.
     */
    public final RecyclerView rvSuggestedAttribute;
    public final View separatorOne;
    public final View separatorTwo;
    public final Guideline topGuideline;
    public final TextView tvHeader;
    public final TextView tvSubTitle;
    public final View viewHidden;

   /**
    * Private so that instances come only from bind, which has checked every argument for null.
    */
   private BottomsheetImproveLeadFlowBinding(ConstraintLayout rootLayout, View backgroundHeight, Guideline bottomGuideline, ConstraintLayout rootContainer, Button btnAddSuggestedAttribute, Button btnNotInterested, ConstraintLayout innerLayout, ImageView ivArrow, ImageView ivHeader, Guideline leftGuideline, LinearLayout llButton, Guideline rightGuideline, RecyclerView rvSuggestedAttribute, View separatorOne, View separatorTwo, Guideline topGuideline, TextView tvHeader, TextView tvSubTitle, View viewHidden) {
      this.rootLayout = rootLayout;
      this.backgroundHeight = backgroundHeight;
      this.bottomGuideline = bottomGuideline;
      this.rootContainer = rootContainer;
      this.btnAddSuggestedAttribute = btnAddSuggestedAttribute;
      this.btnNotInterested = btnNotInterested;
      this.innerLayout = innerLayout;
      this.ivArrow = ivArrow;
      this.ivHeader = ivHeader;
      this.leftGuideline = leftGuideline;
      this.llButton = llButton;
      this.rightGuideline = rightGuideline;
      this.rvSuggestedAttribute = rvSuggestedAttribute;
      this.separatorOne = separatorOne;
      this.separatorTwo = separatorTwo;
      this.topGuideline = topGuideline;
      this.tvHeader = tvHeader;
      this.tvSubTitle = tvSubTitle;
      this.viewHidden = viewHidden;
   }

   public static BottomsheetImproveLeadFlowBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so that inflate returns the layout's own root for bind; attaching
      // afterwards gives the same end state. A non-null parent still shapes the layout params.
      View root = inflater.inflate(R.layout.bottomsheet_improve_lead_flow, parent, false);
      // When true, parent must be non-null, otherwise addView throws NullPointerException.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each lookup is nested inside the previous success, so the order of the checks decides which
    * id a failure names.
    */
   public static BottomsheetImproveLeadFlowBinding bind(View rootView) {
      // id tracks the view currently looked up, so a missing one can be reported by name
      int id = R.id.background_height;
      // Untyped lookup, so no ClassCastException can arise here whatever the view's class.
      View backgroundHeight = ViewBindings.findChildViewById(rootView, R.id.background_height);
      if (backgroundHeight != null) {
         id = R.id.bottom_guideline;
         Guideline bottomGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.bottom_guideline);
         if (bottomGuideline != null) {
            // The cast comes after the first two lookups. A non-ConstraintLayout root missing
            // background_height therefore fails with the missing-view error rather than
            // ClassCastException.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;
            id = R.id.btnAddSuggestedAttribute;
            Button btnAddSuggestedAttribute = (Button) ViewBindings.findChildViewById(rootView, R.id.btnAddSuggestedAttribute);
            if (btnAddSuggestedAttribute != null) {
               id = R.id.btnNotInterested;
               Button btnNotInterested = (Button) ViewBindings.findChildViewById(rootView, R.id.btnNotInterested);
               if (btnNotInterested != null) {
                  id = R.id.inner_layout;
                  ConstraintLayout innerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.inner_layout);
                  if (innerLayout != null) {
                     id = R.id.iv_arrow;
                     ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
                     if (ivArrow != null) {
                        id = R.id.iv_header;
                        ImageView ivHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_header);
                        if (ivHeader != null) {
                           id = R.id.left_guideline;
                           Guideline leftGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.left_guideline);
                           if (leftGuideline != null) {
                              id = R.id.ll_button;
                              LinearLayout llButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_button);
                              if (llButton != null) {
                                 id = R.id.right_guideline;
                                 Guideline rightGuideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.right_guideline);
                                 if (rightGuideline != null) {
                                    id = R.id.rvSuggestedAttribute;
                                    // The cast to RecyclerView throws ClassCastException if the
                                    // view with that id is some other type, before any null check.
                                    RecyclerView rvSuggestedAttribute = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvSuggestedAttribute);
                                    if (rvSuggestedAttribute != null) {
                                       id = R.id.separator_one;
                                       View separatorOne = ViewBindings.findChildViewById(rootView, R.id.separator_one);
                                       if (separatorOne != null) {
                                          id = R.id.separator_two;
                                          View separatorTwo = ViewBindings.findChildViewById(rootView, R.id.separator_two);
                                          if (separatorTwo != null) {
                                             id = R.id.top_guideline;
                                             Guideline topGuideline = (Guideline) ViewBindings.findChildViewById(rootView,
                                                   R.id.top_guideline);
                                             if (topGuideline != null) {
                                                id = R.id.tv_header;
                                                TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_header);
                                                if (tvHeader != null) {
                                                   id = R.id.tv_sub_title;
                                                   TextView tvSubTitle = (TextView) ViewBindings.findChildViewById(rootView,
                                                         R.id.tv_sub_title);
                                                   if (tvSubTitle != null) {
                                                      id = R.id.view_hidden;
                                                      // The last required child; once it is found, every
                                                      // field is non-null.
                                                      View viewHidden = ViewBindings.findChildViewById(rootView, R.id.view_hidden);
                                                      if (viewHidden != null) {
                                                         // rootContainer is passed as both the rootLayout and
                                                         // rootContainer arguments.
                                                         return new BottomsheetImproveLeadFlowBinding(rootContainer,
                                                               backgroundHeight, bottomGuideline, rootContainer,
                                                               btnAddSuggestedAttribute, btnNotInterested, innerLayout,
                                                               ivArrow, ivHeader, leftGuideline, llButton,
                                                               rightGuideline, rvSuggestedAttribute, separatorOne,
                                                               separatorTwo, topGuideline, tvHeader, tvSubTitle,
                                                               viewHidden);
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
         }
      }
      // id holds the id of the first lookup that returned null. For example, if everything up to
      // iv_arrow is found but iv_header is missing, id was set to iv_header just before that
      // lookup, so the message names it.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static BottomsheetImproveLeadFlowBinding inflate(LayoutInflater inflater) {
      // Inflates without a parent, so the root's layout params from the XML are dropped until the
      // caller attaches it.
      return inflateWithParent(inflater, (ViewGroup)null, false);
   }

   /**
    * Typed accessor for the same root that getRoot returns.
    */
   public ConstraintLayout getRootLayout() {
      return this.rootLayout;
   }

   @Override
   public View getRoot() {
      // Satisfies ViewBinding by returning the stored ConstraintLayout root.
      return this.rootLayout;
   }
}
