/*
 * Binds the activity_payment_success layout: one ImageView and three TextViews under a
 * ConstraintLayout root. bind looks them up in a fixed order (ivSuccess, tvContent,
 * tvGoToDashboard, tvTitle) and throws at the first one absent, naming it. Only when all four are
 * found does it call the private constructor. inflate and inflateAndAttach inflate the layout and
 * then hand its root to bind.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evrodex.businessapp.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Field names drop their id prefixes: successImage is ivSuccess, content is tvContent,
   * goToDashboard is tvGoToDashboard and title is tvTitle.
   */
  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView goToDashboard;

  @NonNull
  public final TextView title;

  private ActivityPaymentSuccessBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView successImage, @NonNull TextView content, @NonNull TextView goToDashboard,
      @NonNull TextView title) {
    this.root = root;
    this.successImage = successImage;
    this.content = content;
    this.goToDashboard = goToDashboard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root for bind. Attaching by hand requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentSuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Each step sets id before searching, so after a break id names the failed lookup. For
      // example, if tvContent is missing but ivSuccess exists, the second step breaks with id
      // equal to R.id.tvContent.
      id = R.id.ivSuccess;
      ImageView successImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvGoToDashboard;
      TextView goToDashboard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goToDashboard == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed. A non-ConstraintLayout root
      // therefore throws ClassCastException here, not a missing-view error.
      return new ActivityPaymentSuccessBinding((ConstraintLayout) rootView, successImage, content,
          goToDashboard, title);
    }
    // Only the first missing id is ever reported, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
