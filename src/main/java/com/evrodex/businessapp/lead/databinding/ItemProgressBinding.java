/*
 * Gives typed access to the item_progress layout: a FrameLayout root holding a progress bar, an
 * error layout, an error text and a retry button. Instances are built only in bind, which callers
 * reach directly on an existing view or through the inflate methods after the layout is inflated.
 * bind looks up the four children in a fixed order and fails with the name of the first missing
 * id.
 */
package com.evrodex.businessapp.lead.databinding;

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

import com.evrodex.businessapp.lead.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout loadMoreErrorLayout;

  @NonNull
  public final TextView loadMoreErrorText;

  @NonNull
  public final ProgressBar loadMoreProgress;

  @NonNull
  public final ImageButton loadMoreRetry;

  private ItemProgressBinding(@NonNull FrameLayout root,
      @NonNull LinearLayout loadMoreErrorLayout, @NonNull TextView loadMoreErrorText,
      @NonNull ProgressBar loadMoreProgress, @NonNull ImageButton loadMoreRetry) {
    this.root = root;
    this.loadMoreErrorLayout = loadMoreErrorLayout;
    this.loadMoreErrorText = loadMoreErrorText;
    this.loadMoreProgress = loadMoreProgress;
    this.loadMoreRetry = loadMoreRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    // Attaching here, and not through the inflater, keeps the returned view the layout root that
    // bind expects, since an attaching inflate returns the parent instead; a null parent with
    // attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    // Worked case: if load_more_error_layout and load_more_error_text are found but
    // load_more_progress is not, id still holds R.id.load_more_progress at the break and that name
    // goes into the message.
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

      // The FrameLayout cast happens last, so a root of another type throws ClassCastException
      // only when every child lookup has succeeded.
      return new ItemProgressBinding((FrameLayout) rootView, loadMoreErrorLayout, loadMoreErrorText,
          loadMoreProgress, loadMoreRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
