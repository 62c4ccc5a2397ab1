/*
 * Builds a HintClient bound to an activity, using the shared default hint options.
 */
package credentials;

import android.app.Activity;

@Deprecated
public class HintClientFactory {

    public static HintClient getClient(Activity activity) {
        return new HintClient(activity, HintOptions.DEFAULT_OPTIONS);
    }
}
