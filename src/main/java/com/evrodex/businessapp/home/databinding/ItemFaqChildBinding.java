/*
 * Binds the FAQ child row layout, exposing its LinearLayout root, an answer table and an answer
 * text view. inflate creates the tree and passes it to bind. bind requires both children under the
 * root and throws NullPointerException naming the first absent one, so a returned binding always
 * holds both views.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ItemFaqChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TableLayout tlFaqAnswer;

  @NonNull
  public final TextView tvFaqAnswer;

  private ItemFaqChildBinding(@NonNull LinearLayout rootView, @NonNull TableLayout tlFaqAnswer,
      @NonNull TextView tvFaqAnswer) {
    this.rootView = rootView;
    this.tlFaqAnswer = tlFaqAnswer;
    this.tvFaqAnswer = tvFaqAnswer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a real parent gives the root matching layout params. A
    // true attachToParent then adds it explicitly and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_faq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tl_faq_answer is looked up first, so if both children are missing the message names
    // tl_faq_answer rather than tv_faq_answer.
    missingId: {
      id = R.id.tl_faq_answer;
      TableLayout tlFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tlFaqAnswer == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      TextView tvFaqAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqAnswer == null) {
        break missingId;
      }

      // Assumes the row's root is a LinearLayout. Another root type throws ClassCastException
      // here.
      return new ItemFaqChildBinding((LinearLayout) rootView, tlFaqAnswer, tvFaqAnswer);
    }
    // Resolves id to its resource name so the exception identifies the missing view by name rather
    // than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
