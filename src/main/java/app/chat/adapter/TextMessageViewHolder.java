/*
 * Binds a text message to a row with a sent and a received bubble, showing one and hiding the
 * other. Empty text is drawn as an italic placeholder string. Sent messages get a tick icon chosen
 * from the fragment's read and delivered state for the send time.
 */
package app.chat.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrodex.chat.AppStrings;
import com.evrodex.chat.ChatColors;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.databinding.ItemTextMessageBinding;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;
import com.evrodex.chat.utils.UserUtils;

import timber.log.Timber;

/**
 * View holder for text messages.
 */
class TextMessageViewHolder extends RecyclerView.ViewHolder {
  /**
   * Both bubble layouts live in one holder, and bind makes exactly one of them visible.
   */
  LinearLayout sentContainer;
  TextView sentText, sentTime;
  LinearLayout receivedContainer;
  TextView receivedText, receivedTime;

  public TextMessageViewHolder(@NonNull ItemTextMessageBinding binding) {
    super(binding.getRoot());
    sentContainer = binding.layoutSent;
    sentText = binding.textSent;
    sentTime = binding.textSentTime;

    receivedContainer = binding.layoutReceived;
    receivedText = binding.textReceived;
    receivedTime = binding.textReceivedTime;
  }

  /**
   * Binds message data to its view.
   *
   * @param message the chat message object
   */
  public void bind(final Message message, ChatFragment fragment) {
    String sentAt = TimeFormatUtils.formatTimestamp(message.getSentAt());
    String text = "";
    // Any exception while reading the text is logged and the text stays empty, which then shows
    // the placeholder.
    try {
      text = message.getTextMessage().getText();
    } catch (Exception ex) {
      Timber.e("Crash TextMsgHolder -> %s", message);
    }

    // The side is chosen by recipient: anything not addressed to the current user is drawn as
    // sent.
    if(!UserUtils.isCurrentUser(message.getTo())){
      receivedContainer.setVisibility(View.GONE);

      if(text.equals("")){
        sentText.setTypeface(sentText.getTypeface(), Typeface.ITALIC);
        sentText.setText(sentText.getContext().getString(AppStrings.emptyTextPlaceholder));
      }else{
        // Resets to normal because holders are reused; without this, a bubble once shown in italic
        // would stay italic for later messages.
        sentText.setTypeface(Typeface.create(sentText.getTypeface(), Typeface.NORMAL));
        sentText.setText(text);
      }
      sentContainer.setVisibility(View.VISIBLE);
      sentTime.setText(sentAt);
      int iconResId;
      int iconColorResId;

      // Read wins over delivered, and delivered over pending.
      if(fragment.isMessageRead(message.getSentAt())){
        iconResId = ChatDrawables.readTickDrawable;
        iconColorResId = ChatColors.readTint;
      }else{
        if(fragment.isMessageDelivered(message.getSentAt())){
          iconResId = ChatDrawables.deliveredTickDrawable;
          iconColorResId = ChatColors.notReadTint;
        }else{
          iconResId = ChatDrawables.pendingTickDrawable;
          iconColorResId = ChatColors.notReadTint;
        }
      }
      UiUtils.setRightDrawableTinted(sentTime, iconResId, iconColorResId);
    }else{
      sentContainer.setVisibility(View.GONE);
      receivedContainer.setVisibility(View.VISIBLE);

      // The received bubble gets the same placeholder handling for empty text as the sent one.
      if(text.equals("")){
        receivedText.setTypeface(sentText.getTypeface(), Typeface.ITALIC);
        receivedText.setText(sentText.getContext().getString(AppStrings.emptyTextPlaceholder));
      }else{
        receivedText.setTypeface(Typeface.create(receivedText.getTypeface(), Typeface.NORMAL));
        receivedText.setText(text);
      }

      receivedTime.setText(sentAt);
    }
  }
}
