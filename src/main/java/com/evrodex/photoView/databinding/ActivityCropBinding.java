/*
 * Gives typed access to the views of the crop layout, including a CropImageView, either by
 * inflating it or by binding an existing root. inflate delegates to inflateAttached, which
 * inflates and then delegates to bind. bind checks ten child ids in a fixed order and stops at the
 * first one that is absent. It reports that id through a NullPointerException; when all ten are
 * present, it builds the binding. The resulting object only holds final references and does no
 * work after construction.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evrodex.photoView.cropView.CropImageView;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCropBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root view cast to RelativeLayout once every lookup has
   * succeeded.
   */
  private final RelativeLayout root;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final TextView textView1;

  /**
   * Set from ViewIds.cropImageView but typed as a plain ImageView. The CropImageView instance
   * comes from ViewIds.cropView and lives in cropImageView.
   */
  public final ImageView imageView3;

  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  /**
   * Set from ViewIds.cropView. If that id resolves to a view of another class, the generic
   * findChildViewById call fails with ClassCastException here rather than returning null.
   */
  public final CropImageView cropImageView;

  /**
   * Set from ViewIds.cropSecondImageView.
   */
  public final ImageView imageView4;

  public final TextView textView2;

  public final SeekBar seekBar;

  /**
   * Reached only from bind, so every argument has already been found and is non-null.
   */
  private ActivityCropBinding(RelativeLayout root, ImageView imageView1, ImageView imageView2,
      TextView textView1, ImageView imageView3, RelativeLayout layout1, RelativeLayout layout2,
      CropImageView cropImageView, ImageView imageView4, TextView textView2, SeekBar seekBar) {
    this.root = root;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.textView1 = textView1;
    this.imageView3 = imageView3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.cropImageView = cropImageView;
    this.imageView4 = imageView4;
    this.textView2 = textView2;
    this.seekBar = seekBar;
  }

  public static ActivityCropBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root, not the parent, is returned.
    // Attaching, when requested, happens on the next line.
    View root = inflater.inflate(LayoutIds.activityCrop, parent, false);
    // addView on a null parent throws NullPointerException, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCropBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, leaving id set to the view that was
    // missing. The lookup order therefore decides which id appears in the message when more than
    // one is absent.
    missingId: {
      id = ViewIds.editImageView;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.editSecondImageView;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.editTextView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.cropImageView;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.editLayout;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ViewIds.editSecondLayout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ViewIds.cropView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = ViewIds.cropSecondImageView;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ViewIds.editSecondTextView;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = ViewIds.editSeekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ActivityCropBinding((RelativeLayout) rootView, imageView1, imageView2, textView1,
          imageView3, layout1, layout2, cropImageView, imageView4, textView2, seekBar);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root stays unattached and gets no layout params from a container.
   */
  public static ActivityCropBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
