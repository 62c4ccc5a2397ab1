/*
 * Keeps a writable copy of the controller's image, paints strokes onto it with the controller's
 * brush, and measures how much of it has turned black. Its loop waits 100 ms, creates the bitmap,
 * then every 50 ms samples the black-pixel ratio. It posts each new ratio to the listener and,
 * when the ratio passes the controller's threshold, sends one notice to the controller on the UI
 * thread. drawPaths runs on PathRecorder's thread, so bitmap and canvas are guarded by bitmapLock.
 */
package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import java.util.List;

import ub.DrawingController;

/**
 * Draws the paths on the background bitmap
 */
public class PathRenderer extends LoopThread {
    private DrawingController view;

    private Bitmap bitmap;
    private Canvas canvas;
    private Paint paint = new Paint();
    /**
     * Guards bitmap and canvas, which the loop thread, drawPaths callers and requestStop all
     * touch.
     */
    private final Object bitmapLock = new Object();

    private ProgressListener listener;
    /**
     * Starts at -1, so the first sample is always reported, even a ratio of 0.
     */
    private double lastRatio = -1.0;
    /**
     * Set once the threshold is passed; after that, sample does nothing until start resets it.
     */
    private boolean finished = false;

    public PathRenderer(DrawingController view) {
        this.view = view;

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    /**
     * Counts only pixels exactly equal to opaque Color.BLACK, so antialiased grey edges do not
     * count.
     */
    private double countBlackPixels(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        double total = 0;
        for (int i = 0; i < pixels.length; i++) {
            if (pixels[i] == Color.BLACK) {
                total++;
            }
        }

        return total;
    }

    private void notifyProgress(final double obtained) {
        // The listener is read once, so a concurrent setListener cannot change it between the null
        // check and the post.
        final ProgressListener current = listener;
        if (current == null) return;
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                current.onProgress(obtained);
            }
        });
    }

    private void notifyThresholdReached() {
        view.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.onThresholdReached();
            }
        });
    }

    private void createBitmap() {
        synchronized (bitmapLock) {
            // The copy is a mutable ARGB_8888 bitmap so it can back a Canvas; it is then filled
            // white, so only strokes drawn afterwards with the default black paint count.
            bitmap = view.getImage().getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
        }
    }

    private void sample() {
        if (finished) {
            // Failsafe
            return;
        }

        double ratio;
        synchronized (bitmapLock) {
            if (bitmap == null) {
                return;
            }
            // The ratio is black pixels over all pixels, capped at 1; for example, 2,500 black
            // pixels in a 100×100 bitmap give 0.25.
            ratio = Math.min(1.0, countBlackPixels(bitmap) / (bitmap.getWidth() * bitmap.getHeight()));
        }
        if (ratio != lastRatio) {
            notifyProgress(ratio);
        }

        // The comparison is strict, so a ratio exactly equal to the threshold does not finish.
        if (view.getThreshold() < ratio) {
            finished = true;
            notifyThresholdReached();
        }

        lastRatio = ratio;
    }

    private void releaseBitmap() {
        synchronized (bitmapLock) {
            try {
                if (bitmap != null) {
                    bitmap.recycle();
                    bitmap = null;
                    canvas = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void requestStop() {
        super.requestStop();
        releaseBitmap();
    }

    @Override
    protected void work() throws InterruptedException {
        Thread.sleep(100);

        if (view.isActive()) {
            createBitmap();
        }

        while (isRunning() && view.isActive()) {
            sample();
            Thread.sleep(50);
        }

        // Releases the bitmap once the loop ends, whether the controller went inactive or a stop
        // was requested.
        releaseBitmap();
    }

    @Override
    public void start() {
        // The stroke width is twice the controller's brush size, for example 12 px for a size of
        // 6.
        paint.setStrokeWidth(view.getBrushSize() * 2);
        finished = false;

        // Frees any bitmap left from an earlier run; work creates a fresh one after its delay.
        releaseBitmap();

        super.start();
    }

    public void drawPaths(List<Path> paths) {
        synchronized (bitmapLock) {
            // Paths that arrive before the bitmap exists, or after it is released, are dropped.
            if (bitmap == null) {
                return;
            }
            for (Path path : paths) {
                canvas.drawPath(path, paint);
            }
        }
    }

    public PathRenderer setListener(ProgressListener listener) {
        this.listener = listener;
        return this;
    }

    public interface ProgressListener {
        void onProgress(double progress);
    }
}
