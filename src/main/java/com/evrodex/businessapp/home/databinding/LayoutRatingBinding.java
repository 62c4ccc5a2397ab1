/*
 * Binds layout_rating, whose root is a CardView, to typed references for two Buttons, a
 * RelativeLayout, four TextViews and a MaterialRatingBar from the materialratingbar library.
 * inflate passes the inflated tree to bind, which checks all eight children in order. bind then
 * either builds the binding through the private constructor or throws, naming the first missing
 * ID.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.evrodex.businessapp.home.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutRatingBinding implements ViewBinding {
  /**
   * The CardView root itself, returned by getRoot. bind casts the root to CardView, so a layout
   * with any other root type fails there.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnCallManager;

  @NonNull
  public final Button btnSubmitRating;

  @NonNull
  public final RelativeLayout mDetail;

  @NonNull
  public final TextView mHeader;

  /**
   * Declared with the library's MaterialRatingBar class, so the layout must use that class for
   * rb_manager_rating. Otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar rbManagerRating;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvManagerNo;

  @NonNull
  public final TextView tvManagerRating;

  /**
   * mHeader, tvManagerName, tvManagerNo and tvManagerRating share the TextView type. Reordering
   * them here or in the call in bind still compiles but silently binds the wrong views.
   */
  private LayoutRatingBinding(@NonNull CardView rootView, @NonNull Button btnCallManager,
      @NonNull Button btnSubmitRating, @NonNull RelativeLayout mDetail, @NonNull TextView mHeader,
      @NonNull MaterialRatingBar rbManagerRating, @NonNull TextView tvManagerName,
      @NonNull TextView tvManagerNo, @NonNull TextView tvManagerRating) {
    this.rootView = rootView;
    this.btnCallManager = btnCallManager;
    this.btnSubmitRating = btnSubmitRating;
    this.mDetail = mDetail;
    this.mHeader = mHeader;
    this.rbManagerRating = rbManagerRating;
    this.tvManagerName = tvManagerName;
    this.tvManagerNo = tvManagerNo;
    this.tvManagerRating = tvManagerRating;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated CardView as the returned view while still using parent's layout
    // params. Attaching is done below, and a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRatingBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    // id holds whichever ID was tried last. For example, if m_header and tv_manager_no are both
    // absent, the break at m_header fires first and that name is reported.
    missingId: {
      id = R.id.btn_call_manager;
      Button btnCallManager = ViewBindings.findChildViewById(rootView, id);
      if (btnCallManager == null) {
        break missingId;
      }

      id = R.id.btn_submit_rating;
      Button btnSubmitRating = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitRating == null) {
        break missingId;
      }

      id = R.id.m_detail;
      RelativeLayout mDetail = ViewBindings.findChildViewById(rootView, id);
      if (mDetail == null) {
        break missingId;
      }

      id = R.id.m_header;
      TextView mHeader = ViewBindings.findChildViewById(rootView, id);
      if (mHeader == null) {
        break missingId;
      }

      id = R.id.rb_manager_rating;
      MaterialRatingBar rbManagerRating = ViewBindings.findChildViewById(rootView, id);
      if (rbManagerRating == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_manager_no;
      TextView tvManagerNo = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerNo == null) {
        break missingId;
      }

      id = R.id.tv_manager_rating;
      TextView tvManagerRating = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerRating == null) {
        break missingId;
      }

      // The cast comes after all eight lookups, so a non-CardView root still throws
      // ClassCastException even when every child exists.
      return new LayoutRatingBinding((CardView) rootView, btnCallManager, btnSubmitRating, mDetail,
          mHeader, rbManagerRating, tvManagerName, tvManagerNo, tvManagerRating);
    }
    // Only a break reaches this point, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
