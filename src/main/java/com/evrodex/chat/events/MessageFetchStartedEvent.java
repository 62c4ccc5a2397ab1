package com.evrodex.chat.events;

/** Posted when the messages start to load; the chat then hides its loader. */
public class MessageFetchStartedEvent {
}
