package ub;

import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import java.util.List;

/** What the drawing loops (drawing.PathRecorder, PathRenderer, InvalidateThread) ask of the view they record strokes on. */
public interface DrawingController {
    /** While false, the loops end. */
    boolean isActive();

    View getView();

    void runOnUiThread(Runnable runnable);

    /** Called on the UI thread with each batch of recorded strokes. */
    void onPathsDrawn(List<Path> paths);

    /** An image of the view's size, on which the renderer measures how much has been drawn. */
    BitmapDrawable getImage();

    /** The drawn fraction (0..1) past which {@link #onThresholdReached()} is called. */
    double getThreshold();

    /** Half the stroke width, in pixels. */
    int getBrushSize();

    /** Called once on the UI thread when the drawn fraction passes the threshold. */
    void onThresholdReached();
}
