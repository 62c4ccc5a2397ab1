/*
 * Binds the fragment_media layout: a LinearLayout root holding a FlexboxLayout and a header
 * TextView. inflate builds the tree and hands it to bind, which finds both children by id and
 * throws on the first one absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.flexbox.FlexboxLayout;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Comes from the flexbox library, so the view under dynamicLayout must be a FlexboxLayout for
   * the cast in bind to pass.
   */
  @NonNull
  public final FlexboxLayout dynamicLayout;

  @NonNull
  public final TextView descriptionHeader;

  private FragmentMediaBinding(@NonNull LinearLayout rootLayout,
      @NonNull FlexboxLayout dynamicLayout, @NonNull TextView descriptionHeader) {
    this.rootLayout = rootLayout;
    this.dynamicLayout = dynamicLayout;
    this.descriptionHeader = descriptionHeader;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent set to true with a null parent
    // fails there.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    int id;
    // dynamicLayout is checked before tvDescriptionHeader, so when both are absent the message
    // names dynamicLayout.
    missingId: {
      id = R.id.dynamicLayout;
      FlexboxLayout dynamicLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (dynamicLayout == null) {
        break missingId;
      }

      id = R.id.tvDescriptionHeader;
      TextView descriptionHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new FragmentMediaBinding((LinearLayout) rootView, dynamicLayout, descriptionHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
