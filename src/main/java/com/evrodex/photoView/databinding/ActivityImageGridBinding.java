/*
 * Gives typed access to the image grid layout, including a RecyclerView and an included top bar
 * that gets its own nested binding. inflate and inflateAttached both delegate to bind. bind checks
 * the required ids in order, wraps the top bar view with IncludeTopBarBinding.bind, and builds the
 * binding. The first missing id ends in a NullPointerException that names it.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityImageGridBinding implements ViewBinding {
  private final LinearLayout root;

  public final TextView textView1;

  /**
   * This is the root itself, so it refers to the same object as getRoot, not to a child.
   */
  public final LinearLayout linearLayout;

  public final RelativeLayout layout1;

  public final RelativeLayout layout2;

  public final RecyclerView recyclerView;

  /**
   * A nested binding around the view found under ViewIds.topBar. Reach the top bar's views through
   * it.
   */
  public final IncludeTopBarBinding topBar;

  public final TextView textView2;

  /**
   * Only bind calls this, after every required lookup has succeeded.
   */
  private ActivityImageGridBinding(LinearLayout root, TextView textView1,
      LinearLayout linearLayout, RelativeLayout layout1, RelativeLayout layout2,
      RecyclerView recyclerView, IncludeTopBarBinding topBar, TextView textView2) {
    this.root = root;
    this.textView1 = textView1;
    this.linearLayout = linearLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.recyclerView = recyclerView;
    this.topBar = topBar;
    this.textView2 = textView2;
  }

  public static ActivityImageGridBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached here, and any attaching happens in the next step.
    View root = inflater.inflate(LayoutIds.activityImageGrid, parent, false);
    // A null parent with attachToParent true throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityImageGridBinding bind(View rootView) {
    int id;
    // On any failed lookup, control breaks to the code after this block, where id still holds the
    // missing view's id.
    missingId: {
      id = ViewIds.gridTextView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The cast happens right after the first lookup, so a non-LinearLayout root fails with
      // ClassCastException only if gridTextView was found.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = ViewIds.imageGridLayout;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = ViewIds.imageGridSecondLayout;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = ViewIds.imageGridRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.topBar;
      // The included layout is located by ViewIds.topBar and kept as a plain View, because its
      // inner views are bound separately on the next line.
      View topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }
      IncludeTopBarBinding binding_topBar = IncludeTopBarBinding.bind(topBar);

      id = ViewIds.imageGridTextView;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new ActivityImageGridBinding((LinearLayout) rootView, textView1, linearLayout, layout1,
          layout2, recyclerView, binding_topBar, textView2);
    }
    // Converts the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, leaving the root unattached.
   */
  public static ActivityImageGridBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
