/*
 * Binds a layout whose root is itself a Toolbar holding a title container with a title text and a
 * subtitle text. bind casts the root first, then finds the three children in order and throws with
 * the name of the first absent ID. toolbar and rootView end up as the same object, and title and
 * subtitle are the same views as titleText and subtitleText.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class ItemToolbarCustomViewBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /** The callers' names for the views above. */
  @NonNull
  public final TextView title;

  /**
   * An alias of subtitleText.
   */
  @NonNull
  public final TextView subtitle;

  private ItemToolbarCustomViewBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull LinearLayout titleContainer, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.titleContainer = titleContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.title = titleText;
    this.subtitle = subtitleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarCustomViewBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container only supplies layout params; it is added only on request, and then it must not
    // be null.
    View root = inflater.inflate(LayoutIds2.item_toolbar_custom_view, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemToolbarCustomViewBinding.bind(root);
  }

  @NonNull
  public static ItemToolbarCustomViewBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a Toolbar fails with
    // ClassCastException even when every child is present.
    Toolbar toolbar = (Toolbar) rootView;

    int id;
    missingId: {
      // A failed lookup breaks out with id holding that lookup's ID.
      id = ViewIds.title_container;
      LinearLayout titleContainer = (LinearLayout) rootView.findViewById(id);
      if (titleContainer == null) {
        break missingId;
      }

      id = ViewIds.title_text;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitle_text;
      TextView subtitleText = (TextView) rootView.findViewById(id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so both Toolbar arguments are the same
      // object.
      return new ItemToolbarCustomViewBinding((Toolbar) rootView, toolbar, titleContainer,
          titleText, subtitleText);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemToolbarCustomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
