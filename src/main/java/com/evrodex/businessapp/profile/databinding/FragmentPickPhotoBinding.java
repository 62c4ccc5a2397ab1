/*
 * Binds the fragment_pick_photo layout, a RelativeLayout root around one GridView. With a single
 * required child, bind uses a plain if instead of a labeled block, and a missing
 * gridViewFromMediaChooser throws naming that id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPickPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final GridView mediaGridView;

  private FragmentPickPhotoBinding(@NonNull RelativeLayout rootLayout,
      @NonNull GridView mediaGridView) {
    this.rootLayout = rootLayout;
    this.mediaGridView = mediaGridView;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickPhotoBinding bind(@NonNull View rootView) {
    // Looks up the id under rootView; a view here of a class other than GridView fails the cast
    // with ClassCastException.
    int id = R.id.gridViewFromMediaChooser;
    GridView mediaGridView = (GridView) ViewBindings.findChildViewById(rootView, id);
    if (mediaGridView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the grid was found; rootView must itself be a RelativeLayout.
    return new FragmentPickPhotoBinding((RelativeLayout) rootView, mediaGridView);
  }
}
