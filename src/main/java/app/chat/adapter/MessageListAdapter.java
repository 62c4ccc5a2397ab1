/*
 * Turns the Firebase adapter into a chat message list with one header row at position 0, moving
 * every message down one place. getItemViewType returns 0 for the header and the MessageType key
 * otherwise. onCreateViewHolder maps that key back to a holder class, falling back to
 * UnknownMessageViewHolder, and onBindViewHolder picks the bind call by the holder's class.
 * Picture and document holders receive the ChatFragment at construction.
 */
package app.chat.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.Query;
import com.evrodex.chat.databinding.ItemDocMessageBinding;
import com.evrodex.chat.databinding.ItemLoadMoreHeaderBinding;
import com.evrodex.chat.databinding.ItemLocationMessageBinding;
import com.evrodex.chat.databinding.ItemPictureMessageBinding;
import com.evrodex.chat.databinding.ItemTextMessageBinding;
import com.evrodex.chat.databinding.ItemUnknownMessageTypeBinding;
import com.evrodex.chat.databinding.ItemVoiceMessageBinding;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.message.MessageType;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.utils.UserUtils;

public class MessageListAdapter extends FirebaseMessageAdapter<RecyclerView.ViewHolder, Message> {
  private ChatFragment chatFragment;
  private VoiceMessageViewHolder.MediaPlayerProvider voiceListener;

  public MessageListAdapter(
      ChatFragment chatFragment,
      Query databaseRef,
      Class<Message> modelClass,
      VoiceMessageViewHolder.MediaPlayerProvider voiceListener) {
    super(databaseRef, modelClass);
    this.chatFragment = chatFragment;
    this.voiceListener = voiceListener;
  }

  @Override
  public void release() {
    super.release();
  }

  /**
   * Counts the header too: 10 messages give 11.
   */
  @Override
  public int getItemCount() {
    return super.getItemCount() + 1;
  }

  @Override
  public int getItemViewType(int position) {
    // Key 0 is reserved for the header, so a MessageType whose key is 0 would be created as the
    // header row.
    if (isHeaderPosition(position)) return 0;
    Message item = getMessageAt(position);
    // A null message falls back to the type name "unknown".
    String type = item != null ? item.getType() : "unknown";
    return MessageType.fromValue(type).getKey();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder == null) return;
    // The header binds with the cached count and morePages, which can trigger loadNextPage through
    // LoadMoreViewHolder.
    if (viewHolder instanceof LoadMoreViewHolder) {
      ((LoadMoreViewHolder) viewHolder).bind(getCachedCount(), hasMorePages());
    } else if (viewHolder instanceof TextMessageViewHolder) {
      ((TextMessageViewHolder) viewHolder).bind(getMessageAt(position), chatFragment);
    } else if (viewHolder instanceof PictureMessageViewHolder) {
      ((PictureMessageViewHolder) viewHolder).bind(getMessageAt(position), chatFragment);
    } else if (viewHolder instanceof LocationMessageViewHolder) {
      ((LocationMessageViewHolder) viewHolder).bind(getMessageAt(position), chatFragment);
    } else if (viewHolder instanceof VoiceMessageViewHolder) {
      ((VoiceMessageViewHolder) viewHolder)
          .bind(getMessageAt(position), chatFragment, voiceListener);
    } else if (viewHolder instanceof DocumentMessageViewHolder) {
      ((DocumentMessageViewHolder) viewHolder).bind(getMessageAt(position));
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int key) {
    if (key == 0)
      return new LoadMoreViewHolder(
          this,
          ItemLoadMoreHeaderBinding.inflateAndAttach(
              LayoutInflater.from(parent.getContext()), parent, false));

    RecyclerView.ViewHolder viewHolder;
    switch (MessageType.fromKey(key)) {
      case TEXT:
        viewHolder =
            new TextMessageViewHolder(
                ItemTextMessageBinding.inflateAndAttach(
                    LayoutInflater.from(parent.getContext()), parent, false));
        break;
      case PICTURE:
        viewHolder =
            new PictureMessageViewHolder(
                ItemPictureMessageBinding.inflateAndAttach(
                    LayoutInflater.from(parent.getContext()), parent, false),
                chatFragment);
        break;
      case LOCATION:
        viewHolder =
            new LocationMessageViewHolder(
                ItemLocationMessageBinding.inflateAndAttach(
                    LayoutInflater.from(parent.getContext()), parent, false));
        break;
      case VOICE:
        viewHolder =
            new VoiceMessageViewHolder(
                ItemVoiceMessageBinding.inflateAndAttach(
                    LayoutInflater.from(parent.getContext()), parent, false));
        break;
      case DOCUMENT:
        viewHolder =
            new DocumentMessageViewHolder(
                ItemDocMessageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), chatFragment);
        break;
      default:
        viewHolder =
            new UnknownMessageViewHolder(
                ItemUnknownMessageTypeBinding.inflateAndAttach(
                    LayoutInflater.from(parent.getContext()), parent, false));
        break;
    }

    return viewHolder;
  }

  /**
   * Position 1 maps to item 0; position 0 is the header and would ask for index -1.
   */
  public Message getMessageAt(int position) {
    return super.getItem(position - 1);
  }

  public boolean hasMediaMessages() {
    // Stops at the first picture, voice or document message in the sorted list.
    if (getItems() != null && getItems().size() > 0) {
      for (Message message : getItems()) {
        if (message.getTypeEnum() == MessageType.PICTURE
            || message.getTypeEnum() == MessageType.VOICE
            || message.getTypeEnum() == MessageType.DOCUMENT) {
          return true;
        }
      }
    }
    return false;
  }

  // True when the last message is a text message from the other participant.
  public boolean isLastMessageIncomingText() {
    // getItemCount includes the header, so lastPosition is the adapter position of the last
    // message. An empty list gives count 1 and lastPosition 0, which returns false. Example: 4
    // messages give count 5 and lastPosition 4, which is item index 3.
    int lastPosition = 0;
    if (getItemCount() > 0) lastPosition = getItemCount() - 1;
    if (lastPosition == 0) {
      return false;
    }
    boolean isTextMessage = getMessageAt(lastPosition).getTypeEnum() == MessageType.TEXT;
    if (UserUtils.isCurrentUser(getMessageAt(lastPosition).getFrom()) || !isTextMessage) {
      return false;
    }
    return true;
  }

  private boolean isHeaderPosition(int position) {
    return position == 0;
  }
}
