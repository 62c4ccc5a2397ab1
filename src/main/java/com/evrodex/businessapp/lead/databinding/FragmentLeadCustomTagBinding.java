/*
 * Holds typed references to the views of the fragment_lead_custom_tag layout. inflate builds that
 * layout and passes its root to bind, which finds the tag container and the empty-tag label by id
 * and keeps them with the root. bind can also wrap a view inflated elsewhere. A layout missing
 * either child makes bind throw instead of returning a partial binding.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class FragmentLeadCustomTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTagContainer;

  @NonNull
  public final TextView textEmptyTagLabel;

  private FragmentLeadCustomTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTagContainer, @NonNull TextView textEmptyTagLabel) {
    this.rootView = rootView;
    this.llTagContainer = llTagContainer;
    this.textEmptyTagLabel = textEmptyTagLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadCustomTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadCustomTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the check below adds it to the parent once,
    // and only when asked. Passing the parent still gives the root layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_lead_custom_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadCustomTagBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource id.
    int id;
    // id is set before each lookup so that a break leaves it naming the absent view. With the
    // container found and the label missing, the message names text_empty_tag_label.
    missingId: {
      id = R.id.ll_tag_container;
      LinearLayout llTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTagContainer == null) {
        break missingId;
      }

      id = R.id.text_empty_tag_label;
      TextView textEmptyTagLabel = ViewBindings.findChildViewById(rootView, id);
      if (textEmptyTagLabel == null) {
        break missingId;
      }

      return new FragmentLeadCustomTagBinding((LinearLayout) rootView, llTagContainer,
          textEmptyTagLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
