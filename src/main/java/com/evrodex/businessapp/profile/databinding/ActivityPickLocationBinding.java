/*
 * Binds the location picker layout: a RelativeLayout root holding two image buttons, a search
 * EditText, a card, a frame container, a linear layout and a progress bar. The inflate methods
 * load the layout and pass its root to bind, which looks up each required view by id in a fixed
 * order. The binding is built only when all seven are found. The first view that cannot be found
 * stops the lookup and produces a NullPointerException naming that id.
 */
package com.evrodex.businessapp.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.profile.R;

public final class ActivityPickLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btCancel;

  @NonNull
  public final ImageButton btnSearchTextClose;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText etSearchText;

  @NonNull
  public final FrameLayout flLocalityContainer;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityPickLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btCancel, @NonNull ImageButton btnSearchTextClose,
      @NonNull CardView cardView, @NonNull EditText etSearchText,
      @NonNull FrameLayout flLocalityContainer, @NonNull LinearLayout llSearch,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btnSearchTextClose = btnSearchTextClose;
    this.cardView = cardView;
    this.etSearchText = etSearchText;
    this.flLocalityContainer = flLocalityContainer;
    this.llSearch = llSearch;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; the parent
    // only supplies layout parameters, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_pick_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickLocationBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Each null result breaks out of this labeled block, skipping the constructor; only a complete
    // set of views reaches the return.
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

      id = R.id.fl_locality_container;
      FrameLayout flLocalityContainer = ViewBindings.findChildViewById(rootView, id);
      if (flLocalityContainer == null) {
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

      return new ActivityPickLocationBinding((RelativeLayout) rootView, btCancel, btnSearchTextClose,
          cardView, etSearchText, flLocalityContainer, llSearch, progressBar);
    }
    // Example: if bt_cancel and btn_search_text_close are found but card_view is not, id still
    // equals R.id.card_view here, so the message ends with a name of the form
    // package:id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
