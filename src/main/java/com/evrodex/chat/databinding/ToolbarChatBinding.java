package com.evrodex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.evrodex.chat.LayoutIds2;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final Toolbar toolbarRoot;

  private ToolbarChatBinding(@NonNull Toolbar toolbarRoot) {
    this.toolbarRoot = toolbarRoot;
  }

  /**
   * Inflates and optionally attaches the layout hierarchy to a given parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent A parent to which the layout hierarchy is attached to.
   * @param attachToParent True to attach the inflated hierarchy to the parent, false otherwise.
   * @return A newly-inflated {@code ToolbarChatBinding} object.
   */
  @NonNull
  public static ToolbarChatBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the Toolbar, not the parent, is what bind() receives.
    View rootView = inflater.inflate(LayoutIds2.layoutToolbarChat, parent, false);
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
   * @return A newly-created {@code ToolbarChatBinding} object.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root fails here with a named message instead
    // of inside the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not an androidx Toolbar throws ClassCastException.
    return new ToolbarChatBinding((Toolbar) rootView);
  }

  /**
   * Inflates the layout hierarchy without attaching to a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A newly-inflated {@code ToolbarChatBinding} object.
   */
  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return toolbarRoot;
  }
}
