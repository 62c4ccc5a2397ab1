/*
 * Binds a layout whose root is a CardView to an ImageView, a ProgressBar and a TextView beneath
 * it, and exposes the root a second time as cardView. bind casts the root first, then resolves
 * ivTitle, progress_bar and tvItemTitle in order. Because inflate goes through bind, a missing
 * child surfaces as a NullPointerException naming it.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class CardFaqTitlesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView, set by the cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvItemTitle;

  private CardFaqTitlesBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivTitle, @NonNull ProgressBar progressBar,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivTitle = ivTitle;
    this.progressBar = progressBar;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFaqTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFaqTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_faq_titles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFaqTitlesBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast runs before id is first assigned. Java's definite-assignment rule accepts this
      // because every break follows an assignment to id. A root that is not a CardView throws
      // ClassCastException here, before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new CardFaqTitlesBinding((CardView) rootView, cardView, ivTitle, progressBar,
          tvItemTitle);
    }
    // For example, a layout lacking progress_bar leaves id at R.id.progress_bar, which gives a
    // message with a name ending in id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
