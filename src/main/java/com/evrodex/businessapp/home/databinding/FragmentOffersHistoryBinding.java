/*
 * Binds the fragment_offers_history layout, whose root is a ConstraintLayout, into typed fields.
 * These are a no-offers container, a progress bar, the history RecyclerView and a text view. The
 * inflate overloads inflate the layout and pass the root to bind, and bind may also be given an
 * existing root. bind resolves the four children in order and throws a NullPointerException naming
 * the first missing id, so an instance exists only when all four are present.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentOffersHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout llNoOffers;

  @NonNull
  public final ProgressBar offersProgress;

  @NonNull
  public final RecyclerView rvOffersHistory;

  @NonNull
  public final TextView tvInProgress;

  private FragmentOffersHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llNoOffers, @NonNull ProgressBar offersProgress,
      @NonNull RecyclerView rvOffersHistory, @NonNull TextView tvInProgress) {
    this.rootLayout = rootView;
    this.llNoOffers = llNoOffers;
    this.offersProgress = offersProgress;
    this.rvOffersHistory = rvOffersHistory;
    this.tvInProgress = tvInProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentOffersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params. When attachToParent is true, addView
    // attaches the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_offers_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // id tracks the lookup in progress. A null result breaks out with id still set, and the later
    // lookups are skipped, so only the first missing view is reported.
    missingId: {
      id = R.id.ll_no_offers;
      // findChildViewById searches only the descendants of rootView and returns null when the id
      // is absent.
      LinearLayout llNoOffers = ViewBindings.findChildViewById(rootView, id);
      if (llNoOffers == null) {
        break missingId;
      }

      id = R.id.offersProgress;
      ProgressBar offersProgress = ViewBindings.findChildViewById(rootView, id);
      if (offersProgress == null) {
        break missingId;
      }

      id = R.id.rvOffersHistory;
      RecyclerView rvOffersHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvOffersHistory == null) {
        break missingId;
      }

      id = R.id.tv_in_progress;
      TextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvInProgress == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four children are found.
      return new FragmentOffersHistoryBinding((ConstraintLayout) rootView, llNoOffers,
          offersProgress, rvOffersHistory, tvInProgress);
    }
    // getResourceName gives the package:id/name form. For example, a layout without offersProgress
    // gives a message ending in id/offersProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
