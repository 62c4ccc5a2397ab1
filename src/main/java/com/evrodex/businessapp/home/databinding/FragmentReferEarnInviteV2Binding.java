/*
 * Holds typed references to the views of the refer-and-earn invite layout, whose root is a
 * ScrollView. Callers get an instance through inflate, which builds the layout and then delegates
 * to bind, or through bind directly on a tree that is already inflated. bind looks up all twenty
 * required children by id in a fixed order. Only when every lookup succeeds does it call the
 * private constructor, so a constructed instance never holds a null view. The first missing id
 * aborts binding with a NullPointerException that names that id.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.home.R;

public final class FragmentReferEarnInviteV2Binding implements ViewBinding {
  /**
   * Kept private. getRootView returns this object typed as a ScrollView, and getRoot returns the
   * same object as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Barrier barrierReferText;

  @NonNull
  public final Button btnSubmitRefer;

  @NonNull
  public final ConstraintLayout ccReferBg;

  @NonNull
  public final CustomEditText etCity;

  @NonNull
  public final CustomEditText etName;

  /**
   * Unlike the name, city and subcategory fields, this one is a plain EditText, and bind's lookup
   * is typed to match.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final CustomEditText etSubcategory;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivBridge;

  @NonNull
  public final LinearLayout llReferForm;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextInputLayout tvCity;

  @NonNull
  public final TextView tvDyk;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextInputLayout tvName;

  @NonNull
  public final TextInputLayout tvPhone;

  @NonNull
  public final TextView tvReferFriend;

  @NonNull
  public final TextView tvReferThem;

  @NonNull
  public final TextView tvReferUpTo;

  @NonNull
  public final TextInputLayout tvSubcategory;

  private FragmentReferEarnInviteV2Binding(@NonNull ScrollView rootView,
      @NonNull Barrier barrierReferText, @NonNull Button btnSubmitRefer,
      @NonNull ConstraintLayout ccReferBg, @NonNull CustomEditText etCity,
      @NonNull CustomEditText etName, @NonNull EditText etPhone,
      @NonNull CustomEditText etSubcategory, @NonNull ImageView ivPhone,
      @NonNull ImageView ivBridge, @NonNull LinearLayout llReferForm,
      @NonNull TextView tvAmount, @NonNull TextInputLayout tvCity, @NonNull TextView tvDyk,
      @NonNull TextView tvEarn, @NonNull TextInputLayout tvName, @NonNull TextInputLayout tvPhone,
      @NonNull TextView tvReferFriend, @NonNull TextView tvReferThem, @NonNull TextView tvReferUpTo,
      @NonNull TextInputLayout tvSubcategory) {
    this.rootView = rootView;
    this.barrierReferText = barrierReferText;
    this.btnSubmitRefer = btnSubmitRefer;
    this.ccReferBg = ccReferBg;
    this.etCity = etCity;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etSubcategory = etSubcategory;
    this.ivPhone = ivPhone;
    this.ivBridge = ivBridge;
    this.llReferForm = llReferForm;
    this.tvAmount = tvAmount;
    this.tvCity = tvCity;
    this.tvDyk = tvDyk;
    this.tvEarn = tvEarn;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvReferFriend = tvReferFriend;
    this.tvReferThem = tvReferThem;
    this.tvReferUpTo = tvReferUpTo;
    this.tvSubcategory = tvSubcategory;
  }

  /**
   * Returns the root narrowed to ScrollView, so callers can use scrolling methods without a cast.
   */
  @NonNull
  public ScrollView getRootView() {
    return rootView;
  }

  /**
   * Satisfies ViewBinding by widening the same root to View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  /**
   * Inflates with no parent, so the root's XML layout parameters have nothing to resolve against.
   * The result is left detached for the caller to add.
   */
  @NonNull
  public static FragmentReferEarnInviteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so layout parameters are generated for it, but always with
   * attach set to false. The view is then added by hand when attachToParent is true. This keeps
   * root as the layout's own top view rather than the parent, which is what bind needs. A true
   * attachToParent with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static FragmentReferEarnInviteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refer_earn_invite_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of the invite layout and must be a ScrollView. Otherwise the final
   * cast throws ClassCastException, and that cast runs only after all lookups pass.
   */
  @NonNull
  public static FragmentReferEarnInviteV2Binding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so after a break this still holds the id that failed.
    int id;
    // Jumps to the throw below on the first missing view. Later views are not checked, so each
    // call reports only one missing id.
    missingId: {
      id = R.id.barrier_refer_text;
      // findChildViewById searches the children of rootView, not rootView itself. It returns null
      // rather than throwing when the id is absent. The result is cast to the variable's type, so
      // a view of another class under this id throws ClassCastException.
      Barrier barrierReferText = ViewBindings.findChildViewById(rootView, id);
      if (barrierReferText == null) {
        break missingId;
      }

      id = R.id.btn_submit_refer;
      Button btnSubmitRefer = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRefer == null) {
        break missingId;
      }

      id = R.id.cc_refer_bg;
      ConstraintLayout ccReferBg = ViewBindings.findChildViewById(rootView, id);
      if (ccReferBg == null) {
        break missingId;
      }

      id = R.id.et_city;
      CustomEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_name;
      CustomEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_subcategory;
      CustomEditText etSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (etSubcategory == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      // The id name here does not match the name of the field ivBridge that it fills, so searching
      // the layout for the field name will not find it.
      id = R.id.iv_evrodex_bridge;
      ImageView ivBridge = ViewBindings.findChildViewById(rootView, id);
      if (ivBridge == null) {
        break missingId;
      }

      id = R.id.ll_refer_form;
      LinearLayout llReferForm = ViewBindings.findChildViewById(rootView, id);
      if (llReferForm == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextInputLayout tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_dyk;
      TextView tvDyk = ViewBindings.findChildViewById(rootView, id);
      if (tvDyk == null) {
        break missingId;
      }

      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextInputLayout tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextInputLayout tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_refer_friend;
      TextView tvReferFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvReferFriend == null) {
        break missingId;
      }

      id = R.id.tv_refer_them;
      TextView tvReferThem = ViewBindings.findChildViewById(rootView, id);
      if (tvReferThem == null) {
        break missingId;
      }

      id = R.id.tv_refer_up_to;
      TextView tvReferUpTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReferUpTo == null) {
        break missingId;
      }

      id = R.id.tv_subcategory;
      TextInputLayout tvSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSubcategory == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views. Arguments are passed by constructor
      // parameter position, not by name, so reordering the parameters means reordering this call
      // as well.
      return new FragmentReferEarnInviteV2Binding((ScrollView) rootView, barrierReferText,
          btnSubmitRefer, ccReferBg, etCity, etName, etPhone, etSubcategory, ivPhone,
          ivBridge, llReferForm, tvAmount, tvCity, tvDyk, tvEarn, tvName, tvPhone,
          tvReferFriend, tvReferThem, tvReferUpTo, tvSubcategory);
    }
    // getResourceName yields a full name in the form package:id/entry, and throws
    // Resources.NotFoundException for an id it cannot resolve. Example: if et_phone is absent, the
    // lookups from barrier_refer_text through et_name pass, id is set to R.id.et_phone, that
    // lookup returns null, and the message ends with package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, rather than returning null, surfaces a layout mismatch at bind time instead of
    // as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
