/*
 * Binds the post_ad_edittext layout, a LinearLayout root holding a text field and its title. Both
 * inflate overloads finish in bind, which looks up the two children by id and uses the root itself
 * as container. If either child is missing, a NullPointerException names its resource id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

public final class PostAdEdittextBinding implements ViewBinding {
  /**
   * The same object as container; getRootLayout and getRoot return it too.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etPostAd;

  /**
   * Taken from the root by a cast, so it can never be the missing view named in the error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvEditTextTitle;

  private PostAdEdittextBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText etPostAd,
      @NonNull LinearLayout container, @NonNull TextView tvEditTextTitle) {
    this.rootView = rootView;
    this.etPostAd = etPostAd;
    this.container = container;
    this.tvEditTextTitle = tvEditTextTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PostAdEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller attaches getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root, not parent, is passed to bind.
    View root = inflater.inflate(R.layout.post_ad_edittext, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdEdittextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves id naming the failed view. Example: if etPostAd is missing, the error names
    // etPostAd and tvEditTextTitle is never searched.
    missingId: {
      id = R.id.etPostAd;
      CustomEditText etPostAd = ViewBindings.findChildViewById(rootView, id);
      if (etPostAd == null) {
        break missingId;
      }

      // Changes no id; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvEditTextTitle;
      TextView tvEditTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTextTitle == null) {
        break missingId;
      }

      return new PostAdEdittextBinding((LinearLayout) rootView, etPostAd, container,
          tvEditTextTitle);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
