/*
 * Binds the FAQ title item layout, exposing an icon, two LinearLayouts, a title text view, a plain
 * divider view and the ConstraintLayout root. inflate builds the tree and calls bind. bind
 * resolves five children in a fixed order and takes the title container from the root itself. A
 * missing child raises NullPointerException with its resource name, so every field of a returned
 * instance is set.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemFaqTitlesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgNav;

  @NonNull
  public final LinearLayout llExpandArea;

  /**
   * Refers to the same object as rootView, not to a separate child inside it.
   */
  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed only as View, so the code makes no assumption about its widget class beyond being a
   * view. It is bound from the view13 id, not from an id named divider.
   */
  @NonNull
  public final View divider;

  private ItemFaqTitlesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgNav,
      @NonNull LinearLayout llExpandArea, @NonNull ConstraintLayout titleContainer,
      @NonNull LinearLayout llTitle, @NonNull TextView tvItemTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.imgNav = imgNav;
    this.llExpandArea = llExpandArea;
    this.titleContainer = titleContainer;
    this.llTitle = llTitle;
    this.tvItemTitle = tvItemTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqTitlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqTitlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_faq_titles, parent, false);
    // A true attachToParent calls addView on parent directly, so the three-argument inflate then
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqTitlesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is imgNav, llExpandArea, llTitle, tvItemTitle, view13. If llTitle and view13 are both
    // absent, llTitle is the one reported.
    missingId: {
      id = R.id.imgNav;
      ImageView imgNav = ViewBindings.findChildViewById(rootView, id);
      if (imgNav == null) {
        break missingId;
      }

      id = R.id.llExpandArea;
      LinearLayout llExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (llExpandArea == null) {
        break missingId;
      }

      // No lookup is made for the container because it is the root, so it can never cause the
      // missing-view error and id is not updated.
      ConstraintLayout titleContainer = (ConstraintLayout) rootView;

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvItemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // The field is named divider but this lookup uses view13, so the failure message would show
      // view13 rather than divider.
      id = R.id.view13;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through titleContainer, as the container. Both
      // casts need a ConstraintLayout root.
      return new ItemFaqTitlesBinding((ConstraintLayout) rootView, imgNav, llExpandArea,
          titleContainer, llTitle, tvItemTitle, divider);
    }
    // id holds whichever of the five lookups returned null, since each break leaves it at that
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
