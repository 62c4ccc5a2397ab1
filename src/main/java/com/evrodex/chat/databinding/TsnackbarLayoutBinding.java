package com.evrodex.chat.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ui.widgets.tsnackbar.TSnackbar;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class TsnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final TSnackbar.SnackbarLayout snackbarRoot;

  private TsnackbarLayoutBinding(@NonNull TSnackbar.SnackbarLayout snackbarRoot) {
    this.snackbarRoot = snackbarRoot;
  }

  /**
   * Inflates and optionally attaches the layout hierarchy to a given parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @param parent A parent to which the layout hierarchy is attached to.
   * @param attachToParent True to attach the inflated hierarchy to the parent, false otherwise.
   * @return A newly-inflated {@code TsnackbarLayoutBinding} object.
   */
  @NonNull
  public static TsnackbarLayoutBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the SnackbarLayout is returned; it is added to the parent only when
    // requested.
    View rootView = inflater.inflate(LayoutIds2.layoutTsnackbar, parent, false);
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
   * @return A newly-created {@code TsnackbarLayoutBinding} object.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static TsnackbarLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is rejected explicitly here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException; the binding holds no other views.
    return new TsnackbarLayoutBinding((TSnackbar.SnackbarLayout) rootView);
  }

  /**
   * Inflates the layout hierarchy without attaching to a parent.
   *
   * @param inflater The inflater used to inflate the layout.
   * @return A newly-inflated {@code TsnackbarLayoutBinding} object.
   */
  @NonNull
  public static TsnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateAttached(inflater, null, false);
  }

  @Override
  @NonNull
  public TSnackbar.SnackbarLayout getRoot() {
    return snackbarRoot;
  }
}
