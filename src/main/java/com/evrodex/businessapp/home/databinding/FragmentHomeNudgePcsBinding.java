/*
 * Exposes the views of fragment_home_nudge_pcs: a title, a description, an ask_now TextView, a
 * Group and the ConstraintLayout root. inflate builds the hierarchy and delegates to bind. bind
 * looks up four child IDs in order and throws a NullPointerException naming the first one that is
 * missing. The root is available both through getRoot() and through the rootLayout field, which
 * hold the same object.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class FragmentHomeNudgePcsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askNow;

  /**
   * A ConstraintLayout Group, so visibility set on it applies to every view it references
   * together.
   */
  @NonNull
  public final Group nudgeGroup;

  @NonNull
  public final TextView nudgePcsDesc;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nudgePcsTitle;

  private FragmentHomeNudgePcsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askNow,
      @NonNull Group nudgeGroup, @NonNull TextView nudgePcsDesc,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView nudgePcsTitle) {
    this.rootView = rootView;
    this.askNow = askNow;
    this.nudgeGroup = nudgeGroup;
    this.nudgePcsDesc = nudgePcsDesc;
    this.rootLayout = rootLayout;
    this.nudgePcsTitle = nudgePcsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNudgePcsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNudgePcsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. Attachment follows separately, and with
    // attachToParent true it requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_nudge_pcs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNudgePcsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    missingId: {
      id = R.id.ask_now;
      TextView askNow = ViewBindings.findChildViewById(rootView, id);
      if (askNow == null) {
        break missingId;
      }

      id = R.id.nudge_group;
      Group nudgeGroup = ViewBindings.findChildViewById(rootView, id);
      if (nudgeGroup == null) {
        break missingId;
      }

      id = R.id.nudge_pcs_desc;
      TextView nudgePcsDesc = ViewBindings.findChildViewById(rootView, id);
      if (nudgePcsDesc == null) {
        break missingId;
      }

      // This is the root itself, with no lookup, so it cannot fail. It sits between lookups
      // without affecting which ID is reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.nudge_pcs_title;
      TextView nudgePcsTitle = ViewBindings.findChildViewById(rootView, id);
      if (nudgePcsTitle == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as rootLayout. A non-ConstraintLayout
      // root would already have failed at the earlier cast.
      return new FragmentHomeNudgePcsBinding((ConstraintLayout) rootView, askNow, nudgeGroup,
          nudgePcsDesc, rootLayout, nudgePcsTitle);
    }
    // The resource name of the failed ID, for example that of R.id.nudge_pcs_title, makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
