package com.evrodex.chat.events;

public class NoticeEvent {

    // Marker event posted without any data.

}
