/*
 * Binds the post_ad_date layout, a LinearLayout root holding a date text field and its title. Both
 * inflate overloads end in bind, which looks up the two children by id and reuses the root itself
 * as container. Only the two looked-up children can be missing; either absence raises a
 * NullPointerException naming its id.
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

public final class PostAdDateBinding implements ViewBinding {
  /**
   * The same object as container; getRootLayout and getRoot also return it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etPostAdDate;

  /**
   * Not looked up by id: bind sets it to the root itself, so it never causes the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvDateTitlePostAd;

  private PostAdDateBinding(@NonNull LinearLayout rootView, @NonNull CustomEditText etPostAdDate,
      @NonNull LinearLayout container, @NonNull TextView tvDateTitlePostAd) {
    this.rootView = rootView;
    this.etPostAdDate = etPostAdDate;
    this.container = container;
    this.tvDateTitlePostAd = tvDateTitlePostAd;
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
  public static PostAdDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostAdDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so root comes back for bind while parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.post_ad_date, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostAdDateBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break leaves id at the lookup that failed. Example: with etPostAdDate present and
    // tvDateTitlePostAd absent, the error names tvDateTitlePostAd.
    missingId: {
      id = R.id.etPostAdDate;
      CustomEditText etPostAdDate = ViewBindings.findChildViewById(rootView, id);
      if (etPostAdDate == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is left unchanged; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvDateTitlePostAd;
      TextView tvDateTitlePostAd = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitlePostAd == null) {
        break missingId;
      }

      return new PostAdDateBinding((LinearLayout) rootView, etPostAdDate, container,
          tvDateTitlePostAd);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
