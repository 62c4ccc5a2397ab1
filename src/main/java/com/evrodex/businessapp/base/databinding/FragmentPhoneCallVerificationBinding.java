/*
 * Binds the fragment_phone_call_verification layout, whose LinearLayout root and single callback
 * view are all that callers reach. inflate builds the tree and hands the root to bind. With only
 * one lookup, bind checks it directly instead of using a labelled block.
 */
package com.evrodex.businessapp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.R;

public final class FragmentPhoneCallVerificationBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The same object as the private root, exposed as a public typed field.
   */
  public final LinearLayout rootLayout;

  /**
   * Typed as TextView, so the view under this id may be any TextView subclass, including a Button.
   */
  public final TextView requestCallbackBtn;

  private FragmentPhoneCallVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull TextView requestCallbackBtn) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.requestCallbackBtn = requestCallbackBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneCallVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneCallVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_call_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneCallVerificationBinding bind(@NonNull View rootView) {
    // The cast comes before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when requestCallbackBtn exists.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id = R.id.requestCallbackBtn;
    TextView requestCallbackBtn = ViewBindings.findChildViewById(rootView, id);
    if (requestCallbackBtn == null) {
      // Names the absent entry through getResourceName, giving a message that ends in
      // id/requestCallbackBtn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentPhoneCallVerificationBinding((LinearLayout) rootView, rootLayout,
        requestCallbackBtn);
  }
}
