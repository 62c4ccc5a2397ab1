/*
 * Binds the activity_scan_douments layout, whose ConstraintLayout root holds one TextView,
 * ocrResult. The usual inflate, inflateAndAttach and bind path applies, and bind either finds that
 * single child or throws with its resource name.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityScanDoumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ocrResult;

  private ActivityScanDoumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ocrResult) {
    this.rootView = rootView;
    this.ocrResult = ocrResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  public static ActivityScanDoumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  @CheckResult
  public static ActivityScanDoumentsBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_douments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityScanDoumentsBinding.bind(root);
  }

  @NonNull
  @CheckResult
  public static ActivityScanDoumentsBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that the failure branch after the block can turn it into a
    // resource name.
    int id;
    missingId: {
      id = R.id.ocrResult;
      TextView ocrResult = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ocrResult == null) {
        break missingId;
      }

      // The ConstraintLayout cast makes bind fail with ClassCastException when given a root of
      // another type, even when ocrResult is present.
      return new ActivityScanDoumentsBinding((ConstraintLayout) rootView, ocrResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With only one lookup, this message can only ever name ocrResult.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
