package com.evrodex.chat;

import com.evrodex.businessapp.R;

/** The layouts of the chat module's view bindings. */
public final class LayoutIds2 {
    private LayoutIds2() {
    }

    public static final int activityChat = R.layout.activity_chat;
    public static final int activityHistory = R.layout.activity_history;
    public static final int activityLocation = R.layout.activity_location;
    public static final int activityPhotoSlider = R.layout.activity_photo_slider;
    public static final int activityQuickReply = R.layout.activity_quick_reply;
    public static final int adapterLocationList = R.layout.adapter_location_list;
    public static final int autocompleteItem = R.layout.autocomplete_item;
    public static final int chatPdialog = R.layout.chat_pdialog;
    public static final int dialogAddQuickReply = R.layout.dialog_add_quick_reply;
    public static final int dialogVoiceRecorder = R.layout.dialog_voice_recorder;
    public static final int fragmentChat = R.layout.fragment_chat;
    public static final int item_load_more_header = R.layout.item_load_more_header;
    public static final int item_location_message = R.layout.item_location_message;
    public static final int item_picture_message = R.layout.item_picture_message;
    public static final int item_quick_reply = R.layout.item_quick_reply;
    public static final int item_text_message = R.layout.item_text_message;
    public static final int item_toolbar_custom_view = R.layout.item_toolbar_custom_view;
    public static final int item_unknown_message_type = R.layout.item_unknown_message_type;
    public static final int item_voice_message = R.layout.item_voice_message;
    public static final int layoutFragmentHistory = R.layout.fragment_history;
    public static final int layoutFragmentMediaAttach = R.layout.fragment_media_attach;
    public static final int layoutFragmentNoHistory = R.layout.fragment_no_history;
    public static final int layoutFragmentPhotoSlider = R.layout.fragment_photo_slider;
    public static final int layoutItemAttributeChip = R.layout.item_attribute_chip;
    public static final int layoutItemChatFooter = R.layout.item_chat_footer_layout;
    public static final int layoutItemChatHistory = R.layout.item_chat_history;
    public static final int layoutItemDocMessage = R.layout.item_doc_message;
    public static final int layoutItemHistoryFooter = R.layout.item_history_footer;
    public static final int layoutItemListHeader = R.layout.item_list_header;
    public static final int layoutShowcaseContent = R.layout.chat_showcase_content;
    public static final int layoutSmartReplyChip = R.layout.smart_reply_chip;
    public static final int layoutToolbarChat = R.layout.toolbar_chat;
    public static final int list_header = R.layout.item_list_header;
    public static final int layoutTsnackbar = R.layout.tsnackbar_layout;
    public static final int layout_chat_detail_header = R.layout.layout_chat_detail_header;
    public static final int layout_no_chat = R.layout.layout_no_chat;
}
