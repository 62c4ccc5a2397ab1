/*
 * Holds typed references to the chat fragment layout, whose root is a RelativeLayout. inflate
 * builds the tree from LayoutIds2.fragmentChat and passes it to bind. bind finds nine views in a
 * fixed order; two of them, the header and the footer, are wrapped in their own nested bindings.
 * The constructor then fills four alias fields that point to the same objects as messageList,
 * footer, header and suggestionList, so either name reaches one view or binding.
 */
package com.evrodex.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.LayoutIds2;
import com.evrodex.chat.ViewIds;

import androidx.viewbinding.ViewBinding;

public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final LayoutChatDetailHeaderBinding header;

  @NonNull
  public final ItemChatFooterLayoutBinding footer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final RecyclerView suggestionList;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final View overlayView;

  /** The names ChatFragment uses for the message list, footer, header and suggestion list. */
  @NonNull
  public final RecyclerView chatList;

  /**
   * Same ItemChatFooterLayoutBinding instance as footer.
   */
  @NonNull
  public final ItemChatFooterLayoutBinding messageInputBar;

  /**
   * Same LayoutChatDetailHeaderBinding instance as header.
   */
  @NonNull
  public final LayoutChatDetailHeaderBinding needInfoCard;

  /**
   * Same RecyclerView as suggestionList.
   */
  @NonNull
  public final RecyclerView smartReplyList;

  /**
   * Unlike the aliases above, this is a separate view with its own id lookup in bind.
   */
  @NonNull
  public final View needInfoDivider;

  private FragmentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView messageList, @NonNull FrameLayout contentFrame,
      @NonNull LayoutChatDetailHeaderBinding header, @NonNull ItemChatFooterLayoutBinding footer,
      @NonNull LinearLayout inputContainer, @NonNull RecyclerView suggestionList,
      @NonNull ProgressBar loadingBar, @NonNull View overlayView, @NonNull View needInfoDivider) {
    this.rootView = rootView;
    this.messageList = messageList;
    this.contentFrame = contentFrame;
    this.header = header;
    this.footer = footer;
    this.inputContainer = inputContainer;
    this.suggestionList = suggestionList;
    this.loadingBar = loadingBar;
    this.overlayView = overlayView;
    // The aliases are set from the same constructor arguments as their originals, so each pair
    // holds one object and neither can be replaced, since all fields are final.
    this.chatList = messageList;
    this.messageInputBar = footer;
    this.needInfoCard = header;
    this.smartReplyList = suggestionList;
    this.needInfoDivider = needInfoDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is attached by addView when
    // asked.
    View root = inflater.inflate(LayoutIds2.fragmentChat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id to the exception below.
    int id;
    // The lookup order is messageList, contentFrame, header, footer, inputContainer,
    // suggestionList, loadingBar, overlayView, needInfoDivider. The first null result breaks out
    // with id naming it. For example, a missing footer leaves the header already bound and the
    // remaining five views unchecked.
    missingId: {
      id = ViewIds.messageList;
      RecyclerView messageList = rootView.findViewById(id);
      if (messageList == null) {
        break missingId;
      }

      id = ViewIds.contentFrame;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      id = ViewIds.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }
      // The header's nested binding is built before the footer is searched, so its own lookups can
      // throw first if the header's children are missing.
      LayoutChatDetailHeaderBinding binding_header = LayoutChatDetailHeaderBinding.bind(header);

      id = ViewIds.footer;
      View footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }
      // The found footer view becomes the root for ItemChatFooterLayoutBinding's own child
      // lookups.
      ItemChatFooterLayoutBinding binding_footer = ItemChatFooterLayoutBinding.bind(footer);

      id = ViewIds.inputContainer;
      LinearLayout inputContainer = rootView.findViewById(id);
      if (inputContainer == null) {
        break missingId;
      }

      id = ViewIds.suggestionList;
      RecyclerView suggestionList = rootView.findViewById(id);
      if (suggestionList == null) {
        break missingId;
      }

      id = ViewIds.loadingBar;
      ProgressBar loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = ViewIds.overlayView;
      View overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = ViewIds.needInfoDivider;
      View needInfoDivider = rootView.findViewById(id);
      if (needInfoDivider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. needInfoDivider is passed last, after the
      // nested bindings and the other views.
      return new FragmentChatBinding((RelativeLayout) rootView, messageList, contentFrame,
          binding_header, binding_footer, inputContainer, suggestionList, loadingBar, overlayView, needInfoDivider);
    }
    // The id left from the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
