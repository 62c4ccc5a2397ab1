/*
 * Gives typed access to the faq_contact_support_layout views: two CardView blocks, two ImageViews
 * and three TextViews under a LinearLayout root. Both inflate overloads end in bind, which finds
 * each child by ID in a fixed order and only then builds the binding. The first absent ID aborts
 * binding with a NullPointerException that names it. Every field is final and non-null once an
 * instance exists.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FaqContactSupportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView faqCallBlock;

  @NonNull
  public final CardView faqEmailBlock;

  @NonNull
  public final ImageView ivEmail;

  @NonNull
  public final ImageView ivFaqCall;

  @NonNull
  public final TextView tvCsNumberDesc;

  @NonNull
  public final TextView tvFaqContactNumber;

  @NonNull
  public final TextView tvFaqEmail;

  private FaqContactSupportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CardView faqCallBlock, @NonNull CardView faqEmailBlock, @NonNull ImageView ivEmail,
      @NonNull ImageView ivFaqCall, @NonNull TextView tvCsNumberDesc,
      @NonNull TextView tvFaqContactNumber, @NonNull TextView tvFaqEmail) {
    this.rootView = rootView;
    this.faqCallBlock = faqCallBlock;
    this.faqEmailBlock = faqEmailBlock;
    this.ivEmail = ivEmail;
    this.ivFaqCall = ivFaqCall;
    this.tvCsNumberDesc = tvCsNumberDesc;
    this.tvFaqContactNumber = tvFaqContactNumber;
    this.tvFaqEmail = tvFaqEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqContactSupportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done separately below, so bind
    // always gets the inflated root itself. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.faq_contact_support_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the children of rootView and their descendants, never rootView's
   * own ID. The order of the checks decides which ID is reported when several are missing.
   */
  @NonNull
  public static FaqContactSupportLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.faqCallBlock;
      CardView faqCallBlock = ViewBindings.findChildViewById(rootView, id);
      if (faqCallBlock == null) {
        break missingId;
      }

      id = R.id.faqEmailBlock;
      CardView faqEmailBlock = ViewBindings.findChildViewById(rootView, id);
      if (faqEmailBlock == null) {
        break missingId;
      }

      // ivEmail and ivFaqCall are separate lookups. A missing ivEmail ends the block before
      // ivFaqCall is ever searched for.
      id = R.id.ivEmail;
      ImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.ivFaqCall;
      ImageView ivFaqCall = ViewBindings.findChildViewById(rootView, id);
      if (ivFaqCall == null) {
        break missingId;
      }

      id = R.id.tvCsNumberDesc;
      TextView tvCsNumberDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCsNumberDesc == null) {
        break missingId;
      }

      id = R.id.tvFaqContactNumber;
      TextView tvFaqContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqContactNumber == null) {
        break missingId;
      }

      id = R.id.tvFaqEmail;
      TextView tvFaqEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqEmail == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all seven lookups pass, and it throws
      // ClassCastException if the inflated root is some other ViewGroup.
      return new FaqContactSupportLayoutBinding((LinearLayout) rootView, faqCallBlock, faqEmailBlock,
          ivEmail, ivFaqCall, tvCsNumberDesc, tvFaqContactNumber, tvFaqEmail);
    }
    // getResourceName turns the integer left in id into its resource name, so the message names
    // the missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
