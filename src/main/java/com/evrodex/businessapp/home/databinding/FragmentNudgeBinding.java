/*
 * Binds the fragment_nudge layout, a LinearLayout root holding a title TextView, a
 * ConstraintLayout and a RecyclerView, into typed fields. inflate produces the root and passes it
 * to bind. bind looks up the three children in order and throws a NullPointerException that names
 * the first one missing.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentNudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView improveTitle;

  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final RecyclerView pcsRecyclerView;

  private FragmentNudgeBinding(@NonNull LinearLayout rootView, @NonNull TextView improveTitle,
      @NonNull ConstraintLayout linearLayout6, @NonNull RecyclerView pcsRecyclerView) {
    this.rootLayout = rootView;
    this.improveTitle = improveTitle;
    this.linearLayout6 = linearLayout6;
    this.pcsRecyclerView = pcsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentNudgeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached, and its layout_ attributes are not applied against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent only supplies layout params. Asking to attach with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_nudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNudgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported below.
    int id;
    // Because id is set just before each lookup, breaking out leaves it on the missing view's id.
    // For example, a layout without pcs_recycler_view fails with a message ending in
    // id/pcs_recycler_view.
    missingId: {
      id = R.id.improve_title;
      TextView improveTitle = ViewBindings.findChildViewById(rootView, id);
      if (improveTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      ConstraintLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.pcs_recycler_view;
      RecyclerView pcsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pcsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three views are found. Any other root type
      // throws ClassCastException here.
      return new FragmentNudgeBinding((LinearLayout) rootView, improveTitle, linearLayout6,
          pcsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
