/*
 * Holds a typed reference to the single TextView with id tvListader in the activity_pcsnudge
 * layout, whose root is a LinearLayout. inflate inflates the layout and attaches it to a parent
 * only when asked before calling bind, which builds the instance or throws a NullPointerException
 * naming the missing id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityPcsnudgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvListader;

  private ActivityPcsnudgeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListader) {
    this.rootView = rootView;
    this.tvListader = tvListader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcsnudgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcsnudgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that the returned view is the layout root that bind
    // expects, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_pcsnudge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcsnudgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvListader;
      TextView tvListader = ViewBindings.findChildViewById(rootView, id);
      if (tvListader == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPcsnudgeBinding((LinearLayout) rootView, tvListader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
