package com.evrodex.chat.models.message;

/** Text payload. Firebase needs the no-arg constructor. */
public class TextMessage {
    private String text;

    public TextMessage() {
    }

    public TextMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "TextMessage{text='" + text + "'}";
    }
}
