/*
 * Wraps the locality_you_serve layout as typed fields. The layout has a ConstraintLayout root
 * holding an all-localities check box, an add button, two business location text views, left and
 * right guidelines, a RecyclerView and a separator. Callers reach bind through inflate or directly
 * with an existing view. bind looks up all eight children in a fixed order and builds the binding
 * only if every lookup succeeds. The fields are final and public, so the binding is a fixed set of
 * references to one view tree.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class LocalityYouServeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox allLocalitiesCheckBox;

  @NonNull
  public final Button btnAddLocality;

  @NonNull
  public final TextView businessLocation;

  @NonNull
  public final TextView businessLocationLabel;

  /**
   * Guidelines are looked up and held like any other child, so a layout without them fails binding
   * too.
   */
  @NonNull
  public final Guideline leftMargin;

  /**
   * The list view itself only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerLocalities;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final View separator;

  private LocalityYouServeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox allLocalitiesCheckBox, @NonNull Button btnAddLocality,
      @NonNull TextView businessLocation, @NonNull TextView businessLocationLabel,
      @NonNull Guideline leftMargin, @NonNull RecyclerView recyclerLocalities,
      @NonNull Guideline rightMargin, @NonNull View separator) {
    this.rootView = rootView;
    this.allLocalitiesCheckBox = allLocalitiesCheckBox;
    this.btnAddLocality = btnAddLocality;
    this.businessLocation = businessLocation;
    this.businessLocationLabel = businessLocationLabel;
    this.leftMargin = leftMargin;
    this.recyclerLocalities = recyclerLocalities;
    this.rightMargin = rightMargin;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalityYouServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityYouServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; manual attachment below keeps bind working on the inflated root
    // rather than on the parent.
    View root = inflater.inflate(R.layout.locality_you_serve, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent is not allowed.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityYouServeBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checks run in this order and stop at the first failure. Example: if both
      // btnAddLocality and separator are missing, only btnAddLocality is reported.
      id = R.id.allLocalitiesCheckBox;
      // The lookup is generic, so a view with this ID of a type other than CheckBox fails with
      // ClassCastException at this assignment rather than returning null.
      CheckBox allLocalitiesCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (allLocalitiesCheckBox == null) {
        break missingId;
      }

      id = R.id.btnAddLocality;
      Button btnAddLocality = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLocality == null) {
        break missingId;
      }

      id = R.id.businessLocation;
      TextView businessLocation = ViewBindings.findChildViewById(rootView, id);
      if (businessLocation == null) {
        break missingId;
      }

      id = R.id.businessLocationLabel;
      TextView businessLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (businessLocationLabel == null) {
        break missingId;
      }

      // The field leftMargin is matched to the snake_case ID left_margin. Renaming the ID in the
      // layout means changing it here too.
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.recyclerLocalities;
      RecyclerView recyclerLocalities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocalities == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // All eight references are non-null at this point. The root cast still needs the layout root
      // to be a ConstraintLayout.
      return new LocalityYouServeBinding((ConstraintLayout) rootView, allLocalitiesCheckBox,
          btnAddLocality, businessLocation, businessLocationLabel, leftMargin, recyclerLocalities,
          rightMargin, separator);
    }
    // id holds whichever of the eight IDs failed last, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
