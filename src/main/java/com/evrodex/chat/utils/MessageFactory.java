/*
 * Builds outgoing chat Message objects of each type for one sender and one recipient. Every
 * builder fills the same envelope: recipient UUID, sender UUID, current time and type value. It
 * then attaches the payload for its type. File-based types keep only the last path segment, via
 * extractFileName. A builder returns null instead of a message when the recipient is null or its
 * content is null or empty.
 */
package com.evrodex.chat.utils;

import android.text.TextUtils;

import com.evrodex.chat.events.FileAttachment;
import com.evrodex.chat.models.User;
import com.evrodex.chat.models.message.DocumentMessage;
import com.evrodex.chat.models.message.LocationMessage;
import com.evrodex.chat.models.message.Message;
import com.evrodex.chat.models.message.MessageType;
import com.evrodex.chat.models.message.PictureMessage;
import com.evrodex.chat.models.message.TextMessage;
import com.evrodex.chat.models.message.VoiceMessage;

public class MessageFactory {

    // The last path segment after a "/", as stored names are kept: "a/b.pdf" and "b.pdf" both give "/b.pdf".
    public static String extractFileName(String path) {
        // Null or empty input yields the literal "invalid" rather than an empty name.
        if (TextUtils.isEmpty(path))
            return "invalid";
        return "/" + path.substring(path.lastIndexOf("/") + 1);
    }

    public static Message createDocumentMessage(User currentUser, User user, FileAttachment documentFile) {
        // The document name both gates creation and becomes the stored name, so "docs/report.pdf"
        // is kept as "/report.pdf". The stored name travels with the attachment's size and MIME
        // type.
        if (user == null || TextUtils.isEmpty(documentFile.getName())) return null;
        final Message documentMessage = new Message();
        documentMessage.setTo(user.getUUID());
        documentMessage.setFrom(currentUser.getUUID());
        documentMessage.setSentAt(TimeFormatUtils.currentTimeMillisBoxed());
        documentMessage.setType(MessageType.DOCUMENT.getValue());
        DocumentMessage document = new DocumentMessage(extractFileName(documentFile.getName()), documentFile.getSize());
        document.setMimeType(documentFile.getMimeType());
        documentMessage.setDocumentMessage(document);
        return documentMessage;
    }

    public static Message createLocationMessage(User currentUser, User user, LocationMessage locationMessage) {
        // Rejects a null recipient or location; otherwise the caller's LocationMessage object is
        // handed straight to setLocationMessage.
        if (user == null || locationMessage == null) return null;
        final Message locationObj = new Message();
        locationObj.setTo(user.getUUID());
        locationObj.setFrom(currentUser.getUUID());
        locationObj.setSentAt(TimeFormatUtils.currentTimeMillisBoxed());
        locationObj.setType(MessageType.LOCATION.getValue());
        locationObj.setLocationMessage(locationMessage);
        return locationObj;
    }

    public static Message createPictureMessage(User currentUser, User user, String path) {
        // A path such as "/sdcard/DCIM/a.jpg" is stored as "/a.jpg"; the local directories are not
        // kept in the message.
        if (user == null || TextUtils.isEmpty(path)) return null;
        final Message pictureMessage = new Message();
        pictureMessage.setTo(user.getUUID());
        pictureMessage.setFrom(currentUser.getUUID());
        pictureMessage.setSentAt(TimeFormatUtils.currentTimeMillisBoxed());
        pictureMessage.setType(MessageType.PICTURE.getValue());
        pictureMessage.setPictureMessage(new PictureMessage(extractFileName(path)));
        return pictureMessage;
    }

    public static Message createTextMessage(User currentUser, User user, String textMessage) {
        // Null or empty text returns null; whitespace-only text is not empty and still builds a
        // message.
        if (user == null || TextUtils.isEmpty(textMessage)) return null;
        final Message chatMessage = new Message();
        chatMessage.setTo(user.getUUID());
        chatMessage.setFrom(currentUser.getUUID());
        chatMessage.setSentAt(TimeFormatUtils.currentTimeMillisBoxed());
        chatMessage.setType(MessageType.TEXT.getValue());
        chatMessage.setTextMessage(new TextMessage(textMessage));
        return chatMessage;
    }

    /**
     * Same shape as createPictureMessage, but typed VOICE and wrapping the file name in a
     * VoiceMessage.
     */
    public static Message createVoiceMessage(User currentUser, User user, String path) {
        if (user == null || TextUtils.isEmpty(path)) return null;
        final Message voiceMessage = new Message();
        voiceMessage.setTo(user.getUUID());
        voiceMessage.setFrom(currentUser.getUUID());
        voiceMessage.setSentAt(TimeFormatUtils.currentTimeMillisBoxed());
        voiceMessage.setType(MessageType.VOICE.getValue());
        voiceMessage.setVoiceMessage(new VoiceMessage(extractFileName(path)));
        return voiceMessage;
    }
}
