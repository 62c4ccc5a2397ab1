package ub;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import drawing.PathRecorder;
import drawing.PathRenderer;
import scratchable.ScratchableLayout;

/**
 * Scratch card: the user's strokes on the scratchable layout erase its surface and uncover the view behind it. A
 * PathRecorder records the strokes; its renderer measures the scratched fraction, reports it to the progress listener
 * and, past the threshold, the surface is cleared (if asked) and the completion callback runs.
 */
public class ScratchController implements DrawingController, View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Path> paths = new ArrayList<>();
    private final Paint eraser = new Paint();
    private View layout;
    private PathRecorder recorder;
    private BitmapDrawable image;
    private PathRenderer.ProgressListener progressListener;
    private Runnable completionCallback;
    private double thresholdPercent = 0.5;
    private boolean clearOnThresholdReached;
    private int brushSize;
    private volatile boolean active;

    public ScratchController(Context context) {
        setTouchRadiusDip(context, 25);
        eraser.setAntiAlias(true);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public ScratchController setThresholdPercent(double thresholdPercent) {
        this.thresholdPercent = thresholdPercent;
        return this;
    }

    public ScratchController setClearOnThresholdReached(boolean clearOnThresholdReached) {
        this.clearOnThresholdReached = clearOnThresholdReached;
        return this;
    }

    public ScratchController setTouchRadiusDip(Context context, int dip) {
        brushSize = (int) (dip * context.getResources().getDisplayMetrics().density);
        return this;
    }

    public ScratchController setCompletionCallback(Runnable completionCallback) {
        this.completionCallback = completionCallback;
        return this;
    }

    public ScratchController setProgressListener(PathRenderer.ProgressListener progressListener) {
        this.progressListener = progressListener;
        return this;
    }

    /** Makes the scratchable layout (a {@link ScratchableLayout}) scratchable over behindView, once it is laid out. */
    public ScratchController attach(View scratchableLayout, View behindView) {
        layout = scratchableLayout;
        ((ScratchableLayout) layout).setScratchController(this);
        layout.setWillNotDraw(false);
        // The eraser clears to transparent only on the layout's own layer.
        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        layout.setOnTouchListener(this);
        behindView.setVisibility(View.VISIBLE);
        layout.post(this::start);
        return this;
    }

    private void start() {
        image = new BitmapDrawable(layout.getResources(),
                Bitmap.createBitmap(Math.max(1, layout.getWidth()), Math.max(1, layout.getHeight()), Bitmap.Config.ARGB_8888));
        eraser.setStrokeWidth(brushSize * 2);
        active = true;
        recorder = new PathRecorder(this);
        recorder.setListener(progressListener);
        recorder.start();
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!active) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            recorder.recordPoint(event, action == MotionEvent.ACTION_DOWN);
        }
        return true;
    }

    /** Erases the strokes so far from the layout's surface; the layout calls it after drawing itself. */
    public void draw(Canvas canvas) {
        synchronized (paths) {
            for (Path path : paths) canvas.drawPath(path, eraser);
        }
    }

    @Override
    public boolean isActive() {
        return active && layout.isAttachedToWindow();
    }

    @Override
    public View getView() {
        return layout;
    }

    @Override
    public void runOnUiThread(Runnable runnable) {
        handler.post(runnable);
    }

    @Override
    public void onPathsDrawn(List<Path> drawn) {
        synchronized (paths) {
            paths.addAll(drawn);
        }
    }

    @Override
    public BitmapDrawable getImage() {
        return image;
    }

    @Override
    public double getThreshold() {
        return thresholdPercent;
    }

    @Override
    public int getBrushSize() {
        return brushSize;
    }

    @Override
    public void onThresholdReached() {
        if (!active) return;
        active = false;
        recorder.requestStop();
        if (clearOnThresholdReached) layout.setVisibility(View.INVISIBLE);
        if (completionCallback != null) completionCallback.run();
    }
}
