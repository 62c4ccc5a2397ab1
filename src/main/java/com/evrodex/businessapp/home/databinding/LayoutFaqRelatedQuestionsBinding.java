/*
 * Binds a layout that is a single TextView. The root is the only view, so bind needs no ID lookups
 * and has no missing-child failure; inflate simply builds the view and passes it to bind.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.evrodex.businessapp.home.R;

public final class LayoutFaqRelatedQuestionsBinding implements ViewBinding {
  private final TextView rootView;

  /**
   * Same object as the root, exposed as a public field.
   */
  public final TextView text;

  private LayoutFaqRelatedQuestionsBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutFaqRelatedQuestionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_faq_related_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFaqRelatedQuestionsBinding bind(View rootView) {
    // The only null check in bind; its message is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView text = (TextView) rootView;

    return new LayoutFaqRelatedQuestionsBinding((TextView) rootView, text);
  }

  public static LayoutFaqRelatedQuestionsBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the text view is never attached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }
}
