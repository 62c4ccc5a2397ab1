/*
 * Wraps the views of the post_ad_image layout so callers reach its button, its RecyclerView list
 * and its title text as typed, non-null fields. Both inflate overloads build the view tree from
 * the layout resource and hand its root to bind. bind looks up every required child by id and
 * builds the immutable binding through the private constructor. rootLayout and the private
 * rootView hold the same LinearLayout, and a missing child stops construction with a
 * NullPointerException that names that child's id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostAdImageBinding implements ViewBinding {
  /**
   * Returned by getRootView with its LinearLayout type and by getRoot as a plain View; bind fills
   * it with the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imgBtnPostAd;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerViewPostAdImage;

  @NonNull
  public final TextView tvImageTitle;

  private PostAdImageBinding(@NonNull LinearLayout rootView, @NonNull Button imgBtnPostAd,
      @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerViewPostAdImage,
      @NonNull TextView tvImageTitle) {
    this.rootView = rootView;
    this.imgBtnPostAd = imgBtnPostAd;
    this.rootLayout = rootLayout;
    this.recyclerViewPostAdImage = recyclerViewPostAdImage;
    this.tvImageTitle = tvImageTitle;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static PostAdImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it, and the real attach happens below only on request; attachToParent true
    // needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.post_ad_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdImageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and is reported by its id.
    int id;
    missingId: {
      id = R.id.imgBtnPostAd;
      Button imgBtnPostAd = (Button) ViewBindings.findChildViewById(rootView, id);
      if (imgBtnPostAd == null) {
        break missingId;
      }

      // No lookup is needed because the root itself is this view; a root that is not a
      // LinearLayout fails here with ClassCastException, not with the missing-view exception.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewPostAdImage;
      RecyclerView recyclerViewPostAdImage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPostAdImage == null) {
        break missingId;
      }

      id = R.id.tvImageTitle;
      TextView tvImageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageTitle == null) {
        break missingId;
      }

      return new PostAdImageBinding((LinearLayout) rootView, imgBtnPostAd, rootLayout,
          recyclerViewPostAdImage, tvImageTitle);
    }
    // getResourceName gives the full name in package:type/entry form, so a missing title view is
    // reported with a name ending in ":id/tvImageTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
