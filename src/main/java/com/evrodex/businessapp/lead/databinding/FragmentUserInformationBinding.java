/*
 * Binds the user-information layout: a ConstraintLayout root holding name, locality, separator and
 * service texts, an image and a center guideline. Both inflate overloads hand the inflated root to
 * bind. bind checks each child by id and either returns a binding with every field set or throws,
 * naming the first missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentUserInformationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ImageView nameImage;

  @NonNull
  public final TextView localityText;

  @NonNull
  public final TextView separatorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView serviceText;

  /**
   * The constructor is private and bind is its only caller, so rootView2 is always the root view
   * and rootView and rootLayout alias each other.
   */
  private FragmentUserInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull Guideline centerGuideline,
      @NonNull ImageView nameImage, @NonNull TextView localityText,
      @NonNull TextView separatorText, @NonNull TextView nameText, @NonNull TextView serviceText) {
    this.rootView = rootView;
    this.rootLayout = rootView2;
    this.centerGuideline = centerGuideline;
    this.nameImage = nameImage;
    this.localityText = localityText;
    this.separatorText = separatorText;
    this.nameText = nameText;
    this.serviceText = serviceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so the returned view is the layout root
    // rather than the parent. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_user_information, parent, false);
    // attachToParent set to true with a null parent fails with a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The id checks run from center_line down to tvService. If ivName and tvName were both
    // missing, the search stops at ivName and only ivName is reported.
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException before any missing-view check can run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.center_line;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView nameImage = ViewBindings.findChildViewById(rootView, id);
      if (nameImage == null) {
        break missingId;
      }

      id = R.id.tvLocality;
      TextView localityText = ViewBindings.findChildViewById(rootView, id);
      if (localityText == null) {
        break missingId;
      }

      id = R.id.tv_locality_uf_separator;
      TextView separatorText = ViewBindings.findChildViewById(rootView, id);
      if (separatorText == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView serviceText = ViewBindings.findChildViewById(rootView, id);
      if (serviceText == null) {
        break missingId;
      }

      return new FragmentUserInformationBinding((ConstraintLayout) rootView, rootView2,
          centerGuideline, nameImage, localityText, separatorText, nameText, serviceText);
    }
    // getResourceName maps the last id tried to its package:type/name string for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
