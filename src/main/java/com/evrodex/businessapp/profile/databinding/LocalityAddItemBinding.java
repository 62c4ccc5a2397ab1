/*
 * Binds one locality row: a ConstraintLayout root with left and right margin Guidelines, a
 * locality name text, and an AppCompatCheckBox for selecting it. inflate creates
 * R.layout.locality_add_item and hands its root to bind. bind resolves the four children by id in
 * order and builds the object only when all are present. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and the fields are final, so every instance comes from bind and is
 * fully populated.
 */
public final class LocalityAddItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView localityName;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final AppCompatCheckBox selectLocality;

  private LocalityAddItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Guideline leftMargin, @NonNull TextView localityName, @NonNull Guideline rightMargin,
      @NonNull AppCompatCheckBox selectLocality) {
    this.rootLayout = rootLayout;
    this.leftMargin = leftMargin;
    this.localityName = localityName;
    this.rightMargin = rightMargin;
    this.selectLocality = selectLocality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LocalityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root, which bind needs. The parent only
    // lends its layout parameter type.
    View root = inflater.inflate(R.layout.locality_add_item, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalityAddItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.left_margin;
      Guideline leftMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.localityName;
      TextView localityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (localityName == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.selectLocality;
      // The cast is to the AppCompat check box, so a plain platform CheckBox with this id would
      // throw ClassCastException.
      AppCompatCheckBox selectLocality = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectLocality == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new LocalityAddItemBinding((ConstraintLayout) rootView, leftMargin, localityName,
          rightMargin, selectLocality);
    }
    // Example: if right_margin is missing, the two lookups before it succeed and the message names
    // the R.id.right_margin resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
