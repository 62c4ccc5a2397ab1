/*
 * Binds the text message layout, which has two top containers, a body text, two labels each in its
 * own container, and one more text. bind finds eight children in order, uses the root as
 * contentLayout, and throws with the name of the first absent ID. The constructor also stores six
 * of the views under sent or received names; thirdLayout, fourthLayout and contentLayout get no
 * alias.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemTextMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found under body_text; also exposed as textSent.
   */
  @NonNull
  public final TextView firstText;

  /**
   * Found under first_label; also exposed as textReceived.
   */
  @NonNull
  public final TextView secondText;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * Found under second_label; also exposed as textSentTime.
   */
  @NonNull
  public final TextView thirdText;

  @NonNull
  public final LinearLayout fourthLayout;

  /**
   * Found under last_text; also exposed as textReceivedTime.
   */
  @NonNull
  public final TextView fourthText;

  /** The holder's names for the views above. */
  @NonNull
  public final LinearLayout layoutSent;

  @NonNull
  public final TextView textSent;

  @NonNull
  public final TextView textSentTime;

  @NonNull
  public final LinearLayout layoutReceived;

  @NonNull
  public final TextView textReceived;

  @NonNull
  public final TextView textReceivedTime;

  private ItemTextMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull RelativeLayout contentLayout, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull LinearLayout thirdLayout,
      @NonNull TextView thirdText, @NonNull LinearLayout fourthLayout,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.thirdText = thirdText;
    this.fourthLayout = fourthLayout;
    this.fourthText = fourthText;
    // Trace: textSentTime is thirdText, the second_label view, and textReceived is secondText, the
    // first_label view. The alias names do not follow the order of the IDs, so check this mapping
    // before you rename anything.
    this.layoutSent = firstLayout;
    this.textSent = firstText;
    this.textSentTime = thirdText;
    this.layoutReceived = secondLayout;
    this.textReceived = secondText;
    this.textReceivedTime = fourthText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextMessageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container only supplies layout params; it is added only on request, which needs a
    // non-null container.
    View root = inflater.inflate(LayoutIds2.item_text_message, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemTextMessageBinding.bind(root);
  }

  @NonNull
  public static ItemTextMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view, and id names it in the error below.
      id = ViewIds.first_container;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.second_container;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a RelativeLayout throws
      // ClassCastException before body_text is searched.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = ViewIds.body_text;
      TextView firstText = (TextView) rootView.findViewById(id);
      if (firstText == null) {
        break missingId;
      }

      id = ViewIds.first_label;
      TextView secondText = (TextView) rootView.findViewById(id);
      if (secondText == null) {
        break missingId;
      }

      id = ViewIds.first_label_container;
      LinearLayout thirdLayout = (LinearLayout) rootView.findViewById(id);
      if (thirdLayout == null) {
        break missingId;
      }

      id = ViewIds.second_label;
      TextView thirdText = (TextView) rootView.findViewById(id);
      if (thirdText == null) {
        break missingId;
      }

      id = ViewIds.second_label_container;
      LinearLayout fourthLayout = (LinearLayout) rootView.findViewById(id);
      if (fourthLayout == null) {
        break missingId;
      }

      id = ViewIds.last_text;
      TextView fourthText = (TextView) rootView.findViewById(id);
      if (fourthText == null) {
        break missingId;
      }

      return new ItemTextMessageBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          contentLayout, firstText, secondText, thirdLayout, thirdText, fourthLayout, fourthText);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
