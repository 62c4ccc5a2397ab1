/*
 * Wraps the fragment_award layout's views: an upload button, a Group, an image, a text view, a
 * certificate RecyclerView, a bottom LinearLayout and a bottom view. The two inflate overloads
 * produce the tree and delegate to bind. bind checks the seven required ids in order and either
 * builds an instance around the ConstraintLayout root or throws with the name of the first absent
 * id. All fields are final and assigned only in the private constructor.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAwardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadAward;

  /**
   * ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so callers can toggle those views through this one field.
   */
  @NonNull
  public final Group groupEmptyAward;

  @NonNull
  public final ImageView ivAward;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCertificate;

  @NonNull
  public final TextView tvEmptyAward;

  @NonNull
  public final View viewBottom;

  private FragmentAwardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUploadAward,
      @NonNull Group groupEmptyAward, @NonNull ImageView ivAward, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvCertificate, @NonNull TextView tvEmptyAward,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.btnUploadAward = btnUploadAward;
    this.groupEmptyAward = groupEmptyAward;
    this.ivAward = ivAward;
    this.llBottom = llBottom;
    this.rvCertificate = rvCertificate;
    this.tvEmptyAward = tvEmptyAward;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so the returned
    // root is the layout's own.
    View root = inflater.inflate(R.layout.fragment_award, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break leaves id at the failing lookup, so the throw below names that view. For example, a
    // missing iv_award with both earlier views present reports iv_award.
    missingId: {
      id = R.id.btn_upload_award;
      Button btnUploadAward = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUploadAward == null) {
        break missingId;
      }

      id = R.id.group_empty_award;
      Group groupEmptyAward = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupEmptyAward == null) {
        break missingId;
      }

      id = R.id.iv_award;
      ImageView ivAward = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAward == null) {
        break missingId;
      }

      // R.id.ll_bottom is also used by other layouts. The search stays within this rootView, so
      // here the shared id resolves as a LinearLayout.
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_certificate;
      RecyclerView rvCertificate = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCertificate == null) {
        break missingId;
      }

      id = R.id.tv_empty_award;
      TextView tvEmptyAward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyAward == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      // Untyped lookup: any view with id view_bottom passes.
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentAwardBinding((ConstraintLayout) rootView, btnUploadAward, groupEmptyAward,
          ivAward, llBottom, rvCertificate, tvEmptyAward, viewBottom);
    }
    // getResourceName gives the id's package:type/entry text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
