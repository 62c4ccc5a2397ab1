/*
 * Binds item_progress_tickets, whose FrameLayout root holds a LinearLayout, a TextView, a
 * ProgressBar and an ImageButton, to typed fields. inflate builds the view tree from the layout
 * resource and bind resolves the four children by ID, returning the binding only if all are
 * present. Otherwise bind throws with the resource name of the first missing ID, so the fields are
 * never null.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemProgressTicketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout loadMoreErrorLayout;

  @NonNull
  public final TextView loadMoreErrorTextTv;

  /**
   * Bound to R.id.load_more_progress; loadMoreErrorTextTv and loadMoreRetryButton likewise map to
   * load_more_error_text and load_more_retry.
   */
  @NonNull
  public final ProgressBar loadMoreProgressBar;

  @NonNull
  public final ImageButton loadMoreRetryButton;

  private ItemProgressTicketsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout loadMoreErrorLayout, @NonNull TextView loadMoreErrorTextTv,
      @NonNull ProgressBar loadMoreProgressBar, @NonNull ImageButton loadMoreRetryButton) {
    this.rootView = rootView;
    this.loadMoreErrorLayout = loadMoreErrorLayout;
    this.loadMoreErrorTextTv = loadMoreErrorTextTv;
    this.loadMoreProgressBar = loadMoreProgressBar;
    this.loadMoreRetryButton = loadMoreRetryButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated FrameLayout rather than parent; attaching,
    // if asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_progress_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressTicketsBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still holding the
    // ID that failed.
    missingId: {
      id = R.id.load_more_error_layout;
      LinearLayout loadMoreErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.load_more_error_text;
      TextView loadMoreErrorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreErrorTextTv == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.load_more_retry;
      ImageButton loadMoreRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRetryButton == null) {
        break missingId;
      }

      // Cast after all lookups; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ItemProgressTicketsBinding((FrameLayout) rootView, loadMoreErrorLayout,
          loadMoreErrorTextTv, loadMoreProgressBar, loadMoreRetryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
