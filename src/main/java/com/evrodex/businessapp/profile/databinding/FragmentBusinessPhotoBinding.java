/*
 * Gives typed access to the views of the business photo layout. The inflate overloads build the
 * layout and pass its root to bind. bind looks up four required child ids in order and throws a
 * NullPointerException naming the first one it cannot find. The root itself is also exposed as
 * rootLayout, so a binding holds the same RelativeLayout in two places.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.evrodex.businessapp.base.feature.common.customviews.RecyclerViewEmptySupport;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessPhotoBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final NestedScrollView hideLayout;

  public final LinearLayout hideLayoutButton;

  public final RecyclerViewEmptySupport photosRecycler;

  public final Button skipButton;

  /**
   * Same object as the root returned by getRoot; bind fills both from the one view it is given.
   */
  public final RelativeLayout rootLayout;

  private FragmentBusinessPhotoBinding(RelativeLayout rootView,
      NestedScrollView hideLayout, LinearLayout hideLayoutButton,
      RecyclerViewEmptySupport photosRecycler, Button skipButton,
      RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.hideLayout = hideLayout;
    this.hideLayoutButton = hideLayoutButton;
    this.photosRecycler = photosRecycler;
    this.skipButton = skipButton;
    this.rootLayout = rootLayout;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentBusinessPhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBusinessPhotoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The root is added to it only
    // when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_business_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusinessPhotoBinding bind(View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hide_layout;
      NestedScrollView hideLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.hide_layout_button;
      LinearLayout hideLayoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hideLayoutButton == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerViewEmptySupport photosRecycler = (RecyclerViewEmptySupport) ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.skip_button;
      Button skipButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // No lookup is needed because this view is the root, so it cannot be missing. A root of
      // another type fails this cast with a ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new FragmentBusinessPhotoBinding((RelativeLayout) rootView, hideLayout,
          hideLayoutButton, photosRecycler, skipButton, rootLayout);
    }
    // id is left at the lookup that failed, and its resource name goes into the message. For
    // example, it is rv_photos when hide_layout and hide_layout_button were found but the list was
    // not.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
