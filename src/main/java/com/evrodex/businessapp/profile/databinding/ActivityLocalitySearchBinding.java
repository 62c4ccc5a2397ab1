/*
 * Binds the activity_locality_search layout to typed fields: a search text field, a back image, a
 * progress bar, two guidelines, city and locality lists, a scroll view and a no-result text.
 * inflate creates the tree and hands its root to bind, which finds the ten views in a fixed order
 * and casts each one to its declared class. When an id is absent, bind stops at once and throws a
 * NullPointerException carrying that id's resource name, so a returned binding always has all
 * fields set.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocalitySearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View. bind does no cast for it, so any widget under backgroundView satisfies
   * the lookup.
   */
  @NonNull
  public final View backgroundView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView backImage;

  /**
   * Guidelines are ConstraintLayout helpers. They are bound like the other views and must exist
   * under left_margin and right_margin.
   */
  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final ProgressBar searchProgress;

  @NonNull
  public final Guideline rightMarginGuideline;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final RecyclerView localityList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView noResultText;

  /**
   * Only bind calls this, after all ten lookups have succeeded.
   */
  private ActivityLocalitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backgroundView, @NonNull EditText searchEditText, @NonNull ImageView backImage,
      @NonNull Guideline leftMarginGuideline, @NonNull ProgressBar searchProgress,
      @NonNull Guideline rightMarginGuideline, @NonNull RecyclerView cityList,
      @NonNull RecyclerView localityList, @NonNull NestedScrollView scrollView,
      @NonNull TextView noResultText) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.searchEditText = searchEditText;
    this.backImage = backImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.searchProgress = searchProgress;
    this.rightMarginGuideline = rightMarginGuideline;
    this.cityList = cityList;
    this.localityList = localityList;
    this.scrollView = scrollView;
    this.noResultText = noResultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, so that bind gets the layout root itself.
    // With attachToParent true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_locality_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalitySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups run in order of id name, from backgroundView to tvNoResult, not in field or layout
      // order. So with both etSearch and tvNoResult absent, etSearch is the one reported.
      id = R.id.backgroundView;
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.pbSearch;
      ProgressBar searchProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.rvCity;
      RecyclerView cityList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.rvLocality;
      // The two lists are found separately; if rvCity is absent, rvLocality is never searched.
      RecyclerView localityList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (localityList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is a NestedScrollView from androidx.core, so a framework ScrollView under this
      // id fails the cast with ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvNoResult;
      TextView noResultText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultText == null) {
        break missingId;
      }

      return new ActivityLocalitySearchBinding((ConstraintLayout) rootView, backgroundView,
          searchEditText, backImage, leftMarginGuideline, searchProgress, rightMarginGuideline,
          cityList, localityList, scrollView, noResultText);
    }
    // getResourceName gives a package:id/entry string, for example one ending in id/pbSearch when
    // the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
