/*
 * Binds the fragment_post_ad_map layout, exposing a search EditText and an ImageView under a
 * ConstraintLayout root. Callers inflate through either inflate method or pass an existing root to
 * bind. bind resolves the two ids in order and stops with a NullPointerException naming the first
 * one that is absent.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentPostAdMapBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * As an EditText, its getText returns an Editable that the caller can read or change in place.
   */
  public final EditText etSearchText;

  public final ImageView locationIcon;

  private FragmentPostAdMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchText, @NonNull ImageView locationIcon) {
    this.rootView = rootView;
    this.etSearchText = etSearchText;
    this.locationIcon = locationIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostAdMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostAdMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a non-null parent only supplies layout params. Attaching happens
    // next and then requires parent.
    View root = inflater.inflate(R.layout.fragment_post_ad_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostAdMapBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.et_search_text;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      // Found under the id icLocation but stored as locationIcon, so a missing view is reported as
      // icLocation.
      id = R.id.icLocation;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a ConstraintLayout is detected only
      // after both views have been found.
      return new FragmentPostAdMapBinding((ConstraintLayout) rootView, etSearchText, locationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
