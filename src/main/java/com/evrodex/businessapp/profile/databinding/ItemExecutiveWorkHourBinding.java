/*
 * Binds item_executive_work_hour, a LinearLayout root with day and time TextViews. bind casts the
 * root first, then looks up tv_day and then tv_time, so when both are absent only tv_day is
 * reported. contentLayout and getRoot() refer to the same LinearLayout.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrodex.businessapp.profile.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExecutiveWorkHourBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout contentLayout;

  public final TextView dayText;

  public final TextView timeText;

  private ItemExecutiveWorkHourBinding(LinearLayout rootView,
      LinearLayout contentLayout, TextView dayText, TextView timeText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dayText = dayText;
    this.timeText = timeText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemExecutiveWorkHourBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemExecutiveWorkHourBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_executive_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemExecutiveWorkHourBinding bind(View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before missing children are checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.tv_day;
      TextView dayText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        // Leaves the block with id equal to R.id.tv_day.
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemExecutiveWorkHourBinding((LinearLayout) rootView, contentLayout, dayText,
          timeText);
    }
    // Reached only through a break; for example, a missing tv_time gives a message ending in
    // ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
