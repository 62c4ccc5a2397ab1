package com.evrodex.chat.events;

/** Posted when a voice message needs storage access to be played. */
public class StoragePermissionEvent {
}
