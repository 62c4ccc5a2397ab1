/*
 * Binds a chat message carrying a location to a row that shows a static map preview, the place
 * name and the send time, on either the sent or the received side. bind builds a static map URL
 * centred on the message's coordinates and loads it with Picasso into the side that matches the
 * sender. It also stores a maps search URL in that map image's tag. onClick, registered on both
 * map images in the constructor, reads the tag back and opens the URL, so bind must run before a
 * tap can be handled.
 */
package app.chat.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.evrodex.chat.ChatColors;
import com.evrodex.chat.ChatDrawables;
import com.evrodex.chat.databinding.ItemLocationMessageBinding;
import com.evrodex.chat.models.message.LocationMessage;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.ui.fragments.ChatFragment;
import com.evrodex.chat.utils.AppHelper;
import com.evrodex.chat.utils.TimeFormatUtils;
import com.evrodex.chat.utils.UiUtils;
import com.evrodex.chat.utils.UserUtils;

import java.io.IOException;
import java.util.Locale;

import staticmap.StaticMapUrl;
import timber.log.Timber;

/**
 * Holds the views for both bubble layouts of one row; bind shows one and hides the other, so a
 * recycled holder never keeps the previous message's side visible.
 */
public class LocationMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  LinearLayout sentContainer;
  CardView mapCard;
  ImageView sentMapView, sentMapIcon;
  ProgressBar sentProgress;
  TextView sentTime, sentPlaceName;

  LinearLayout receivedContainer;
  ImageView receivedMapView, receivedMapIcon;
  ProgressBar receivedProgress;
  TextView receivedTime, receivedPlaceName;

  /**
   * Card colour resolved once in the constructor and reused on every sent bind.
   */
  private int backgroundColor;

  public LocationMessageViewHolder(@NonNull ItemLocationMessageBinding binding) {
    super(binding.getRoot());

    sentContainer = binding.layoutSent;
    mapCard = binding.cardMap;
    sentMapView = binding.imageSentMap;
    sentProgress = binding.progressSent;
    sentTime = binding.textSentTime;
    sentPlaceName = binding.textSentPlace;
    sentMapIcon = binding.iconSentMap;
    // The map icons start hidden and become visible only after a map image loads successfully.
    sentMapIcon.setVisibility(View.GONE);

    receivedContainer = binding.layoutReceived;
    receivedMapView = binding.imageReceivedMap;
    receivedProgress = binding.progressReceived;
    receivedTime = binding.textReceivedTime;
    receivedPlaceName = binding.textReceivedPlace;
    receivedMapIcon = binding.iconReceivedMap;
    receivedMapIcon.setVisibility(View.GONE);
    backgroundColor = binding.getRoot().getResources().getColor(ChatColors.cardBackground);
    sentMapView.setOnClickListener(this);
    receivedMapView.setOnClickListener(this);
  }

  /**
   * Builds a maps search URL from the coordinates alone; each double goes through %s and so
   * through its toString, e.g. 52.52 and 13.405 give query=52.52,13.405.
   */
  private String buildMapsUrl(double latitude, double longitude, String placeName){
    return String.format(Locale.ENGLISH, "https://www.google.com/maps/search/?api=1&query=%s,%s", latitude, longitude );
  }

  public void bind(Message message, ChatFragment fragment){
    String sentAt = TimeFormatUtils.formatTimestamp(message.getSentAt());
    LocationMessage locationMessage = message.getLocationMessage();
    double latitude = locationMessage.getLatitude();
    double longitude = locationMessage.getLongitude();
    int width = UiUtils.dpToPx(200);
    int height= UiUtils.dpToPx(100);

    // Preview request of 400 by 200 pixels at zoom 17, centred on the message's point.
    StaticMapUrl staticMap = new StaticMapUrl().center(latitude, longitude)
              .size(400, 200)
              .zoom(17);
    // If reading the key fails, the IOException is printed and the URL is still used, just without
    // a key.
    try {
      staticMap = staticMap
              .key(AppHelper.getMapApiKey("GOOGLE_PLACES_API_KEY", fragment.requireContext()));
    } catch (IOException e) {
      e.printStackTrace();
    }

    Timber.d("Static map - %s", staticMap.toString());

    // Messages from the current user take the sent layout; all others take the received layout.
    if(UserUtils.isCurrentUser(message.getFrom())){
      receivedContainer.setVisibility(View.GONE);
      sentContainer.setVisibility(View.VISIBLE);
      sentTime.setText(sentAt);
      int iconResId;
      int iconColorResId;

      // Read wins over delivered, and delivered over pending, so a message that is both read and
      // delivered shows the read tick with the read tint.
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
      mapCard.setCardBackgroundColor(backgroundColor);
      mapCard.setMaxCardElevation(1);
      mapCard.setRadius(6);
      mapCard.setPreventCornerOverlap(false);
      // The progress bar is hidden when the load finishes either way, but the map icon appears
      // only on success.
      Picasso.get()
        .load(staticMap.toString())
        .error(ChatDrawables.placeholderDrawable)
              .into(sentMapView, new Callback() {
                @Override
                public void onSuccess() {
                  sentProgress.setVisibility(View.GONE);
                  sentMapIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                  Timber.e(e, "Error");
                  sentProgress.setVisibility(View.GONE);
                  sentMapIcon.setVisibility(View.GONE);
                }
              });
      // onClick casts this tag to String and parses it, so it must be a String URL; both sides
      // store the same kind of URL.
      sentMapView.setTag(buildMapsUrl(
              latitude,
              longitude,
              locationMessage.getPlaceName())
      );
      sentPlaceName.setText(locationMessage.getPlaceName());
    }else{
      sentContainer.setVisibility(View.GONE);
      receivedContainer.setVisibility(View.VISIBLE);
      receivedTime.setText(sentAt);
      Picasso.get()
              .load(staticMap.toString())
              .into(receivedMapView, new Callback() {
                @Override
                public void onSuccess() {
                  receivedProgress.setVisibility(View.GONE);
                  receivedMapIcon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError(Exception e) {
                  Timber.e(e, "Error");
                  receivedProgress.setVisibility(View.GONE);
                  receivedMapIcon.setVisibility(View.GONE);
                }
              });
      receivedMapView.setTag(buildMapsUrl(latitude, longitude, locationMessage.getPlaceName()));
      receivedPlaceName.setText(locationMessage.getPlaceName());
    }
  }

  /**
   * Opens the tagged URL with ACTION_VIEW, limited by setPackage to one maps app; NEW_TASK lets
   * the start work from the view's context even when that context is not an Activity.
   */
  @Override
  public void onClick(View view) {
    Uri gmmIntentUri = Uri.parse((String)view.getTag());
    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
    mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    mapIntent.setPackage("com.google.android.apps.maps");
    view.getContext().startActivity(mapIntent);
  }
}
