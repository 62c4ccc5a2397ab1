/*
 * Binds one recommended-service card layout to typed fields. Each inflate overload loads the
 * layout and passes its root to bind. bind looks up the add button, two radio buttons, the radio
 * group and the name text by id, then stores them in final public fields. bind either returns a
 * binding with every field set or throws, so callers never hold a partly filled binding.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemRecommendedServiceListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RadioButton cbOne;

  @NonNull
  public final RadioButton cbTwo;

  @NonNull
  public final RadioGroup rgNeed;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemRecommendedServiceListBinding(@NonNull CardView rootView, @NonNull Button btnAdd,
      @NonNull RadioButton cbOne, @NonNull RadioButton cbTwo, @NonNull RadioGroup rgNeed,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cbOne = cbOne;
    this.cbTwo = cbTwo;
    this.rgNeed = rgNeed;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it without adding the view. The view is then added by hand only when asked, which needs a
    // non-null parent in that case.
    View root = inflater.inflate(R.layout.item_recommended_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps straight past the return to the error path. id holds the last id
    // tried, so if cbOne is not found the message names cb_one, not btnAdd.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cb_one;
      RadioButton cbOne = ViewBindings.findChildViewById(rootView, id);
      if (cbOne == null) {
        break missingId;
      }

      id = R.id.cb_two;
      RadioButton cbTwo = ViewBindings.findChildViewById(rootView, id);
      if (cbTwo == null) {
        break missingId;
      }

      id = R.id.rgNeed;
      RadioGroup rgNeed = ViewBindings.findChildViewById(rootView, id);
      if (rgNeed == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The root is cast to CardView, so a root of another type fails here with ClassCastException
      // even when all five children exist.
      return new ItemRecommendedServiceListBinding((CardView) rootView, btnAdd, cbOne, cbTwo,
          rgNeed, tvServiceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
