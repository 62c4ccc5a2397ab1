/*
 * Gives typed access to the views of the adjustment layout, either by inflating it or by binding a
 * root view that is already inflated. Both inflate and inflateAttached end in bind. bind looks up
 * each required child by id in a fixed order. It then either builds the immutable binding or
 * throws an exception naming the first id it could not find. Callers read the public fields and
 * getRoot. None of these methods keeps any state between calls.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAdjustmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root view to RelativeLayout, so a layout whose root is
   * another type fails with ClassCastException.
   */
  private final RelativeLayout root;

  /**
   * Set from ViewIds.adjustmentImageView. Field names only number the views, so check bind for
   * which id feeds each field before renaming anything.
   */
  public final ImageView imageView1;

  public final ImageView imageView2;

  public final ImageView imageView3;

  public final TextView textView1;

  /**
   * Set from ViewIds.adjustmentSecondImageView, unlike imageView2 and imageView3, which come from
   * the edit ids.
   */
  public final ImageView imageView4;

  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  public final TextView textView2;

  public final SeekBar seekBar;

  /**
   * Set from ViewIds.adjustmentTextView, the last id that bind checks.
   */
  public final TextView textView3;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a built
   * binding is null.
   */
  private ActivityAdjustmentBinding(RelativeLayout root, ImageView imageView1,
      ImageView imageView2, ImageView imageView3, TextView textView1, ImageView imageView4,
      RelativeLayout layout1, RelativeLayout layout2, TextView textView2, SeekBar seekBar,
      TextView textView3) {
    this.root = root;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView1 = textView1;
    this.imageView4 = imageView4;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.textView2 = textView2;
    this.seekBar = seekBar;
    this.textView3 = textView3;
  }

  public static ActivityAdjustmentBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than the parent. A non-null parent is still
    // used for the root's layout params, and attaching happens separately below.
    View root = inflater.inflate(LayoutIds.activityAdjustment, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdjustmentBinding bind(View rootView) {
    int id;
    // A break out of this labeled block skips the return and falls through to the throw, with id
    // still holding the failed lookup. If several views are missing, only the first in this order
    // is named.
    missingId: {
      id = ViewIds.adjustmentImageView;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.editImageView;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.editSecondImageView;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.editTextView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = ViewIds.adjustmentSecondImageView;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      id = ViewIds.adjustmentTextView;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root cast runs only after all ten lookups succeed.
      return new ActivityAdjustmentBinding((RelativeLayout) rootView, imageView1, imageView2,
          imageView3, textView1, imageView4, layout1, layout2, textView2, seekBar, textView3);
    }
    // Turns the numeric id into its resource name so the message is readable. An id unknown to
    // these resources would make getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no parent-based layout params.
   */
  public static ActivityAdjustmentBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public RelativeLayout getRoot() {
    return root;
  }
}
