/*
 * Binds the fragment_locality_v2 layout, whose root is a ConstraintLayout, to typed fields for two
 * guidelines, a RecyclerView, a CheckBox and a TextView. Both inflate overloads end in bind. bind
 * looks up the five ids in order and throws on the first one absent, naming it by its resource
 * name.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentLocalityV2Binding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final RecyclerView localitiesList;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final CheckBox selectAllCheckBox;

  @NonNull
  public final TextView localityLabel;

  private FragmentLocalityV2Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline leftMarginGuideline, @NonNull RecyclerView localitiesList,
      @NonNull Guideline rightMarginGuideline, @NonNull CheckBox selectAllCheckBox,
      @NonNull TextView localityLabel) {
    this.rootLayout = rootLayout;
    this.leftMarginGuideline = leftMarginGuideline;
    this.localitiesList = localitiesList;
    this.rightMarginGuideline = rightMarginGuideline;
    this.selectAllCheckBox = selectAllCheckBox;
    this.localityLabel = localityLabel;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * container.
   */
  @NonNull
  public static FragmentLocalityV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocalityV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from attaching, and parent only lends layout params. The addView
    // below does the attaching, so attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_locality_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocalityV2Binding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and lands on the throw, with id still holding the failed
    // lookup. For example, a layout without selectAll passes left_margin, recyclerLocalities and
    // right_margin, then reports selectAll.
    missingId: {
      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.recyclerLocalities;
      RecyclerView localitiesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localitiesList == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.selectAll;
      CheckBox selectAllCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectAllCheckBox == null) {
        break missingId;
      }

      id = R.id.tvLocalityLabel;
      TextView localityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (localityLabel == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLocalityV2Binding((ConstraintLayout) rootView, leftMarginGuideline,
          localitiesList, rightMarginGuideline, selectAllCheckBox, localityLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
