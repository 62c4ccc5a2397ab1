package accessibility;

import android.os.Bundle;

/**
 * Performs the accessibility action that a clicked {@link ActionClickableSpan} stands for.
 */
public interface ClickActionListener {
    /**
     * @param index     the span's index.
     * @param arguments hold the span's action id under ACCESSIBILITY_CLICKABLE_SPAN_ID.
     */
    boolean performAction(int index, Bundle arguments);
}
