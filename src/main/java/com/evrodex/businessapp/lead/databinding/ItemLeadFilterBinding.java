/*
 * Binds the item_lead_filter layout: a ConstraintLayout root holding a check box, a line view and
 * two guidelines. inflate builds the tree without letting the inflater attach it, optionally adds
 * it to the parent, and hands it to bind. bind finds the four children by id in order and throws a
 * NullPointerException naming the first one absent; otherwise it returns a binding with all four
 * set.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class ItemLeadFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox filterTxtCheck;

  @NonNull
  public final View filterViewLine;

  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final Guideline rightMargin;

  private ItemLeadFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox filterTxtCheck, @NonNull View filterViewLine,
      @NonNull Guideline leftMargin, @NonNull Guideline rightMargin) {
    this.rootView = rootView;
    this.filterTxtCheck = filterTxtCheck;
    this.filterViewLine = filterViewLine;
    this.leftMargin = leftMargin;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root, with parent only supplying layout
    // params; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lead_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Trace: if filterViewLine is absent, the filterTxtCheck lookup has passed, id holds
    // R.id.filterViewLine, and the break sends control to the throw below with that id.
    missingId: {
      id = R.id.filterTxtCheck;
      // The assignment enforces the AppCompatCheckBox type, so a view of another class with this
      // id throws ClassCastException.
      AppCompatCheckBox filterTxtCheck = ViewBindings.findChildViewById(rootView, id);
      if (filterTxtCheck == null) {
        break missingId;
      }

      id = R.id.filterViewLine;
      View filterViewLine = ViewBindings.findChildViewById(rootView, id);
      if (filterViewLine == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all four lookups have succeeded.
      return new ItemLeadFilterBinding((ConstraintLayout) rootView, filterTxtCheck, filterViewLine,
          leftMargin, rightMargin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
