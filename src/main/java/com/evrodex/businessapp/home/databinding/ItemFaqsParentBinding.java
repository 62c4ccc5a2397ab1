/*
 * Binds the FAQ parent row layout, exposing its LinearLayout root, a question icon and the
 * question text. inflate builds the tree and passes it to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one missing, so a returned binding has both set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemFaqsParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFaq;

  @NonNull
  public final TextView tvFaqQuestion;

  private ItemFaqsParentBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFaq,
      @NonNull TextView tvFaqQuestion) {
    this.rootView = rootView;
    this.ivFaq = ivFaq;
    this.tvFaqQuestion = tvFaqQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqsParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqsParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent only supplies its layout params. Attaching is
    // done below when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faqs_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqsParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // iv_faq is checked before tv_faq_question. If the icon and the question are both absent, the
    // error names iv_faq.
    missingId: {
      id = R.id.iv_faq;
      ImageView ivFaq = ViewBindings.findChildViewById(rootView, id);
      if (ivFaq == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. Another root type throws ClassCastException
      // after both lookups pass.
      return new ItemFaqsParentBinding((LinearLayout) rootView, ivFaq, tvFaqQuestion);
    }
    // The break leaves id at the failed lookup, so this name matches the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
