/*
 * Wraps the item_information_attribute_text_area layout in an object with typed fields; the
 * layout's root is a LinearLayout holding a CustomEditText and a header TextView. Both inflate
 * overloads end in bind, which looks up each child by id and throws a NullPointerException naming
 * the first one it cannot find. Callers therefore get either a fully populated binding or an
 * exception.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemInformationAttributeTextAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomEditText tvArea;

  @NonNull
  public final TextView tvHeader;

  private ItemInformationAttributeTextAreaBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomEditText tvArea, @NonNull TextView tvHeader) {
    this.rootLayout = rootLayout;
    this.tvArea = tvArea;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemInformationAttributeTextAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInformationAttributeTextAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the item root rather than the parent, while the
    // parent still shapes the layout params. The addView below attaches the root only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_information_attribute_text_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInformationAttributeTextAreaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.tv_area;
      CustomEditText tvArea = (CustomEditText) ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is anything other than a
      // LinearLayout.
      return new ItemInformationAttributeTextAreaBinding((LinearLayout) rootView, tvArea, tvHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
