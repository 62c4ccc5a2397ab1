/*
 * Binds the item_progress_campaign layout, whose root is a FrameLayout, to a linear layout, a text
 * view, a progress bar and an image button. inflate builds the tree and calls bind. bind finds
 * each child by id and either returns a binding holding all four or throws a NullPointerException
 * naming the first missing id.
 */
package com.evrodex.businessapp.campaign.databinding;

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

import com.evrodex.businessapp.campaign.R;

public final class ItemProgressCampaignBinding implements ViewBinding {
  /**
   * The FrameLayout root passed to bind and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Found as a child below the root, so it is never the same object as rootLayout.
   */
  @NonNull
  public final LinearLayout loadMoreErrorLayout;

  @NonNull
  public final TextView loadMoreErrorText;

  @NonNull
  public final ProgressBar loadMoreProgress;

  /**
   * Typed as ImageButton, so the view with this id must be that class or a subclass, or the
   * implicit cast in bind fails.
   */
  @NonNull
  public final ImageButton loadMoreRetry;

  /**
   * Private, so only bind creates instances, and it does so only after all four lookups succeed.
   */
  private ItemProgressCampaignBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout loadMoreErrorLayout, @NonNull TextView loadMoreErrorText,
      @NonNull ProgressBar loadMoreProgress, @NonNull ImageButton loadMoreRetry) {
    this.rootLayout = rootLayout;
    this.loadMoreErrorLayout = loadMoreErrorLayout;
    this.loadMoreErrorText = loadMoreErrorText;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreRetry = loadMoreRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemProgressCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the item root; attaching happens by hand
    // below.
    View root = inflater.inflate(R.layout.item_progress_campaign, parent, false);
    // attachToParent true with a null parent fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With load_more_error_layout and load_more_error_text present but load_more_progress missing,
   * the block breaks with id equal to R.id.load_more_progress, and load_more_retry is never
   * searched.
   */
  @NonNull
  public static ItemProgressCampaignBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.load_more_error_layout;
      LinearLayout loadMoreErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreErrorLayout == null) {
        break missingId;
      }

      id = R.id.load_more_error_text;
      TextView loadMoreErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreErrorText == null) {
        break missingId;
      }

      id = R.id.load_more_progress;
      ProgressBar loadMoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreProgress == null) {
        break missingId;
      }

      id = R.id.load_more_retry;
      ImageButton loadMoreRetry = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreRetry == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all four children are found, so a wrong root type
      // is reported last.
      return new ItemProgressCampaignBinding((FrameLayout) rootView, loadMoreErrorLayout,
          loadMoreErrorText, loadMoreProgress, loadMoreRetry);
    }
    // The numeric id becomes a readable package:type/entry name here; an id unknown to these
    // resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
