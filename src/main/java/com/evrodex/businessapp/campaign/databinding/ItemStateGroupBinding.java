/*
 * Binds a state row whose root is a LinearLayout holding a checkbox, a title and a city-count
 * text. inflate loads the layout and passes its root to bind. bind finds the three child views by
 * id and uses the root itself as container. A missing child makes bind throw with the name of that
 * id, so a returned binding always has every field set.
 */
package com.evrodex.businessapp.campaign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.campaign.R;

public final class ItemStateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named checkBox, but bind finds it under the id cbCheckState.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * container holds the same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvStateTitle;

  private ItemStateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull LinearLayout container,
      @NonNull TextView tvCityCount, @NonNull TextView tvStateTitle) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.container = container;
    this.tvCityCount = tvCityCount;
    this.tvStateTitle = tvStateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view stays detached during inflation so the parent only supplies layout params. It is
    // added afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_state_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStateGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbCheckState;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // container comes from the root itself rather than a lookup, because findChildViewById
      // searches only views below the root. This step cannot fail and does not change id, so a
      // later failure still reports tvCityCount or tvStateTitle.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tvCityCount;
      TextView tvCityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCityCount == null) {
        break missingId;
      }

      id = R.id.tvStateTitle;
      TextView tvStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStateTitle == null) {
        break missingId;
      }

      return new ItemStateGroupBinding((LinearLayout) rootView, checkBox, container, tvCityCount,
          tvStateTitle);
    }
    // id holds the lookup that failed. If cbCheckState is found but tvCityCount is not, the
    // message names tvCityCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
