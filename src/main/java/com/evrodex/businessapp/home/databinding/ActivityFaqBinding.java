/*
 * Binds the activity_faq layout, whose root is a ScrollView, to eight typed child references.
 * Either inflate overload builds the tree and passes its root to bind. bind resolves each child by
 * id in field order and either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package com.evrodex.businessapp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evrodex.businessapp.home.R;
import com.evrodex.businessapp.home.widgets.FaqCustomerSupportLayout;

/**
 * Created only through bind, since the constructor is private; all fields are final and set once.
 */
public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootScrollView;

  /**
   * Typed as the app's own widget class, so the element with this id must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final FaqCustomerSupportLayout faqCustomSupportLayout;

  @NonNull
  public final ImageView ivSearchStart;

  @NonNull
  public final LinearLayout llExpandArea;

  @NonNull
  public final LinearLayout llFaqSearch;

  @NonNull
  public final RecyclerView rvFaqTitles;

  @NonNull
  public final TextView tvSearchFaq;

  @NonNull
  public final TextView tvVideo;

  /**
   * Holds only the container view; any fragment placed inside is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView youtubeFragment;

  private ActivityFaqBinding(@NonNull ScrollView rootScrollView,
      @NonNull FaqCustomerSupportLayout faqCustomSupportLayout, @NonNull ImageView ivSearchStart,
      @NonNull LinearLayout llExpandArea, @NonNull LinearLayout llFaqSearch,
      @NonNull RecyclerView rvFaqTitles, @NonNull TextView tvSearchFaq, @NonNull TextView tvVideo,
      @NonNull FragmentContainerView youtubeFragment) {
    this.rootScrollView = rootScrollView;
    this.faqCustomSupportLayout = faqCustomSupportLayout;
    this.ivSearchStart = ivSearchStart;
    this.llExpandArea = llExpandArea;
    this.llFaqSearch = llFaqSearch;
    this.rvFaqTitles = rvFaqTitles;
    this.tvSearchFaq = tvSearchFaq;
    this.tvVideo = tvVideo;
    this.youtubeFragment = youtubeFragment;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root is returned for bind even when a parent
    // is supplied.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // Breaking out of this block leaves id set to the lookup that failed, which the error path
    // turns into a name.
    missingId: {
      id = R.id.faqCustomSupportLayout;
      FaqCustomerSupportLayout faqCustomSupportLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqCustomSupportLayout == null) {
        break missingId;
      }

      id = R.id.ivSearchStart;
      ImageView ivSearchStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchStart == null) {
        break missingId;
      }

      id = R.id.llExpandArea;
      LinearLayout llExpandArea = ViewBindings.findChildViewById(rootView, id);
      if (llExpandArea == null) {
        break missingId;
      }

      id = R.id.llFaqSearch;
      LinearLayout llFaqSearch = ViewBindings.findChildViewById(rootView, id);
      if (llFaqSearch == null) {
        break missingId;
      }

      id = R.id.rvFaqTitles;
      RecyclerView rvFaqTitles = ViewBindings.findChildViewById(rootView, id);
      if (rvFaqTitles == null) {
        break missingId;
      }

      id = R.id.tvSearchFaq;
      TextView tvSearchFaq = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchFaq == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      // Example: if the first seven lookups succeed and this one fails, id equals
      // R.id.youtube_fragment, so the message names youtube_fragment.
      id = R.id.youtube_fragment;
      FragmentContainerView youtubeFragment = ViewBindings.findChildViewById(rootView, id);
      if (youtubeFragment == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException unless
      // the root itself is a ScrollView.
      return new ActivityFaqBinding((ScrollView) rootView, faqCustomSupportLayout, ivSearchStart,
          llExpandArea, llFaqSearch, rvFaqTitles, tvSearchFaq, tvVideo, youtubeFragment);
    }
    // getResourceName converts the integer id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
