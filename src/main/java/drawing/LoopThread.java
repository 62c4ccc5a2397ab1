/*
 * Base class for background loops. start launches a fresh thread that runs work, first stopping
 * any earlier thread. requestStop clears the running flag, then interrupts and force-stops the
 * thread. Subclasses poll isRunning inside work so they can end on their own.
 */
package drawing;

import timber.log.Timber;

@SuppressWarnings("deprecation")
public abstract class LoopThread implements Runnable{
    private volatile boolean running = false;
    private volatile Thread thread;
    private final Object lock = new Object();

    public LoopThread() {
    }

    public void requestStop() {
        running = false;
        stopThread();
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        synchronized (lock) {
            // Holding lock while the thread is replaced keeps run's cleanup from clearing the
            // state of a newer thread.
            stopThread();
            running = true;
            thread = new Thread(this);
            thread.start();
        }
    }

    public void stopThread(){
        try {
            Thread current = thread;
            if(current!=null){
                current.interrupt();
                // Any exception from interrupt or stop is logged and ignored, and thread is still
                // cleared.
                current.stop();
            }
        } catch (Exception e) {
            Timber.d(e);
        }
        thread = null;
    }

    @Override
    public void run() {
        try {
            work();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // Reached even when work throws, so isRunning turns false once the current loop ends.
        synchronized (lock) {
            // Only the thread that is still current resets the state, so an old thread that ends
            // after a restart leaves the new run marked as running.
            if (thread == Thread.currentThread()) {
                running = false;
                thread = null;
            }
        }
    }

    protected abstract void work() throws InterruptedException;
}
