/*
 * Provides typed fields for the views of the item_suggested_lead_list layout, which sit under a
 * ConstraintLayout root: text views, two images, a Group, two LinearLayouts and an inner
 * ConstraintLayout. The inflate methods inflate the layout and pass its root to bind, which is the
 * only place instances are built. bind performs twenty-one child lookups in a fixed order, stops
 * at the first missing one and throws with that id's resource name. The root is exposed twice,
 * through getRoot and through the container field, so both refer to one view object.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemSuggestedLeadListBinding implements ViewBinding {
  /**
   * The root view; the container field holds this same object.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView btnNoThanks;

  @NonNull
  public final TextView btnReview;

  /**
   * Looked up under the id close, so the field name and the id differ; search for R.id.close when
   * tracing this view in the layout.
   */
  @NonNull
  public final ImageView closeIcon;

  /**
   * A ConstraintLayout Group is a helper view; setting its visibility applies to the views it
   * references in the layout rather than to visible content of its own.
   */
  @NonNull
  public final Group cplDiscountGroup;

  @NonNull
  public final TextView cplPer;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final ImageView imgAvailabilitySuggest;

  @NonNull
  public final LinearLayout llOthercityCustomer;

  @NonNull
  public final LinearLayout llUserAvailabilitySuggest;

  /**
   * Not a looked-up child: bind fills it by casting the root, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout suggestBg;

  @NonNull
  public final TextView suggestTime;

  @NonNull
  public final TextView suggested;

  @NonNull
  public final TextView suggestedLabel;

  @NonNull
  public final TextView tvAvailabilitySuggest;

  @NonNull
  public final TextView tvClosedDesSuggestedOld;

  @NonNull
  public final TextView tvFlexCreditValue;

  @NonNull
  public final TextView tvLocalityName;

  @NonNull
  public final TextView tvNeedAttrLabel;

  @NonNull
  public final TextView tvNeedName;

  @NonNull
  public final TextView tvOthercity;

  @NonNull
  public final TextView tvUserName;

  /**
   * Arguments are positional and many share the TextView type, so two of them in the wrong order
   * would still compile and silently bind the wrong views.
   */
  private ItemSuggestedLeadListBinding(@NonNull ConstraintLayout root,
      @NonNull TextView btnNoThanks, @NonNull TextView btnReview, @NonNull ImageView closeIcon,
      @NonNull Group cplDiscountGroup, @NonNull TextView cplPer, @NonNull TextView discountText,
      @NonNull ImageView imgAvailabilitySuggest, @NonNull LinearLayout llOthercityCustomer,
      @NonNull LinearLayout llUserAvailabilitySuggest, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout suggestBg, @NonNull TextView suggestTime,
      @NonNull TextView suggested, @NonNull TextView suggestedLabel,
      @NonNull TextView tvAvailabilitySuggest, @NonNull TextView tvClosedDesSuggestedOld,
      @NonNull TextView tvFlexCreditValue, @NonNull TextView tvLocalityName,
      @NonNull TextView tvNeedAttrLabel, @NonNull TextView tvNeedName,
      @NonNull TextView tvOthercity, @NonNull TextView tvUserName) {
    this.root = root;
    this.btnNoThanks = btnNoThanks;
    this.btnReview = btnReview;
    this.closeIcon = closeIcon;
    this.cplDiscountGroup = cplDiscountGroup;
    this.cplPer = cplPer;
    this.discountText = discountText;
    this.imgAvailabilitySuggest = imgAvailabilitySuggest;
    this.llOthercityCustomer = llOthercityCustomer;
    this.llUserAvailabilitySuggest = llUserAvailabilitySuggest;
    this.container = container;
    this.suggestBg = suggestBg;
    this.suggestTime = suggestTime;
    this.suggested = suggested;
    this.suggestedLabel = suggestedLabel;
    this.tvAvailabilitySuggest = tvAvailabilitySuggest;
    this.tvClosedDesSuggestedOld = tvClosedDesSuggestedOld;
    this.tvFlexCreditValue = tvFlexCreditValue;
    this.tvLocalityName = tvLocalityName;
    this.tvNeedAttrLabel = tvNeedAttrLabel;
    this.tvNeedName = tvNeedName;
    this.tvOthercity = tvOthercity;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSuggestedLeadListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root has no parent and no parent-derived layout params until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestedLeadListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through addView instead of the inflater keeps the returned view the layout root,
    // which bind needs for its cast; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_suggested_lead_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestedLeadListBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    // This order decides which view is named when several are missing: only the first missing one
    // in the sequence is reported, so with both suggestTime and tvUserName absent the message
    // names suggestTime.
    missingId: {
      id = R.id.btnNoThanks;
      TextView btnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (btnNoThanks == null) {
        break missingId;
      }

      id = R.id.btnReview;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      // The id is close, not closeIcon, so a missing view here is reported under the name close.
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.cplDiscount_group;
      Group cplDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (cplDiscountGroup == null) {
        break missingId;
      }

      id = R.id.cplPer;
      TextView cplPer = ViewBindings.findChildViewById(rootView, id);
      if (cplPer == null) {
        break missingId;
      }

      id = R.id.discountText;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.img_availability_suggest;
      ImageView imgAvailabilitySuggest = ViewBindings.findChildViewById(rootView, id);
      if (imgAvailabilitySuggest == null) {
        break missingId;
      }

      id = R.id.ll_othercity_customer;
      LinearLayout llOthercityCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llOthercityCustomer == null) {
        break missingId;
      }

      id = R.id.ll_user_availability_suggest;
      LinearLayout llUserAvailabilitySuggest = ViewBindings.findChildViewById(rootView, id);
      if (llUserAvailabilitySuggest == null) {
        break missingId;
      }

      // This cast does not change id, so a root of the wrong type throws ClassCastException here,
      // after the first nine lookups have passed, instead of the missing-view exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.suggestBg;
      ConstraintLayout suggestBg = ViewBindings.findChildViewById(rootView, id);
      if (suggestBg == null) {
        break missingId;
      }

      id = R.id.suggestTime;
      TextView suggestTime = ViewBindings.findChildViewById(rootView, id);
      if (suggestTime == null) {
        break missingId;
      }

      id = R.id.suggested;
      TextView suggested = ViewBindings.findChildViewById(rootView, id);
      if (suggested == null) {
        break missingId;
      }

      id = R.id.suggestedLabel;
      TextView suggestedLabel = ViewBindings.findChildViewById(rootView, id);
      if (suggestedLabel == null) {
        break missingId;
      }

      id = R.id.tv_availability_suggest;
      TextView tvAvailabilitySuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilitySuggest == null) {
        break missingId;
      }

      id = R.id.tv_closed_des_suggested_old;
      TextView tvClosedDesSuggestedOld = ViewBindings.findChildViewById(rootView, id);
      if (tvClosedDesSuggestedOld == null) {
        break missingId;
      }

      id = R.id.tv_flex_credit_value;
      TextView tvFlexCreditValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFlexCreditValue == null) {
        break missingId;
      }

      id = R.id.tvLocalityName;
      TextView tvLocalityName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalityName == null) {
        break missingId;
      }

      id = R.id.tvNeedAttrLabel;
      TextView tvNeedAttrLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAttrLabel == null) {
        break missingId;
      }

      id = R.id.tvNeedName;
      TextView tvNeedName = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedName == null) {
        break missingId;
      }

      id = R.id.tv_othercity;
      TextView tvOthercity = ViewBindings.findChildViewById(rootView, id);
      if (tvOthercity == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments match the constructor's parameters one to one, and root and container receive
      // the same view.
      return new ItemSuggestedLeadListBinding((ConstraintLayout) rootView, btnNoThanks, btnReview,
          closeIcon, cplDiscountGroup, cplPer, discountText, imgAvailabilitySuggest,
          llOthercityCustomer, llUserAvailabilitySuggest, container, suggestBg, suggestTime,
          suggested, suggestedLabel, tvAvailabilitySuggest, tvClosedDesSuggestedOld,
          tvFlexCreditValue, tvLocalityName, tvNeedAttrLabel, tvNeedName, tvOthercity, tvUserName);
    }
    // Reached only by a break, so id always holds the lookup that just failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
