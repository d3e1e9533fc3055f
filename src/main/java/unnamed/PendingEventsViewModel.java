/*
 * View model owning a PendingEventQueue that is emptied when the model is cleared. Each slot up to
 * count is set to null, then count returns to 0 and the dirty flag is reset.
 */
package unnamed;

public final class PendingEventsViewModel extends AppViewModel {
    public static final ViewModelFactory Companion = new ViewModelFactory(1);
    public final PendingEventQueue queue = new PendingEventQueue();

    @Override
    public final void onCleared() {
        PendingEventQueue queue = this.queue;
        if (queue.size() > 0) {
            // Any stored entry fails the type check and throws.
            EncodingHelper.requireType(queue.get(0));
            throw null;
        }
        int count = queue.count;
        Object[] values = queue.values;
        // Nulling the used slots releases their references while the backing array is kept.
        for (int i = 0; i < count; i++) {
            values[i] = null;
        }
        queue.count = 0;
        queue.dirty = false;
    }
}
