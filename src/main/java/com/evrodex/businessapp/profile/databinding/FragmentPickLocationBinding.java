/*
 * Binds the fragment_pick_location layout: a LinearLayout root over a RecyclerView of localities
 * and a text for empty results. inflate passes the new tree to bind, which finds both ids in order
 * and throws, naming the first one absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPickLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView localitiesList;

  @NonNull
  public final TextView emptyResultsText;

  private FragmentPickLocationBinding(@NonNull LinearLayout rootLayout,
      @NonNull RecyclerView localitiesList, @NonNull TextView emptyResultsText) {
    this.rootLayout = rootLayout;
    this.localitiesList = localitiesList;
    this.emptyResultsText = emptyResultsText;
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
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only giving layout params. Attaching happens through addView
    // when asked for, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, rvLocalities then tvEmptyResults. A break leaves id at the failed
    // lookup so the message below names it; for example, tvEmptyResults when only the list exists.
    missingId: {
      id = R.id.rvLocalities;
      RecyclerView localitiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localitiesList == null) {
        break missingId;
      }

      id = R.id.tvEmptyResults;
      TextView emptyResultsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyResultsText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though both
      // lookups passed.
      return new FragmentPickLocationBinding((LinearLayout) rootView, localitiesList,
          emptyResultsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
