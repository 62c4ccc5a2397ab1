/*
 * Binds the item details layout, exposing its ConstraintLayout root and a single content text
 * view. inflate builds the tree and calls bind. bind resolves that one child or throws a
 * NullPointerException naming it.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemDetailContent;

  private ItemDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemDetailContent) {
    this.rootView = rootView;
    this.tvItemDetailContent = tvItemDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Attaching happens below when the flag is
    // true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so it is also the only id the failure message can name.
      id = R.id.tvItemDetailContent;
      TextView tvItemDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDetailContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Another root type raises ClassCastException
      // after a successful lookup.
      return new ItemDetailsBinding((ConstraintLayout) rootView, tvItemDetailContent);
    }
    // Reached only when tvItemDetailContent was null, with id still set to its resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
