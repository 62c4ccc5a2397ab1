/*
 * Collects string key constants, one for each stored item: the current user, unread messages and
 * their counts, the active chat, two auth tokens with their fetch times, a chat-enabled flag, a
 * download request time and a theme flag.
 */
package constants;

public class PrefKeys {

    public static String currentUserKey = "key_current_user";

    public static String unreadMsgListKey = "key_unread_msg_list";
    public static String unreadMsgCountKey = "key_unread_msg_count";
    public static String unreadMsgCountCsKey = "key_unread_msg_count_cs";

    public static String activeChatIdKey = "key_active_chat_id";

    public static String authTokenKey = "key_auth_token";
    public static String authTokenFetchTimeKey = "key_auth_token_last_fetch_time";

    /**
     * These keys repeat the two auth-token keys above with a cs suffix, so a second token and its
     * fetch time are stored apart from the first.
     */
    public static String authTokenCsKey = "key_auth_token_cs";
    public static String authTokenFetchTimeCsKey = "key_auth_token_last_fetch_time_cs";

    public static String chatEnabledKey = "key_is_chat_enabled";

    public static String srDownloadReqAtKey = "last_sr_download_req_at";

    public static String darkThemeKey = "IS_DARK_THEME_WITH_BIZ_APP";
}
