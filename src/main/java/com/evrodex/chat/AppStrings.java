package com.evrodex.chat;

import com.evrodex.businessapp.R;

/** The chat module's texts (values/chat_strings.xml). */
public final class AppStrings {
    private AppStrings() {
    }

    public static final int CAMERA_RATIONALE_MESSAGE = R.string.CAMERA_RATIONALE_MESSAGE;
    public static final int NO_IMAGE_ERROR = R.string.NO_IMAGE_ERROR;
    public static final int PERMISSION_NEVER_ASK_AGAIN_MESSAGE = R.string.PERMISSION_NEVER_ASK_AGAIN_MESSAGE;
    public static final int PICK_FAILED_ERROR = R.string.PICK_FAILED_ERROR;
    public static final int SELECTION_LIMIT_ERROR = R.string.SELECTION_LIMIT_ERROR;
    public static final int STORAGE_DENIED_MESSAGE = R.string.STORAGE_DENIED_MESSAGE;
    public static final int STORAGE_RATIONALE_MESSAGE = R.string.STORAGE_RATIONALE_MESSAGE;
    public static final int all_messages = R.string.all_messages;
    public static final int audioNeverAskAgain = R.string.audioNeverAskAgain;
    public static final int audioRationale = R.string.audioRationale;
    public static final int audioRecordDenied = R.string.audioRecordDenied;
    public static final int businessContent = R.string.businessContent;
    public static final int businessTitle = R.string.businessTitle;
    public static final int callRationale = R.string.callRationale;
    public static final int call_permission_rationale = R.string.call_permission_rationale;
    public static final int coachmarkDismiss = R.string.coachmarkDismiss;
    public static final int emptyTextPlaceholder = R.string.emptyTextPlaceholder;
    public static final int navigationDescription = R.string.navigationDescription;
    public static final int noChatCsMessage = R.string.noChatCsMessage;
    public static final int noChatMessage = R.string.noChatMessage;
    public static final int no_history = R.string.no_history;
    public static final int no_search_results = R.string.no_search_results;
    public static final int no_unread_history = R.string.no_unread_history;
    public static final int quickRepliesTitle = R.string.quickRepliesTitle;
    public static final int quickReplyFifthText = R.string.quickReplyFifthText;
    public static final int quickReplyFifthTitle = R.string.quickReplyFifthTitle;
    public static final int quickReplyFirstText = R.string.quickReplyFirstText;
    public static final int quickReplyFirstTitle = R.string.quickReplyFirstTitle;
    public static final int quickReplyFourthText = R.string.quickReplyFourthText;
    public static final int quickReplyFourthTitle = R.string.quickReplyFourthTitle;
    public static final int quickReplyInvalid = R.string.quickReplyInvalid;
    public static final int quickReplyMobileFormat = R.string.quickReplyMobileFormat;
    public static final int quickReplyMobileTitle = R.string.quickReplyMobileTitle;
    public static final int quickReplySaved = R.string.quickReplySaved;
    public static final int quickReplyThirdText = R.string.quickReplyThirdText;
    public static final int quickReplyThirdTitle = R.string.quickReplyThirdTitle;
    public static final int receiverNameFormat = R.string.receiverNameFormat;
    public static final int snackbarAction = R.string.snackbarAction;
    public static final int storageDenied = R.string.storageDenied;
    public static final int storageNeverAskAgain = R.string.storageNeverAskAgain;
    public static final int storageRationale = R.string.storageRationale;
    public static final int typingText = R.string.typingText;
    public static final int unread_messages = R.string.unread_messages;
    public static final int userContent = R.string.userContent;
    public static final int userTitle = R.string.userTitle;
}
