/*
 * Binds the layout whose LinearLayout root holds an upgrade button, an empty-state message and a
 * partnership text. Inflation goes through bind, which finds the three children by id in order and
 * either builds the binding or throws with the first missing id's resource name.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FreeBusinessContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView partnershipText;

  private FreeBusinessContentBinding(@NonNull LinearLayout rootView,
      @NonNull Button upgradeButton, @NonNull TextView emptyMessage,
      @NonNull TextView partnershipText) {
    this.rootView = rootView;
    this.upgradeButton = upgradeButton;
    this.emptyMessage = emptyMessage;
    this.partnershipText = partnershipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeBusinessContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeBusinessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root, not the parent, so bind gets the right
    // view. Any attaching happens on the next lines.
    View root = inflater.inflate(R.layout.free_business_content, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeBusinessContentBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id always holds the id being searched. If both emptyMsg and tv_partnership were absent, the
    // break happens at emptyMsg, so that is the name in the message.
    missingId: {
      id = R.id.btn_upgrade;
      Button upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }

      id = R.id.emptyMsg;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      id = R.id.tv_partnership;
      TextView partnershipText = ViewBindings.findChildViewById(rootView, id);
      if (partnershipText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A missing child is therefore
      // reported even when the root is not a LinearLayout.
      return new FreeBusinessContentBinding((LinearLayout) rootView, upgradeButton, emptyMessage,
          partnershipText);
    }
    // Only a break reaches this line, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
