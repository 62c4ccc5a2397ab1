/*
 * Runs a loop that, about every 15 ms while running and while the controller is active, asks the
 * controller's view to redraw if any paths were queued since the last pass.
 */
package drawing;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

import ub.DrawingController;

public class InvalidateThread extends LoopThread {
    private DrawingController view;
    private List<Path> pending = new ArrayList<>();

    public InvalidateThread(DrawingController view) {
        this.view = view;
    }

    @Override
    protected void work() throws InterruptedException {
        while (isRunning() && view.isActive()) {
            synchronized (pending) {
                if (pending.size() > 0) {
                    view.getView().postInvalidate();
                }
                // The queue is cleared under the same lock, so many additions between passes
                // produce a single postInvalidate.
                pending.clear();
            }
            Thread.sleep(15);
        }
    }

    public void addPaths(List<Path> paths) {
        synchronized (pending) {
            pending.addAll(paths);
        }
    }

}
