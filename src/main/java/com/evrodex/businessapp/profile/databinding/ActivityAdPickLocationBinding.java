package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

/**
 * Holds the views of activity_ad_pick_location. bind builds an instance only when all seven are
 * found.
 */
public final class ActivityAdPickLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnSearchTextClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLocation;

  private ActivityAdPickLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull ImageButton btnSearchTextClose,
      @NonNull CardView cardView, @NonNull EditText etSearchText, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLocation) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearchTextClose = btnSearchTextClose;
    this.cardView = cardView;
    this.etSearchText = etSearchText;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.rvLocation = rvLocation;
  }

  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand so bind gets the layout root. If
    // attachToParent is true, a null parent throws.
    View root = inflater.inflate(R.layout.activity_ad_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdPickLocationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id bt_cancel differs from the field name btnCancel. A missing-view error names
      // bt_cancel, not the field.
      id = R.id.bt_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_search_text_close;
      ImageButton btnSearchTextClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchTextClose == null) {
        break missingId;
      }

      // Ids mix snake_case (card_view) and camelCase (etSearchText). Each must match the layout
      // exactly.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.etSearchText;
      EditText etSearchText = ViewBindings.findChildViewById(rootView, id);
      if (etSearchText == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
      if (rvLocation == null) {
        break missingId;
      }

      // This cast is unchecked, so a root that is not a RelativeLayout throws ClassCastException.
      return new ActivityAdPickLocationBinding((RelativeLayout) rootView, btnCancel,
          btnSearchTextClose, cardView, etSearchText, llSearch, progressBar, rvLocation);
    }
    // The message reads, for example, "Missing required view with ID: <package>:id/bt_cancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
