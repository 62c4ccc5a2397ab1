/*
 * Connects the activity_faq_search layout to typed fields: a RelativeLayout root, two image
 * buttons, a text input, a progress bar, a list and an empty-result text. Inflating the layout
 * passes the root to bind, which finds each required child by id and throws, naming the first
 * missing one, before any object is made. Callers then show getRoot() and use the fields.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;

public final class ActivityFaqSearchBinding implements ViewBinding {
  /**
   * Always the layout's top element, which bind casts to RelativeLayout, not a child found by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btCancel;

  @NonNull
  public final ImageButton btnSearchTextClose;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvFaqSearchList;

  @NonNull
  public final TextView tvEmptyResult;

  private ActivityFaqSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btCancel, @NonNull ImageButton btnSearchTextClose,
      @NonNull EditText etSearchText, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvFaqSearchList,
      @NonNull TextView tvEmptyResult) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btnSearchTextClose = btnSearchTextClose;
    this.etSearchText = etSearchText;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
    this.rvFaqSearchList = rvFaqSearchList;
    this.tvEmptyResult = tvEmptyResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens by hand below, so bind
    // receives the new root and not the parent.
    View root = inflater.inflate(R.layout.activity_faq_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqSearchBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id so it can be reported below.
    int id;
    // Checks start with bt_cancel and end with tv_empty_result; at any break, id holds the view
    // that was not found.
    missingId: {
      id = R.id.bt_cancel;
      ImageButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btn_search_text_close;
      ImageButton btnSearchTextClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchTextClose == null) {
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

      id = R.id.rvFaqSearchList;
      RecyclerView rvFaqSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqSearchList == null) {
        break missingId;
      }

      id = R.id.tv_empty_result;
      TextView tvEmptyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyResult == null) {
        break missingId;
      }

      // All seven children were found; the cast fails with ClassCastException if the given root is
      // not a RelativeLayout.
      return new ActivityFaqSearchBinding((RelativeLayout) rootView, btCancel, btnSearchTextClose,
          etSearchText, llSearch, progressBar, rvFaqSearchList, tvEmptyResult);
    }
    // Example: with etSearchText absent, the first two checks pass, the third breaks, and the
    // message names the resource for id/etSearchText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
