/*
 * Holds app-wide identifier strings and a 3000 ms timeout as public static fields that are not
 * final.
 */
package constants;

public class AppConstants {
    public static String extraCurrentUser = "EXTRA_CURRENT_USER";

    public static String platform = "Android";
    public static String chatAppId = "exampleChat";
    public static String supportAppId = "exampleCustomerSupportApp";
    public static String serverCode = "S1000";
    public static long timeoutMillis = 3000;
}
