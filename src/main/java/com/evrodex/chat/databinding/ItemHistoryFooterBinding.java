/*
 * Binds a RelativeLayout-rooted footer row holding one TextView. The root doubles as footerLayout,
 * so bind looks up only the text and returns a binding, or throws if the text is absent.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemHistoryFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private root, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView footerText;

  private ItemHistoryFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout footerLayout, @NonNull TextView footerText) {
    this.rootView = rootView;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the addView below does the attaching.
    View root = inflater.inflate(LayoutIds2.layoutItemHistoryFooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken before any id is set, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of the missing-view message.
      RelativeLayout footerLayout = (RelativeLayout) rootView;

      id = ViewIds.footerText;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      return new ItemHistoryFooterBinding((RelativeLayout) rootView, footerLayout, footerText);
    }
    // id can only be ViewIds.footerText at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
