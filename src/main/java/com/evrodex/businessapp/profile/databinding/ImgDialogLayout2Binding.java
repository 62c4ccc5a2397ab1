/*
 * Binds a dialog layout rooted in a LinearLayout to a close image, a details image, delete, edit
 * and save texts, and an inner layout. inflate delegates to inflateAndAttach, which inflates,
 * optionally attaches, then calls bind. bind finds the six children in order and either builds the
 * binding or throws with the resource name of the first missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All references are final and set once by bind through the private constructor.
 */
public final class ImgDialogLayout2Binding implements ViewBinding {

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView closeImage;

  /**
   * image_delete is bound as a TextView, not an ImageView, so the layout's view with that id must
   * be a TextView or the assignment throws ClassCastException.
   */
  @NonNull
  public final TextView deleteText;

  @NonNull
  public final ImageView detailsImage;

  /**
   * Bound from image_edit and typed as TextView; the field's name refers to that view, not to an
   * EditText.
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final LinearLayout logoDialogLayout;

  private ImgDialogLayout2Binding(@NonNull LinearLayout rootView, @NonNull ImageView closeImage,
      @NonNull TextView deleteText, @NonNull ImageView detailsImage, @NonNull TextView editText,
      @NonNull TextView saveText, @NonNull LinearLayout logoDialogLayout) {
    this.rootLayout = rootView;
    this.closeImage = closeImage;
    this.deleteText = deleteText;
    this.detailsImage = detailsImage;
    this.editText = editText;
    this.saveText = saveText;
    this.logoDialogLayout = logoDialogLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static ImgDialogLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflateAndAttach(inflater, null, false);
  }

  @NonNull
  public static ImgDialogLayout2Binding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root rather than parent; a true
    // attachToParent requires a non-null parent for the addView below.
    final View root = inflater.inflate(R.layout.img_dialog_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImgDialogLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id, which the code
    // after the block uses for the message.
    missingId: {
      id = R.id.image_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.image_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.image_details;
      ImageView detailsImage = ViewBindings.findChildViewById(rootView, id);
      if (detailsImage == null) {
        break missingId;
      }

      id = R.id.image_edit;
      TextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.image_save;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.ll_logoDialog;
      LinearLayout logoDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoDialogLayout == null) {
        break missingId;
      }

      // Reached only if all six children were found; the root is cast to LinearLayout only here,
      // after the child checks.
      return new ImgDialogLayout2Binding((LinearLayout) rootView, closeImage, deleteText,
          detailsImage, editText, saveText, logoDialogLayout);
    }
    // For example, if ll_logoDialog is the only absent id, all five earlier lookups succeed and
    // the message ends with a name of the form package:id/ll_logoDialog.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
