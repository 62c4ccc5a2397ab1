/*
 * Binds the fragment_package_benefits layout, which has a header text, one RecyclerView and two
 * Guidelines under a ConstraintLayout root. The inflate methods inflate the layout and pass its
 * root to bind. bind looks up the four ids in order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentPackageBenefitsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Guideline leftMargin;

  /**
   * Bound without an adapter or layout manager; the caller supplies both.
   */
  public final RecyclerView recyclerView;

  public final Guideline rightMargin;

  public final TextView tvBenefitsHeader;

  private FragmentPackageBenefitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline leftMargin, @NonNull RecyclerView recyclerView,
      @NonNull Guideline rightMargin, @NonNull TextView tvBenefitsHeader) {
    this.rootView = rootView;
    this.leftMargin = leftMargin;
    this.recyclerView = recyclerView;
    this.rightMargin = rightMargin;
    this.tvBenefitsHeader = tvBenefitsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackageBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The root is attached below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_package_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageBenefitsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    // A failed lookup breaks out with id still set to the missing entry. For example, a layout
    // without tvBenefitsHeader passes the first three checks and reports tvBenefitsHeader.
    missingId: {
      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tvBenefitsHeader;
      TextView tvBenefitsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefitsHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of another type raises
      // ClassCastException only once every id has been found.
      return new FragmentPackageBenefitsBinding((ConstraintLayout) rootView, leftMargin,
          recyclerView, rightMargin, tvBenefitsHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
