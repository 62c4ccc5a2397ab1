/*
 * Binds item_amendment_header, a ConstraintLayout holding two TextViews, tv_amendment_date and
 * tv_download_label, exposed as textAmendmentDate and textDownloadLabel. The download view here is
 * a TextView, whereas ItemAmendmentBinding binds an ImageButton. inflate passes the root to bind,
 * which throws if either id is missing.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemAmendmentHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textAmendmentDate;

  @NonNull
  public final TextView textDownloadLabel;

  private ItemAmendmentHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAmendmentDate, @NonNull TextView textDownloadLabel) {
    this.rootView = rootView;
    this.textAmendmentDate = textAmendmentDate;
    this.textDownloadLabel = textDownloadLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAmendmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAmendmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is this header's own root; attaching with addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_amendment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAmendmentHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // tv_amendment_date is checked first, so with both children absent the message names it, not
      // tv_download_label.
      id = R.id.tv_amendment_date;
      TextView textAmendmentDate = ViewBindings.findChildViewById(rootView, id);
      if (textAmendmentDate == null) {
        break missingId;
      }

      id = R.id.tv_download_label;
      TextView textDownloadLabel = ViewBindings.findChildViewById(rootView, id);
      if (textDownloadLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException.
      return new ItemAmendmentHeaderBinding((ConstraintLayout) rootView, textAmendmentDate,
          textDownloadLabel);
    }
    // getResourceName gives the full id name for the message, ending in id/tv_download_label when
    // only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
