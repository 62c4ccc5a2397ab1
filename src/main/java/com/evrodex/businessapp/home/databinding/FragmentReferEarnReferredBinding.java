/*
 * Binds the referred-list layout, whose root is a LinearLayout, into six typed view fields.
 * inflate builds the layout and hands its root to bind. bind finds each child by id in a fixed
 * order and constructs the instance only when all six are present. Otherwise it throws a
 * NullPointerException naming the first missing id. The root is stored privately and exposed
 * through getRootView and getRoot.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentReferEarnReferredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReferTitle;

  @NonNull
  public final LinearLayout llReferralList;

  @NonNull
  public final LinearLayout llTotalBonus;

  /**
   * Declared as RecyclerView. bind casts the found view to this type, so a view of a different
   * class under rv_referrals fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView rvReferrals;

  @NonNull
  public final TextView tvEmptyReferral;

  @NonNull
  public final TextView tvReferralAmount;

  private FragmentReferEarnReferredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llReferTitle, @NonNull LinearLayout llReferralList,
      @NonNull LinearLayout llTotalBonus, @NonNull RecyclerView rvReferrals,
      @NonNull TextView tvEmptyReferral, @NonNull TextView tvReferralAmount) {
    this.rootView = rootView;
    this.llReferTitle = llReferTitle;
    this.llReferralList = llReferralList;
    this.llTotalBonus = llTotalBonus;
    this.rvReferrals = rvReferrals;
    this.tvEmptyReferral = tvEmptyReferral;
    this.tvReferralAmount = tvReferralAmount;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static FragmentReferEarnReferredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout parameters and never lets the inflater attach, so
   * the returned root is the layout's own LinearLayout. A true attachToParent requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentReferEarnReferredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refer_earn_referred, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all six ids. The cast to LinearLayout comes only
   * after every lookup succeeds.
   */
  @NonNull
  public static FragmentReferEarnReferredBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's id, and
    // the constructor is skipped.
    missingId: {
      id = R.id.ll_refer_title;
      LinearLayout llReferTitle = ViewBindings.findChildViewById(rootView, id);
      if (llReferTitle == null) {
        break missingId;
      }

      id = R.id.ll_referral_list;
      LinearLayout llReferralList = ViewBindings.findChildViewById(rootView, id);
      if (llReferralList == null) {
        break missingId;
      }

      id = R.id.ll_total_bonus;
      LinearLayout llTotalBonus = ViewBindings.findChildViewById(rootView, id);
      if (llTotalBonus == null) {
        break missingId;
      }

      id = R.id.rv_referrals;
      RecyclerView rvReferrals = ViewBindings.findChildViewById(rootView, id);
      if (rvReferrals == null) {
        break missingId;
      }

      id = R.id.tv_empty_referral;
      TextView tvEmptyReferral = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyReferral == null) {
        break missingId;
      }

      id = R.id.tv_referral_amount;
      TextView tvReferralAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReferralAmount == null) {
        break missingId;
      }

      // Every argument here has passed its null check, so the fields' @NonNull promise holds.
      return new FragmentReferEarnReferredBinding((LinearLayout) rootView, llReferTitle,
          llReferralList, llTotalBonus, rvReferrals, tvEmptyReferral, tvReferralAmount);
    }
    // Example: if tv_empty_referral is missing, the four earlier lookups succeed and id becomes
    // R.id.tv_empty_referral. The message then ends with that id's full resource name, and
    // tv_referral_amount is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
