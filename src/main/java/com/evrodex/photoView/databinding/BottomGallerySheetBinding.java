/*
 * Gives typed access to the bottom gallery sheet layout, which has two image views, a RecyclerView
 * and a TextView under a LinearLayout root. Creation runs inflate to inflateAttached to bind. bind
 * casts the root first and then requires four children by id. It throws a NullPointerException
 * naming the first one that is missing.
 */
package com.evrodex.photoView.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import imagepicker.LayoutIds;
import imagepicker.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomGallerySheetBinding implements ViewBinding {
  private final LinearLayout root;

  /**
   * This is the root itself, so it is the same object as the one getRoot returns.
   */
  public final LinearLayout linearLayout;

  public final AppCompatImageView imageView1;

  public final AppCompatImageView imageView2;

  public final RecyclerView recyclerView;

  public final TextView textView;

  /**
   * Called only from bind once every lookup has returned a view.
   */
  private BottomGallerySheetBinding(LinearLayout root, LinearLayout linearLayout,
      AppCompatImageView imageView1, AppCompatImageView imageView2, RecyclerView recyclerView,
      TextView textView) {
    this.root = root;
    this.linearLayout = linearLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public static BottomGallerySheetBinding inflateAttached(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and returned. Attaching is decided by the flag that follows.
    View root = inflater.inflate(LayoutIds.bottomGallerySheet, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomGallerySheetBinding bind(View rootView) {
    int id;
    // Any null lookup breaks to the code after this block, where id names the failing view.
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing id could be reported.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = ViewIds.sheetImageView;
      AppCompatImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.sheetSecondImageView;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = ViewIds.sheetRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.sheetTextView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast a second time here and passed as both root and linearLayout.
      return new BottomGallerySheetBinding((LinearLayout) rootView, linearLayout, imageView1,
          imageView2, recyclerView, textView);
    }
    // Reports the missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the sheet root is left unattached.
   */
  public static BottomGallerySheetBinding inflate(LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }
}
