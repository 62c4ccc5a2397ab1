/*
 * Binds the post-ad locality layout, a RelativeLayout root holding an AutoCompleteTextView search
 * field and a RecyclerView. Both inflate methods end in bind, which needs both views present under
 * the root. The first one missing, in the order etSearch then rvLocality, is named in the thrown
 * NullPointerException.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityPostAdLocalityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final RecyclerView rvLocality;

  private ActivityPostAdLocalityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoCompleteTextView etSearch, @NonNull RecyclerView rvLocality) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvLocality = rvLocality;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostAdLocalityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostAdLocalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view the layout root for bind; the optional parent
    // only shapes layout parameters, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_post_ad_locality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostAdLocalityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      AutoCompleteTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Reached only after etSearch was found, so if both views are absent the error names
      // etSearch, not rvLocality.
      id = R.id.rvLocality;
      RecyclerView rvLocality = ViewBindings.findChildViewById(rootView, id);
      if (rvLocality == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException
      // is thrown.
      return new ActivityPostAdLocalityBinding((RelativeLayout) rootView, etSearch, rvLocality);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
