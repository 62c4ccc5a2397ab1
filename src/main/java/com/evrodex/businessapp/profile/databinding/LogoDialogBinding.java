/*
 * Wraps the logo_dialog layout as typed fields: a LinearLayout root with a cancel button, delete,
 * gallery and camera text views, and a RelativeLayout cancel container. All paths go through bind,
 * which resolves the five children in order and throws on the first missing one. The public final
 * fields give the caller one reference per view for the dialog's lifetime.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LogoDialogBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFreeBizCheckCancel;

  @NonNull
  public final TextView deleteLogo;

  @NonNull
  public final TextView galleryLabel;

  /**
   * A RelativeLayout child that is bound alongside the cancel button as a separate view.
   */
  @NonNull
  public final RelativeLayout rlCancel;

  @NonNull
  public final TextView tvCameraLabel;

  private LogoDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnFreeBizCheckCancel,
      @NonNull TextView deleteLogo, @NonNull TextView galleryLabel,
      @NonNull RelativeLayout rlCancel, @NonNull TextView tvCameraLabel) {
    this.rootView = rootView;
    this.btnFreeBizCheckCancel = btnFreeBizCheckCancel;
    this.deleteLogo = deleteLogo;
    this.galleryLabel = galleryLabel;
    this.rlCancel = rlCancel;
    this.tvCameraLabel = tvCameraLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only supplies layout params, so the returned root is the
    // dialog layout itself.
    View root = inflater.inflate(R.layout.logo_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoDialogBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing one is reported by its ID.
    int id;
    // id is updated before each lookup so that the error path below can name the one that failed.
    missingId: {
      id = R.id.btn_free_biz_check_cancel;
      // A view with this ID that is not a Button makes this generic assignment throw
      // ClassCastException instead of breaking out.
      Button btnFreeBizCheckCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFreeBizCheckCancel == null) {
        break missingId;
      }

      id = R.id.delete_logo;
      TextView deleteLogo = ViewBindings.findChildViewById(rootView, id);
      if (deleteLogo == null) {
        break missingId;
      }

      id = R.id.gallery_label;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.rl_cancel;
      RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlCancel == null) {
        break missingId;
      }

      id = R.id.tv_camera_label;
      TextView tvCameraLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast fails if the layout root is not
      // a LinearLayout.
      return new LogoDialogBinding((LinearLayout) rootView, btnFreeBizCheckCancel, deleteLogo,
          galleryLabel, rlCancel, tvCameraLabel);
    }
    // Example: if btn_free_biz_check_cancel, delete_logo and gallery_label are found but rl_cancel
    // is not, id is R.id.rl_cancel and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
