/*
 * Wraps the activity_success layout in a holder of typed references to a button, a Lottie
 * animation view and a text view under a LinearLayout root. Either inflate overload creates the
 * views and ends in bind, which fetches the three children by id and throws on the first one that
 * is absent.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGotoCampaign;

  @NonNull
  public final LottieAnimationView successPaymentIv;

  @NonNull
  public final TextView tvSuccessMsg;

  private ActivitySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGotoCampaign, @NonNull LottieAnimationView successPaymentIv,
      @NonNull TextView tvSuccessMsg) {
    this.rootView = rootView;
    this.btnGotoCampaign = btnGotoCampaign;
    this.successPaymentIv = successPaymentIv;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent, so root layout attributes that need a parent's
   * LayoutParams take effect only once the caller adds the view.
   */
  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its resource name.
    int id;
    // id is assigned just before each lookup so the error path after the block reads the one that
    // failed. If only tv_success_msg is absent, the message names tv_success_msg.
    missingId: {
      id = R.id.btn_goto_campaign;
      Button btnGotoCampaign = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoCampaign == null) {
        break missingId;
      }

      id = R.id.successPaymentIv;
      LottieAnimationView successPaymentIv = ViewBindings.findChildViewById(rootView, id);
      if (successPaymentIv == null) {
        break missingId;
      }

      id = R.id.tv_success_msg;
      TextView tvSuccessMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessMsg == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivitySuccessBinding((LinearLayout) rootView, btnGotoCampaign, successPaymentIv,
          tvSuccessMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
