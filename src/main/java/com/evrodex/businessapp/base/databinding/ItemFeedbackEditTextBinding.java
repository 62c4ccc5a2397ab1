/*
 * Holds typed references to the item_feedback_edit_text layout's title TextView and its
 * CustomEditText rating input. inflate and inflateAndAttach inflate that layout and pass the root
 * to bind. bind looks up both children by ID and builds the binding only when both exist.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;

public final class ItemFeedbackEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEditText etRating;

  @NonNull
  public final TextView tvTextTitle;

  /**
   * Private: bind calls it only after both lookups succeed, so both fields are non-null.
   */
  private ItemFeedbackEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEditText etRating, @NonNull TextView tvTextTitle) {
    this.rootView = rootView;
    this.etRating = etRating;
    this.tvTextTitle = tvTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackEditTextBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the root is added manually,
    // and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackEditTextBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // A missing child breaks out with id naming it; if etRating is absent, tvTextTitle is never
    // searched.
    missingId: {
      id = R.id.etRating;
      CustomEditText etRating = ViewBindings.findChildViewById(rootView, id);
      if (etRating == null) {
        break missingId;
      }

      id = R.id.tvTextTitle;
      TextView tvTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemFeedbackEditTextBinding((LinearLayout) rootView, etRating, tvTextTitle);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
