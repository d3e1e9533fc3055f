package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Stand-in for the ad SDK's queue of work that waits for the SDK to be ready. The stand-in SDK
 * never gets ready, so the work only waits.
 */
public final class EventQueue {
    public boolean ready;
    public final ConcurrentLinkedQueue<Object> tasks = new ConcurrentLinkedQueue<>();
}
