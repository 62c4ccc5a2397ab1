/*
 * Binds item_attribute_recommended_list, rooted in a CardView, to an add Button, two CheckBoxes
 * and a service-name TextView. inflate creates the card and hands it to bind. bind requires all
 * four children and otherwise throws, naming the first missing id.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemAttributeRecommendedListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addButton;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final CheckBox checkBoxTwo;

  @NonNull
  public final TextView textServiceName;

  private ItemAttributeRecommendedListBinding(@NonNull CardView rootView,
      @NonNull Button addButton, @NonNull CheckBox checkBoxOne, @NonNull CheckBox checkBoxTwo,
      @NonNull TextView textServiceName) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.textServiceName = textServiceName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttributeRecommendedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttributeRecommendedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CardView itself; attaching with addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attribute_recommended_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttributeRecommendedListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Field names differ from ids here: btnAdd feeds addButton, and tvServiceName feeds
      // textServiceName. Error messages use the id spelling.
      id = R.id.btnAdd;
      Button addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      // cb_one and cb_two are bound as separate views; nothing in this class ties the two
      // checkboxes together.
      id = R.id.cb_one;
      CheckBox checkBoxOne = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxOne == null) {
        break missingId;
      }

      id = R.id.cb_two;
      CheckBox checkBoxTwo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTwo == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView textServiceName = ViewBindings.findChildViewById(rootView, id);
      if (textServiceName == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other type throws ClassCastException.
      return new ItemAttributeRecommendedListBinding((CardView) rootView, addButton, checkBoxOne,
          checkBoxTwo, textServiceName);
    }
    // If only cb_two is missing, the first two lookups succeed, id holds cb_two, and the message
    // ends in id/cb_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
