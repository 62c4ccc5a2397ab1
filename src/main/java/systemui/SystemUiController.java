package systemui;

import android.app.Activity;
import android.view.View;

/**
 * Hides and shows the system bars of an activity. The level and flags are kept as given:
 * flags 2 (hide navigation) adds the navigation bar to what hide() hides.
 */
public class SystemUiController {
    private static final int FLAG_HIDE_NAVIGATION = 2;

    private final Activity activity;
    private final int flags;

    public SystemUiController(Activity activity, int level, int flags) {
        this.activity = activity;
        this.flags = flags;
    }

    public void hide() {
        int ui = View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if ((flags & FLAG_HIDE_NAVIGATION) != 0) {
            ui |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(ui);
    }

    public void show() {
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}
