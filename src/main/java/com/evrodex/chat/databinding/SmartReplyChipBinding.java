package com.evrodex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class SmartReplyChipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView chipText;

  private SmartReplyChipBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipText = chipText;
  }

  /**
   * Inflates and optionally attaches the layout hierarchy to a given parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent A parent to which the layout hierarchy is attached to.
   * @param attachToParent True to attach the inflated hierarchy to the parent, false otherwise.
   * @return A newly-inflated {@code SmartReplyChipBinding} object.
   */
  @NonNull
  public static SmartReplyChipBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added below, so bind() always receives the inflated root,
    // never the parent.
    View rootView = inflater.inflate(LayoutIds2.layoutSmartReplyChip, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds a resolved view hierarchy to a new binding instance.
   *
   * <p>The provided root view must represent the layout from which this binding is based.
   *
   * @param rootView The root view of the resolved view hierarchy.
   * @return A newly-created {@code SmartReplyChipBinding} object.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static SmartReplyChipBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID searched, so a break reports the view that was not found.
    missingId: {
      id = ViewIds.smartReplyChipText;
      TextView chipText = rootView.findViewById(id);
      if (chipText == null) {
        break missingId;
      }

      // The cast happens only after the child is found; a root that is not a FrameLayout throws
      // ClassCastException.
      return new SmartReplyChipBinding((FrameLayout) rootView, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout hierarchy without attaching to a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A newly-inflated {@code SmartReplyChipBinding} object.
   */
  @NonNull
  public static SmartReplyChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
