/*
 * Binds the FAQ subtitle item layout, exposing its ConstraintLayout root and one detail text view.
 * inflate creates the tree and calls bind. bind finds that one child by id or throws a
 * NullPointerException naming it, so a returned binding never holds a null view.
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

public final class ItemFaqSubtitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItemFaqDetailContent;

  private ItemFaqSubtitlesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvItemFaqDetailContent) {
    this.rootView = rootView;
    this.tvItemFaqDetailContent = tvItemFaqDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqSubtitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqSubtitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at this step. Attaching follows below, and
    // only when requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_subtitles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqSubtitlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The single required child. Its absence is the only way the missing-view error is raised
      // here.
      id = R.id.tvItemFaqDetailContent;
      TextView tvItemFaqDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemFaqDetailContent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A layout with another root type fails with
      // ClassCastException.
      return new ItemFaqSubtitlesBinding((ConstraintLayout) rootView, tvItemFaqDetailContent);
    }
    // id still holds the id of tvItemFaqDetailContent when this runs, since it is the only lookup
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
