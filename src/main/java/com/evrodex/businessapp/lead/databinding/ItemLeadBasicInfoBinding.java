/*
 * Wraps a view tree of the item_lead_basic_info layout with typed references to a FlowLayout and
 * two text views under a ConstraintLayout root. bind looks the three up in order and returns a
 * binding only if all exist; otherwise it throws naming the first missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;
import com.evrodex.businessapp.lead.ui.widgets.FlowLayout;

public final class ItemLeadBasicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlowLayout attributeValuesLayout;

  @NonNull
  public final TextView attributeText;

  @NonNull
  public final TextView attributeValueText;

  private ItemLeadBasicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlowLayout attributeValuesLayout, @NonNull TextView attributeText,
      @NonNull TextView attributeValueText) {
    this.rootView = rootView;
    this.attributeValuesLayout = attributeValuesLayout;
    this.attributeText = attributeText;
    this.attributeValueText = attributeValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. Attachment, if requested, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lead_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadBasicInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_multi_attribute_values;
      // The lookup's result is typed by the assignment, so a view under ll_multi_attribute_values
      // that is not a FlowLayout throws ClassCastException here instead of reaching the null
      // check.
      FlowLayout attributeValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (attributeValuesLayout == null) {
        break missingId;
      }

      id = R.id.txtAttribute;
      TextView attributeText = ViewBindings.findChildViewById(rootView, id);
      if (attributeText == null) {
        break missingId;
      }

      id = R.id.txtAttributeValue;
      TextView attributeValueText = ViewBindings.findChildViewById(rootView, id);
      if (attributeValueText == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's root to be of that type.
      return new ItemLeadBasicInfoBinding((ConstraintLayout) rootView, attributeValuesLayout,
          attributeText, attributeValueText);
    }
    // For example, with ll_multi_attribute_values present but txtAttribute absent, the second
    // lookup breaks out and the message names package:id/txtAttribute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
