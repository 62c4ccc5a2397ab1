/*
 * Gives typed access to the proof list layout, a ConstraintLayout root holding one required
 * RecyclerView. Both inflate overloads funnel into bind, which looks up that list by id. bind
 * either builds the binding or throws a NullPointerException carrying the missing id's resource
 * name.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessProofListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView proofList;

  private FragmentBusinessProofListBinding(ConstraintLayout rootView,
      RecyclerView proofList) {
    this.rootView = rootView;
    this.proofList = proofList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentBusinessProofListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBusinessProofListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The root is attached afterwards only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_business_proof_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusinessProofListBinding bind(View rootView) {
    // Breaks out with the id of the required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_proof;
      RecyclerView proofList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (proofList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBusinessProofListBinding((ConstraintLayout) rootView, proofList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
