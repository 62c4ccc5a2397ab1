/*
 * Binds item_add_executive: a ConstraintLayout root holding one AppCompatCheckBox found by the
 * filterCheck id. inflate inflates the layout and passes its root to bind. bind returns a binding
 * holding that checkbox, or throws a NullPointerException naming filterCheck's resource name when
 * it is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAddExecutiveBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatCheckBox filterCheckBox;

  private ItemAddExecutiveBinding(ConstraintLayout rootView, AppCompatCheckBox filterCheckBox) {
    this.rootView = rootView;
    this.filterCheckBox = filterCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddExecutiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddExecutiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false, so the layout root, not the parent, is returned. Attaching happens
    // afterwards through addView, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_add_executive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddExecutiveBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.filterCheck;
      // The view with this id must be an AppCompatCheckBox or a subclass. Another type throws
      // ClassCastException rather than the missing-view exception.
      AppCompatCheckBox filterCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (filterCheckBox == null) {
        break missingId;
      }

      return new ItemAddExecutiveBinding((ConstraintLayout) rootView, filterCheckBox);
    }
    // With a single lookup, id can only hold filterCheck at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
