/*
 * Turns touch points into two-point line Paths. Its own loop runs every 10 ms and hands each new
 * batch to the controller on the UI thread, to InvalidateThread for a redraw, and to PathRenderer
 * to draw onto its bitmap. start and requestStop also start and stop those two helper loops.
 * recordPoint and the loop share pendingPaths under this object's monitor.
 */
package drawing;

import android.graphics.Path;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import ub.DrawingController;

/**
 * Capture loop recording the path marks
 */
public class PathRecorder extends LoopThread {
    private DrawingController view;
    private PathRenderer renderer;
    private InvalidateThread invalidator;
    private List<Path> pendingPaths = new ArrayList<>();
    /**
     * Holds the previous touch position in integer pixels; the next segment runs from here to the
     * new point.
     */
    private int[] lastPoint = {0, 0};

    public PathRecorder(DrawingController view) {
        this.view = view;
        renderer = new PathRenderer(view);
        invalidator = new InvalidateThread(view);
    }

    @Override
    public void requestStop() {
        if (renderer != null) {
            renderer.requestStop();
        }
        if (invalidator != null) {
            invalidator.requestStop();
        }
        super.requestStop();
    }

    @Override
    protected void work() throws InterruptedException {
        while (isRunning() && view.isActive()) {
            final List<Path> paths;
            // A fresh list is swapped in under the same monitor that recordPoint holds, so the
            // loop owns the old batch while new points go into the new list, and no segment is
            // lost or sent twice.
            synchronized (this) {
                paths = pendingPaths;
                pendingPaths = new ArrayList<>();
            }

            if (paths.size() > 0) {
                // Hand the new paths to the controller on the UI thread
                view.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        view.onPathsDrawn(paths);
                    }
                });
                // Request the displayed path to be updated
                invalidator.addPaths(paths);
                // Add the path to the drawing bitmap
                renderer.drawPaths(paths);
            }

            // A 10 ms pause sets the batching rate, so every segment recorded during that pause is
            // sent together.
            Thread.sleep(10);
        }
    }

    @Override
    public void start() {
        // Start all threads
        if (renderer != null) renderer.start();
        if (invalidator != null) invalidator.start();
        super.start();
    }

    /**
     * Called once per touch event; when start is true it only remembers the point. For example, a
     * down at (10,20) followed by a move to (15,28) yields one Path from (10,20) to (15,28).
     * Coordinates are truncated to ints.
     */
    public synchronized void recordPoint(MotionEvent event, boolean start) {
        int[] newPoint = {(int) event.getX(), (int) event.getY()};

        if (!start) {
            Path path = new Path();
            path.moveTo(lastPoint[0], lastPoint[1]);
            path.lineTo(newPoint[0], newPoint[1]);

            pendingPaths.add(path);
        }

        lastPoint = newPoint;
    }

    /**
     * Forwards the listener to the renderer, which posts its progress reports to the UI thread.
     */
    public void setListener(PathRenderer.ProgressListener listener) {
        renderer.setListener(listener);
    }
}
