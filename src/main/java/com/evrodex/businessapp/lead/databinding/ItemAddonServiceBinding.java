package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.lead.R;

/**
 * Binds one add-on service row: a ConstraintLayout root with an amount field, an autocomplete name
 * field, a remove button and a helper text. Both inflate overloads end in bind. bind casts the
 * root, looks up the four children by id in order, and throws with the first missing id's resource
 * name if any lookup returns null.
 */
public final class ItemAddonServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText amountEdit;

  /**
   * Typed as AutoCompleteTextView rather than EditText, so callers can use its completion API on
   * the name field.
   */
  @NonNull
  public final AutoCompleteTextView nameEdit;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final TextView helperText;

  private ItemAddonServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootView2, @NonNull EditText amountEdit,
      @NonNull AutoCompleteTextView nameEdit, @NonNull ImageButton removeButton,
      @NonNull TextView helperText) {
    this.rootView = rootView;
    this.rootLayout = rootView2;
    this.amountEdit = amountEdit;
    this.nameEdit = nameEdit;
    this.removeButton = removeButton;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddonServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the row is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddonServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row's own root, which is what bind expects. A non-null
    // parent still provides layout params, which matters when rows are created for a list
    // container.
    View root = inflater.inflate(R.layout.item_addon_service, parent, false);
    // parent may be null only when attachToParent is false, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddonServiceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast happens first, so a root that is not a ConstraintLayout throws ClassCastException
      // before any child lookup.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      // Order of checks is amount, name, remove button, helper text. For example, if the name
      // field and the helper text were both missing, the error names etAddOnServiceName.
      id = R.id.etAddOnServiceAmount;
      EditText amountEdit = ViewBindings.findChildViewById(rootView, id);
      if (amountEdit == null) {
        break missingId;
      }

      id = R.id.etAddOnServiceName;
      AutoCompleteTextView nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.imgBtnRemoveService;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tvHelperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      return new ItemAddonServiceBinding((ConstraintLayout) rootView, rootView2, amountEdit,
          nameEdit, removeButton, helperText);
    }
    // Only a break reaches here, and getResourceName gives the package:type/name of the failing
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
