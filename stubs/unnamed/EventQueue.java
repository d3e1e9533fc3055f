package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the ad SDK's queue of work that waits for the SDK to be ready: once ready, each
 * task runs and the queue empties.
 */
public final class EventQueue {
    public boolean ready;
    public final ConcurrentLinkedQueue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public void setReady() {
        ready = true;
        Runnable task;
        while ((task = tasks.poll()) != null) {
            task.run();
        }
    }
}
