/*
 * Binds the item_lead_feedbacktype layout, whose whole tree is one RadioButton with no child views
 * to look up. inflate builds it and passes it to bind, which only checks for null and casts;
 * getRoot then returns the RadioButton itself.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.businessapp.lead.R;

public final class ItemLeadFeedbacktypeBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ItemLeadFeedbacktypeBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadFeedbacktypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lead_feedbacktype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadFeedbacktypeBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null at run time; the message is just
    // the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException.
    return new ItemLeadFeedbacktypeBinding((RadioButton) rootView);
  }
}
