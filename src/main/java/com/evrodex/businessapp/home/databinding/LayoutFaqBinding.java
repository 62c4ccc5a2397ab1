/*
 * Binds one FAQ entry whose root is a LinearLayoutCompat holding a question text, an answer text
 * and an answer table. inflate builds the entry from its layout and passes it to bind. bind casts
 * the root for the container field, then looks up the three children in order, throwing with the
 * resource name of the first one missing.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class LayoutFaqBinding implements ViewBinding {
  private final LinearLayoutCompat rootLayout;

  /**
   * Same object as the root, exposed publicly while the root field itself stays private.
   */
  public final LinearLayoutCompat container;

  public final TableLayout answerTable;

  public final TextView answerText;

  public final TextView questionText;

  private LayoutFaqBinding(LinearLayoutCompat rootLayout,
      LinearLayoutCompat container, TableLayout answerTable,
      TextView answerText, TextView questionText) {
    this.rootLayout = rootLayout;
    this.container = container;
    this.answerTable = answerTable;
    this.answerText = answerText;
    this.questionText = questionText;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  public static LayoutFaqBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view as the entry, which bind
    // needs.
    View root = inflater.inflate(R.layout.layout_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFaqBinding bind(View rootView) {
    // Breaking out of missingId leaves the ID of the absent view in id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any ID is checked. This line cannot break out of the block.
      LinearLayoutCompat container = (LinearLayoutCompat) rootView;

      // Both the answer table and the answer text are required, so the layout must contain both
      // for binding to succeed.
      id = R.id.tl_faq_answer;
      TableLayout answerTable = ViewBindings.findChildViewById(rootView, id);
      if (answerTable == null) {
        break missingId;
      }

      id = R.id.tv_faq_answer;
      TextView answerText = ViewBindings.findChildViewById(rootView, id);
      if (answerText == null) {
        break missingId;
      }

      id = R.id.tv_faq_question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed.
      return new LayoutFaqBinding((LinearLayoutCompat) rootView, container, answerTable, answerText,
          questionText);
    }
    // Turns the int ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static LayoutFaqBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the entry is never attached.
    return inflate(inflater, null, false);
  }
}
