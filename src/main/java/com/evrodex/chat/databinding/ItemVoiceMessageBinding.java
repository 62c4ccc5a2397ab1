/*
 * Binds the voice message layout, which holds two linear layouts, a custom play button, a seek
 * bar, and two text views found under elapsed_text and total_text. bind finds the six children in
 * order and throws with the name of the first absent ID. There are no alias fields, so each view
 * has exactly one field.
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
import androidx.appcompat.widget.AppCompatSeekBar;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;
import com.evrodex.chat.ui.widgets.CustomPlayButton;

import androidx.viewbinding.ViewBinding;

public final class ItemVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  /**
   * bind casts the view under play_button, so it must be a CustomPlayButton or a subclass, or
   * ClassCastException is thrown.
   */
  @NonNull
  public final CustomPlayButton playButton;

  /**
   * Typed as AppCompatSeekBar, so a view under seek_bar of another type fails the cast in bind.
   */
  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final TextView elapsedText;

  @NonNull
  public final TextView totalText;

  private ItemVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout,
      @NonNull CustomPlayButton playButton, @NonNull AppCompatSeekBar seekBar,
      @NonNull TextView elapsedText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.playButton = playButton;
    this.seekBar = seekBar;
    this.elapsedText = elapsedText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageBinding inflateAndAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToRoot) {
    // The container only supplies layout params; it is added only on request, and then it must not
    // be null.
    View root = inflater.inflate(LayoutIds2.item_voice_message, container, false);
    if (attachToRoot) {
      container.addView(root);
    }
    return ItemVoiceMessageBinding.bind(root);
  }

  @NonNull
  public static ItemVoiceMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding that lookup's ID; views after it are never
    // searched.
    missingId: {
      id = ViewIds.voice_first_layout;
      LinearLayout firstLayout = (LinearLayout) rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = ViewIds.voice_second_layout;
      LinearLayout secondLayout = (LinearLayout) rootView.findViewById(id);
      if (secondLayout == null) {
        break missingId;
      }

      id = ViewIds.play_button;
      CustomPlayButton playButton = (CustomPlayButton) rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = ViewIds.seek_bar;
      AppCompatSeekBar seekBar = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = ViewIds.elapsed_text;
      TextView elapsedText = (TextView) rootView.findViewById(id);
      if (elapsedText == null) {
        break missingId;
      }

      id = ViewIds.total_text;
      TextView totalText = (TextView) rootView.findViewById(id);
      if (totalText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six children
      // have been found.
      return new ItemVoiceMessageBinding((RelativeLayout) rootView, firstLayout, secondLayout,
          playButton, seekBar, elapsedText, totalText);
    }
    // Names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No container, so nothing is attached.
    return inflateAndAttach(inflater, null, false);
  }
}
