/*
 * Binds the tag_popup layout, which is rooted in a NestedScrollView. It exposes a tag grid, a
 * CustomEditText, a close image, two margin guidelines, a loading ProgressBar, a separator and
 * several TextViews. Both inflate overloads lead into bind. bind searches the root's descendants
 * for thirteen IDs in order and throws on the first one that is absent. All references are final
 * and set once, and getRoot and getRootScrollView return the same scroll view.
 */
package com.evrodex.businessapp.lead.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText;
import com.evrodex.businessapp.lead.R;

public final class TagPopupBinding implements ViewBinding {
  /**
   * getRoot exposes this as a plain View, and getRootScrollView exposes it with its
   * NestedScrollView type.
   */
  @NonNull
  private final NestedScrollView rootScrollView;

  @NonNull
  public final TextView addTagLabelView;

  @NonNull
  public final RecyclerView customTagGrid;

  @NonNull
  public final CustomEditText edtAddTag;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final Guideline leftMarginGuideline;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final Guideline rightMarginGuideline;

  /**
   * This is typed as a plain View, so any view class with the separator ID satisfies bind, and
   * callers get only View methods.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tagLabelView;

  @NonNull
  public final TextView tagLengthView;

  @NonNull
  public final TextView addTagTextView;

  @NonNull
  public final TextView chooseTagView;

  @NonNull
  public final TextView submitTagView;

  private TagPopupBinding(@NonNull NestedScrollView rootScrollView,
      @NonNull TextView addTagLabelView, @NonNull RecyclerView customTagGrid,
      @NonNull CustomEditText edtAddTag, @NonNull ImageView closeImage,
      @NonNull Guideline leftMarginGuideline, @NonNull ProgressBar loadingProgress,
      @NonNull Guideline rightMarginGuideline, @NonNull View separatorView,
      @NonNull TextView tagLabelView, @NonNull TextView tagLengthView,
      @NonNull TextView addTagTextView, @NonNull TextView chooseTagView,
      @NonNull TextView submitTagView) {
    this.rootScrollView = rootScrollView;
    this.addTagLabelView = addTagLabelView;
    this.customTagGrid = customTagGrid;
    this.edtAddTag = edtAddTag;
    this.closeImage = closeImage;
    this.leftMarginGuideline = leftMarginGuideline;
    this.loadingProgress = loadingProgress;
    this.rightMarginGuideline = rightMarginGuideline;
    this.separatorView = separatorView;
    this.tagLabelView = tagLabelView;
    this.tagLengthView = tagLengthView;
    this.addTagTextView = addTagTextView;
    this.chooseTagView = chooseTagView;
    this.submitTagView = submitTagView;
  }

  @NonNull
  public NestedScrollView getRootScrollView() {
    return rootScrollView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static TagPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation and binding are split so that an already inflated hierarchy can also be wrapped by
   * calling bind directly.
   */
  @NonNull
  public static TagPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagPopupBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still holds the ID that failed.
    int id;
    missingId: {
      id = R.id.addTagLabel;
      TextView addTagLabelView = ViewBindings.findChildViewById(rootView, R.id.addTagLabel);
      if (addTagLabelView == null) {
        break missingId;
      }

      id = R.id.custom_tag_grid;
      RecyclerView customTagGrid = ViewBindings.findChildViewById(rootView, R.id.custom_tag_grid);
      if (customTagGrid == null) {
        break missingId;
      }

      id = R.id.edt_add_tag;
      CustomEditText edtAddTag = ViewBindings.findChildViewById(rootView, R.id.edt_add_tag);
      if (edtAddTag == null) {
        break missingId;
      }

      id = R.id.img_tag_popup_close;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.img_tag_popup_close);
      if (closeImage == null) {
        break missingId;
      }

      // The guidelines are looked up like any other child, so a layout without either margin
      // guideline fails to bind, even though callers may never touch them.
      id = R.id.left_margin;
      Guideline leftMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.left_margin);
      if (leftMarginGuideline == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, R.id.pb_loading);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.right_margin;
      Guideline rightMarginGuideline = ViewBindings.findChildViewById(rootView, R.id.right_margin);
      if (rightMarginGuideline == null) {
        break missingId;
      }

      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tagLabel;
      TextView tagLabelView = ViewBindings.findChildViewById(rootView, R.id.tagLabel);
      if (tagLabelView == null) {
        break missingId;
      }

      id = R.id.tagLength;
      TextView tagLengthView = ViewBindings.findChildViewById(rootView, R.id.tagLength);
      if (tagLengthView == null) {
        break missingId;
      }

      id = R.id.txt_add_tag;
      TextView addTagTextView = ViewBindings.findChildViewById(rootView, R.id.txt_add_tag);
      if (addTagTextView == null) {
        break missingId;
      }

      id = R.id.txt_choose_tag;
      TextView chooseTagView = ViewBindings.findChildViewById(rootView, R.id.txt_choose_tag);
      if (chooseTagView == null) {
        break missingId;
      }

      id = R.id.txt_submit_tag;
      TextView submitTagView = ViewBindings.findChildViewById(rootView, R.id.txt_submit_tag);
      if (submitTagView == null) {
        break missingId;
      }

      // The scroll view cast runs only after all thirteen children are found, and it throws
      // ClassCastException if the root has another type.
      return new TagPopupBinding((NestedScrollView) rootView, addTagLabelView, customTagGrid,
          edtAddTag, closeImage, leftMarginGuideline, loadingProgress, rightMarginGuideline,
          separatorView, tagLabelView, tagLengthView, addTagTextView, chooseTagView,
          submitTagView);
    }
    // For example, if tagLabel is absent, eight lookups succeed first, and the message names
    // tagLabel while tagLength and the three txt_ views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
