/*
 * Binds the improve-score item layout, exposing its LinearLayout root and two text views for score
 * points and score title. inflate builds the tree and calls bind. bind resolves both text views by
 * id and throws a NullPointerException naming the first absent one, so a returned instance always
 * has both views.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemImprovePcsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView scorePointsTv;

  @NonNull
  public final TextView scoreTitle;

  private ItemImprovePcsBinding(@NonNull LinearLayout rootView, @NonNull TextView scorePointsTv,
      @NonNull TextView scoreTitle) {
    this.rootView = rootView;
    this.scorePointsTv = scorePointsTv;
    this.scoreTitle = scoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImprovePcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImprovePcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for the root's layout params. Adding it to parent happens below under
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_improve_pcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImprovePcsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // score_points_tv is checked first, so when both views are missing the error reports
      // score_points_tv.
      id = R.id.score_points_tv;
      TextView scorePointsTv = ViewBindings.findChildViewById(rootView, id);
      if (scorePointsTv == null) {
        break missingId;
      }

      id = R.id.score_title;
      TextView scoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (scoreTitle == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout. Any other root type raises ClassCastException at
      // this cast.
      return new ItemImprovePcsBinding((LinearLayout) rootView, scorePointsTv, scoreTitle);
    }
    // id keeps the value of the lookup that failed, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
