/*
 * Binds the single RecyclerView of R.layout.fragment_refer_earn_faq, whose root is a LinearLayout.
 * inflate builds the tree and calls bind, and bind either returns the binding or throws a
 * NullPointerException naming R.id.rv_list when that view is absent.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for fragment_refer_earn_faq.xml.
 */
public final class FragmentReferEarnFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to R.id.rv_list. No adapter is attached in this class.
   */
  @NonNull
  public final RecyclerView faqList;

  private FragmentReferEarnFaqBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView faqList) {
    this.rootView = rootView;
    this.faqList = faqList;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferEarnFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferEarnFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_refer_earn_faq, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferEarnFaqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, id can only ever hold R.id.rv_list when the throw runs.
      id = R.id.rv_list;
      RecyclerView faqList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (faqList == null) {
        break missingId;
      }

      // The LinearLayout cast requires that to be the layout's root type.
      return new FragmentReferEarnFaqBinding((LinearLayout) rootView, faqList);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
