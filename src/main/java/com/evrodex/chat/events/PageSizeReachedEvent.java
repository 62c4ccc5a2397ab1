package com.evrodex.chat.events;

/** Posted when the message list has loaded another full page (15 messages). */
public class PageSizeReachedEvent {
}
