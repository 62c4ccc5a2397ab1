/*
 * Gives typed access to the proof gallery layout, whose root LinearLayout is also exposed as
 * container. The inflate overloads pass the new root to bind. bind needs only one child lookup and
 * throws a NullPointerException naming rv_proof_document_list when it is absent.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBusinessProofGalleryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout container;

  public final RecyclerView proofDocumentList;

  private FragmentBusinessProofGalleryBinding(LinearLayout rootView,
      LinearLayout container, RecyclerView proofDocumentList) {
    this.rootView = rootView;
    this.container = container;
    this.proofDocumentList = proofDocumentList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBusinessProofGalleryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentBusinessProofGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only shaping the layout params. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_business_proof_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentBusinessProofGalleryBinding bind(View rootView) {
    // Breaks out with the id of the required view that is missing.
    int id;
    missingId: {
      // The root doubles as the container, so the binding holds it twice and no lookup can fail
      // for it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.rv_proof_document_list;
      RecyclerView proofDocumentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (proofDocumentList == null) {
        break missingId;
      }

      return new FragmentBusinessProofGalleryBinding((LinearLayout) rootView, container,
          proofDocumentList);
    }
    // Only one id is tried before this point, so the message always names that list id.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
