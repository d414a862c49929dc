package unnamed;

import androidx.recyclerview.widget.ListUpdateCallback;

/**
 * Merges consecutive list updates of one type into one call on the wrapped callback
 * (recyclerview's BatchingListUpdateCallback). lastEventType: 0 none, 1 insert, 2 remove,
 * 3 change; callers extend a pending insert or remove batch themselves.
 */
public final class BatchingListUpdateCallback {
    private final ListUpdateCallback wrapped;
    public int lastEventType = 0;
    public int lastEventPosition = -1;
    public int lastEventCount = -1;

    public BatchingListUpdateCallback(ListUpdateCallback wrapped) {
        this.wrapped = wrapped;
    }

    /** Sends the pending batch, if any. */
    public final void dispatchLastEvent() {
        switch (lastEventType) {
            case 1:
                wrapped.onInserted(lastEventPosition, lastEventCount);
                break;
            case 2:
                wrapped.onRemoved(lastEventPosition, lastEventCount);
                break;
            case 3:
                wrapped.onChanged(lastEventPosition, lastEventCount, null);
                break;
            default:
                return;
        }
        lastEventType = 0;
    }

    public final void onMoved(int fromPosition, int toPosition) {
        dispatchLastEvent();
        wrapped.onMoved(fromPosition, toPosition);
    }

    /** One changed item, without payload; joins a pending change batch it touches. */
    public final void onChanged(int position) {
        if (lastEventType == 3 && position <= lastEventPosition + lastEventCount && position + 1 >= lastEventPosition) {
            int previousEnd = lastEventPosition + lastEventCount;
            lastEventPosition = Math.min(position, lastEventPosition);
            lastEventCount = Math.max(previousEnd, position + 1) - lastEventPosition;
            return;
        }
        dispatchLastEvent();
        lastEventPosition = position;
        lastEventCount = 1;
        lastEventType = 3;
    }
}
