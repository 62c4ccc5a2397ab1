/*
 * Binds the chat detail header layout, a LinearLayout root with a chip group and a title text.
 * bind finds both children in order and throws with the name of the first absent ID. The
 * constructor then stores each view under two field names.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.chip.ChipGroup;
import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class LayoutChatDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextView titleText;

  /** chipGroup and titleText under the names ChatFragment uses. */
  @NonNull
  public final ChipGroup attributeChips;

  /**
   * The same TextView as titleText, found under header_title.
   */
  @NonNull
  public final TextView needNameText;

  private LayoutChatDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.titleText = titleText;
    this.attributeChips = chipGroup;
    this.needNameText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatDetailHeaderBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container only supplies layout params unless attachment is requested, which needs a
    // non-null container.
    View root = inflater.inflate(LayoutIds2.layout_chat_detail_header, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return LayoutChatDetailHeaderBinding.bind(root);
  }

  @NonNull
  public static LayoutChatDetailHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If chip_group is absent, header_title is never searched and the error names chip_group.
      id = ViewIds.chip_group;
      ChipGroup chipGroup = (ChipGroup) rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = ViewIds.header_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new LayoutChatDetailHeaderBinding((LinearLayout) rootView, chipGroup, titleText);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutChatDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
