/*
 * Binds the R.layout.item_need_list row to typed fields: chevRight, cplGroup, cplValue, needName,
 * tvProjectedLeads, two margin guidelines and view4. inflate creates the tree and delegates to
 * bind, which resolves eight ids in a fixed order. The binding is constructed only when all eight
 * are present. Otherwise bind throws a NullPointerException naming the first missing id. The root
 * is never looked up; it is cast to ConstraintLayout when the binding is built.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNeedListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevRight;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references as one unit, so
   * changing it changes those views too. Which views belong to it is decided by the layout.
   */
  @NonNull
  public final Group cplGroup;

  @NonNull
  public final TextView cplValue;

  /**
   * Guidelines are invisible, zero-size positioning helpers, yet bind still requires them.
   * Removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline leftMargin;

  @NonNull
  public final TextView needName;

  @NonNull
  public final Guideline rightMargin;

  @NonNull
  public final TextView tvProjectedLeads;

  @NonNull
  public final View view4;

  /**
   * Only bind calls this, with every argument already checked for null.
   */
  private ItemNeedListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevRight,
      @NonNull Group cplGroup, @NonNull TextView cplValue, @NonNull Guideline leftMargin,
      @NonNull TextView needName, @NonNull Guideline rightMargin,
      @NonNull TextView tvProjectedLeads, @NonNull View view4) {
    this.rootView = rootView;
    this.chevRight = chevRight;
    this.cplGroup = cplGroup;
    this.cplValue = cplValue;
    this.leftMargin = leftMargin;
    this.needName = needName;
    this.rightMargin = rightMargin;
    this.tvProjectedLeads = tvProjectedLeads;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but not attached, so bind receives the row's
    // root and not the parent.
    View root = inflater.inflate(R.layout.item_need_list, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNeedListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. The first null breaks out with id still set to that
    // lookup's id.
    missingId: {
      id = R.id.chevRight;
      ImageView chevRight = ViewBindings.findChildViewById(rootView, id);
      if (chevRight == null) {
        break missingId;
      }

      id = R.id.cplGroup;
      Group cplGroup = ViewBindings.findChildViewById(rootView, id);
      if (cplGroup == null) {
        break missingId;
      }

      id = R.id.cplValue;
      TextView cplValue = ViewBindings.findChildViewById(rootView, id);
      if (cplValue == null) {
        break missingId;
      }

      id = R.id.left_margin;
      Guideline leftMargin = ViewBindings.findChildViewById(rootView, id);
      if (leftMargin == null) {
        break missingId;
      }

      id = R.id.needName;
      TextView needName = ViewBindings.findChildViewById(rootView, id);
      if (needName == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMargin = ViewBindings.findChildViewById(rootView, id);
      if (rightMargin == null) {
        break missingId;
      }

      id = R.id.tvProjectedLeads;
      TextView tvProjectedLeads = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectedLeads == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ItemNeedListBinding((ConstraintLayout) rootView, chevRight, cplGroup, cplValue,
          leftMargin, needName, rightMargin, tvProjectedLeads, view4);
    }
    // Example: if right_margin is absent, the five lookups before it pass and id equals
    // R.id.right_margin here. The message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
