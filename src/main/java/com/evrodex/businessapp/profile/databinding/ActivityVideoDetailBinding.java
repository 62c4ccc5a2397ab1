/*
 * Binds the video-detail layout, whose views form five parallel slots numbered 1 to 5 plus a
 * bottom row. Each slot has an edit text, image view, linear layout, text input layout, text view
 * and plain view. Both inflate overloads inflate R.layout.activity_video_detail and pass the
 * result to bind. bind finds each of the thirty-four child views under the root, casts the root to
 * RelativeLayout and hands everything to the private constructor. The first id it cannot find
 * makes it throw a NullPointerException naming that id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomTextInputLayout;
import com.evrodex.businessapp.profile.R;

/**
 * Declares getRoot with the RelativeLayout type, so callers get the root without casting from
 * View.
 */
public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the very view that bind received.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCancel;

  /**
   * etUrl1 to etUrl5 use the CustomEditText type. bind assigns whatever findChildViewById returns
   * to that type, so a view with id et_url1 but of another class fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public final CustomEditText etUrl1;

  @NonNull
  public final CustomEditText etUrl2;

  @NonNull
  public final CustomEditText etUrl3;

  @NonNull
  public final CustomEditText etUrl4;

  @NonNull
  public final CustomEditText etUrl5;

  @NonNull
  public final ImageView ivUrl1;

  @NonNull
  public final ImageView ivUrl2;

  @NonNull
  public final ImageView ivUrl3;

  @NonNull
  public final ImageView ivUrl4;

  @NonNull
  public final ImageView ivUrl5;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUrl1;

  @NonNull
  public final LinearLayout llUrl2;

  @NonNull
  public final LinearLayout llUrl3;

  @NonNull
  public final LinearLayout llUrl4;

  @NonNull
  public final LinearLayout llUrl5;

  /**
   * The tilUrl fields follow the same rule with CustomTextInputLayout: a view of another class
   * under those ids throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomTextInputLayout tilUrl1;

  @NonNull
  public final CustomTextInputLayout tilUrl2;

  @NonNull
  public final CustomTextInputLayout tilUrl3;

  @NonNull
  public final CustomTextInputLayout tilUrl4;

  @NonNull
  public final CustomTextInputLayout tilUrl5;

  @NonNull
  public final TextView tvUrl1;

  @NonNull
  public final TextView tvUrl2;

  @NonNull
  public final TextView tvUrl3;

  @NonNull
  public final TextView tvUrl4;

  @NonNull
  public final TextView tvUrl5;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewUrl1;

  @NonNull
  public final View viewUrl2;

  @NonNull
  public final View viewUrl3;

  @NonNull
  public final View viewUrl4;

  @NonNull
  public final View viewUrl5;

  /**
   * Private, so instances exist only through bind, which has already rejected any null before
   * calling it.
   */
  private ActivityVideoDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull Button btnAdd,
      @NonNull Button btnCancel, @NonNull CustomEditText etUrl1, @NonNull CustomEditText etUrl2,
      @NonNull CustomEditText etUrl3, @NonNull CustomEditText etUrl4, @NonNull CustomEditText etUrl5,
      @NonNull ImageView ivUrl1, @NonNull ImageView ivUrl2, @NonNull ImageView ivUrl3,
      @NonNull ImageView ivUrl4, @NonNull ImageView ivUrl5, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llUrl1, @NonNull LinearLayout llUrl2, @NonNull LinearLayout llUrl3,
      @NonNull LinearLayout llUrl4, @NonNull LinearLayout llUrl5,
      @NonNull CustomTextInputLayout tilUrl1, @NonNull CustomTextInputLayout tilUrl2,
      @NonNull CustomTextInputLayout tilUrl3, @NonNull CustomTextInputLayout tilUrl4,
      @NonNull CustomTextInputLayout tilUrl5, @NonNull TextView tvUrl1, @NonNull TextView tvUrl2,
      @NonNull TextView tvUrl3, @NonNull TextView tvUrl4, @NonNull TextView tvUrl5,
      @NonNull View viewBottom, @NonNull View viewUrl1, @NonNull View viewUrl2,
      @NonNull View viewUrl3, @NonNull View viewUrl4, @NonNull View viewUrl5) {
    this.rootLayout = rootLayout;
    this.btnAdd = btnAdd;
    this.btnCancel = btnCancel;
    this.etUrl1 = etUrl1;
    this.etUrl2 = etUrl2;
    this.etUrl3 = etUrl3;
    this.etUrl4 = etUrl4;
    this.etUrl5 = etUrl5;
    this.ivUrl1 = ivUrl1;
    this.ivUrl2 = ivUrl2;
    this.ivUrl3 = ivUrl3;
    this.ivUrl4 = ivUrl4;
    this.ivUrl5 = ivUrl5;
    this.llBottom = llBottom;
    this.llUrl1 = llUrl1;
    this.llUrl2 = llUrl2;
    this.llUrl3 = llUrl3;
    this.llUrl4 = llUrl4;
    this.llUrl5 = llUrl5;
    this.tilUrl1 = tilUrl1;
    this.tilUrl2 = tilUrl2;
    this.tilUrl3 = tilUrl3;
    this.tilUrl4 = tilUrl4;
    this.tilUrl5 = tilUrl5;
    this.tvUrl1 = tvUrl1;
    this.tvUrl2 = tvUrl2;
    this.tvUrl3 = tvUrl3;
    this.tvUrl4 = tvUrl4;
    this.tvUrl5 = tvUrl5;
    this.viewBottom = viewBottom;
    this.viewUrl1 = viewUrl1;
    this.viewUrl2 = viewUrl2;
    this.viewUrl3 = viewUrl3;
    this.viewUrl4 = viewUrl4;
    this.viewUrl5 = viewUrl5;
  }

  /**
   * Returns the root stored at construction, whether it came from inflate or was passed to bind
   * directly.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so no layout params are built for the root and the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since parent.addView is called on it; a
   * parent given with false only shapes the root's layout params.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout's root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws after the root has already been
    // attached.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout whose descendants carry every id below; otherwise bind
   * throws NullPointerException for a missing id, or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is kept for the error message.
    int id;
    // Each break leaves this labeled block with id set to the failed lookup's id, skipping the
    // return and landing on the throw below.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Lookups go by kind, all five edit texts before any image view, so a layout missing both
      // et_url3 and iv_url1 reports only et_url3.
      id = R.id.et_url1;
      CustomEditText etUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl1 == null) {
        break missingId;
      }

      id = R.id.et_url2;
      CustomEditText etUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl2 == null) {
        break missingId;
      }

      id = R.id.et_url3;
      CustomEditText etUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl3 == null) {
        break missingId;
      }

      id = R.id.et_url4;
      CustomEditText etUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl4 == null) {
        break missingId;
      }

      id = R.id.et_url5;
      CustomEditText etUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (etUrl5 == null) {
        break missingId;
      }

      id = R.id.iv_url1;
      ImageView ivUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl1 == null) {
        break missingId;
      }

      id = R.id.iv_url2;
      ImageView ivUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl2 == null) {
        break missingId;
      }

      id = R.id.iv_url3;
      ImageView ivUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl3 == null) {
        break missingId;
      }

      id = R.id.iv_url4;
      ImageView ivUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl4 == null) {
        break missingId;
      }

      id = R.id.iv_url5;
      ImageView ivUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl5 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_url1;
      LinearLayout llUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (llUrl1 == null) {
        break missingId;
      }

      id = R.id.ll_url2;
      LinearLayout llUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (llUrl2 == null) {
        break missingId;
      }

      id = R.id.ll_url3;
      LinearLayout llUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (llUrl3 == null) {
        break missingId;
      }

      id = R.id.ll_url4;
      LinearLayout llUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (llUrl4 == null) {
        break missingId;
      }

      id = R.id.ll_url5;
      LinearLayout llUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (llUrl5 == null) {
        break missingId;
      }

      id = R.id.til_url1;
      CustomTextInputLayout tilUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl1 == null) {
        break missingId;
      }

      id = R.id.til_url2;
      CustomTextInputLayout tilUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl2 == null) {
        break missingId;
      }

      id = R.id.til_url3;
      CustomTextInputLayout tilUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl3 == null) {
        break missingId;
      }

      id = R.id.til_url4;
      CustomTextInputLayout tilUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl4 == null) {
        break missingId;
      }

      id = R.id.til_url5;
      CustomTextInputLayout tilUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (tilUrl5 == null) {
        break missingId;
      }

      id = R.id.tv_url1;
      TextView tvUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl1 == null) {
        break missingId;
      }

      id = R.id.tv_url2;
      TextView tvUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl2 == null) {
        break missingId;
      }

      id = R.id.tv_url3;
      TextView tvUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl3 == null) {
        break missingId;
      }

      id = R.id.tv_url4;
      TextView tvUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl4 == null) {
        break missingId;
      }

      id = R.id.tv_url5;
      TextView tvUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl5 == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_url1;
      View viewUrl1 = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl1 == null) {
        break missingId;
      }

      id = R.id.view_url2;
      View viewUrl2 = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl2 == null) {
        break missingId;
      }

      id = R.id.view_url3;
      View viewUrl3 = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl3 == null) {
        break missingId;
      }

      id = R.id.view_url4;
      View viewUrl4 = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl4 == null) {
        break missingId;
      }

      id = R.id.view_url5;
      View viewUrl5 = ViewBindings.findChildViewById(rootView, id);
      if (viewUrl5 == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded. The order must match the
      // constructor's parameters, because the five views in each group share a type and a swap
      // would compile silently.
      return new ActivityVideoDetailBinding((RelativeLayout) rootView, btnAdd, btnCancel, etUrl1,
          etUrl2, etUrl3, etUrl4, etUrl5, ivUrl1, ivUrl2, ivUrl3, ivUrl4, ivUrl5, llBottom, llUrl1,
          llUrl2, llUrl3, llUrl4, llUrl5, tilUrl1, tilUrl2, tilUrl3, tilUrl4, tilUrl5, tvUrl1,
          tvUrl2, tvUrl3, tvUrl4, tvUrl5, viewBottom, viewUrl1, viewUrl2, viewUrl3, viewUrl4,
          viewUrl5);
    }
    // getResourceName gives the id's package:type/entry form, so the message names the view; for
    // example, a missing til_url2 yields text ending in id/til_url2.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown by bind itself, so a mismatched layout fails at binding time rather than when a field
    // is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
