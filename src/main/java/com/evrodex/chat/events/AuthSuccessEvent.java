package com.evrodex.chat.events;

/** Posted on the bus when the chat sign-in succeeds. */
public class AuthSuccessEvent {
}
