/*
 * Reads chat feature switches and numeric limits from remote config. Each getter looks up one
 * fixed key through RemoteConfigUtils on every call, with no caching in this class, so callers get
 * whatever value RemoteConfigUtils holds at that moment.
 */
package com.evrodex.chat;

import com.evrodex.remoteconfig.RemoteConfigUtils;

public class ChatRemoteConfig {
  public static boolean isMediaAttachSupported() {
    return RemoteConfigUtils.getBoolean("chat_has_media_attach_support");
  }

  public static boolean isLocMsgSupported() {
    return RemoteConfigUtils.getBoolean("chat_has_loc_msg_support");
  }

  public static boolean isDocMsgSupported() {
    return RemoteConfigUtils.getBoolean("chat_has_doc_msg_support");
  }

  public static boolean isPicMsgSupported() {
    return RemoteConfigUtils.getBoolean("chat_has_pic_msg_support");
  }

  public static boolean isVoiceSupported() {
    return RemoteConfigUtils.getBoolean("chat_has_voice_support");
  }

  public static boolean isOfflineSupported() {
    return RemoteConfigUtils.getBoolean("chat_has_offline_support");
  }

  /**
   * General chat and the customer-service chat are read from separate keys, so either can be on
   * without the other.
   */
  public static boolean isFirebaseChatEnabled() {
    return RemoteConfigUtils.getBoolean("is_firebase_chat_enabled");
  }

  public static boolean isFirebaseCsChatEnabled() {
    return RemoteConfigUtils.getBoolean("is_firebase_cs_chat_enabled");
  }

  /**
   * The lifetime is a count of hours, returned as a long exactly as stored under the key.
   */
  public static long getMaxTokenLifetimeInHr() {
    return RemoteConfigUtils.getLong("chat_max_token_lifetime_in_hr");
  }

  /**
   * Width and height are separate keys and are returned unchanged, with no check between them.
   */
  public static long getMaxImageWidth() {
    return RemoteConfigUtils.getLong("chat_max_image_width");
  }

  public static long getMaxImageHeight() {
    return RemoteConfigUtils.getLong("chat_max_image_height");
  }

  public static boolean shouldShowNeednameAndCall() {
    return RemoteConfigUtils.getBoolean("show_chat_needname_and_call");
  }

  public static boolean isSmartReplyEnabled() {
    return RemoteConfigUtils.getBoolean("chat_has_smart_reply");
  }
}
