/*
 * Exposes the views of the jcr_info layout: a status text, a yes text and a no text, and a Group,
 * all under a ConstraintLayout root. Either inflate method inflates the layout and hands it to
 * bind. bind casts the root into container, looks up the four children in order and throws with
 * the resource name of the first missing id.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

public final class JcrInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Group; its visibility is applied to the views it references, so hiding it
   * hides all of them together.
   */
  @NonNull
  public final Group jcrButtonBlock;

  @NonNull
  public final TextView tvJcrBtnNo;

  @NonNull
  public final TextView tvJcrBtnYes;

  @NonNull
  public final TextView tvJcrStatusDes;

  /**
   * tvJcrBtnNo and tvJcrBtnYes share a type, so their order here and in the call from bind must
   * match, or the two would be swapped with no compile error.
   */
  private JcrInfoBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout container,
      @NonNull Group jcrButtonBlock, @NonNull TextView tvJcrBtnNo, @NonNull TextView tvJcrBtnYes,
      @NonNull TextView tvJcrStatusDes) {
    this.root = root;
    this.container = container;
    this.jcrButtonBlock = jcrButtonBlock;
    this.tvJcrBtnNo = tvJcrBtnNo;
    this.tvJcrBtnYes = tvJcrBtnYes;
    this.tvJcrStatusDes = tvJcrStatusDes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static JcrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcrInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent for layout params without attaching, so the root itself reaches
    // bind.
    View root = inflater.inflate(R.layout.jcr_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JcrInfoBinding bind(@NonNull View rootView) {
    // Find each required child in turn; break out with its id as soon as one is missing.
    int id;
    missingId: {
      // No id is set before this cast, so a root that is not a ConstraintLayout throws
      // ClassCastException at once, before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.jcr_button_block;
      Group jcrButtonBlock = ViewBindings.findChildViewById(rootView, id);
      if (jcrButtonBlock == null) {
        break missingId;
      }

      // Example: if jcr_button_block is found and tv_jcr_btn_no is not, id holds
      // R.id.tv_jcr_btn_no at the break, and the message names it.
      id = R.id.tv_jcr_btn_no;
      TextView tvJcrBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrBtnNo == null) {
        break missingId;
      }

      id = R.id.tv_jcr_btn_yes;
      TextView tvJcrBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrBtnYes == null) {
        break missingId;
      }

      id = R.id.tv_jcr_status_des;
      TextView tvJcrStatusDes = ViewBindings.findChildViewById(rootView, id);
      if (tvJcrStatusDes == null) {
        break missingId;
      }

      // root and container receive the same view.
      return new JcrInfoBinding((ConstraintLayout) rootView, container, jcrButtonBlock, tvJcrBtnNo,
          tvJcrBtnYes, tvJcrStatusDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
