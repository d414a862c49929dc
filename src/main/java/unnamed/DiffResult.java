package unnamed;

import androidx.recyclerview.widget.DiffUtil;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * DiffUtil's result (move detection on): the diagonals, framed by an empty one at the start and
 * one at the end, and a status for every old and new item. A status holds the flags in its low
 * four bits (1 not changed, 2 changed, 4 moved and changed, 8 moved, not changed) and the
 * matching position in the other list above them.
 */
public final class DiffResult {
    public final List diagonals;
    public final int[] oldItemStatuses;
    public final int[] newItemStatuses;
    public final DiffUtil.Callback callback;
    public final int oldListSize;
    public final int newListSize;

    /** The status arrays are reused storage, at least as long as their lists. */
    public DiffResult(DiffUtil.Callback callback, List diagonals, int[] oldItemStatuses, int[] newItemStatuses) {
        this.diagonals = diagonals;
        this.oldItemStatuses = oldItemStatuses;
        this.newItemStatuses = newItemStatuses;
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.callback = callback;
        this.oldListSize = callback.getOldListSize();
        this.newListSize = callback.getNewListSize();
        DiffDiagonal first = diagonals.isEmpty() ? null : (DiffDiagonal) diagonals.get(0);
        if (first == null || first.x != 0 || first.y != 0) {
            diagonals.add(0, new DiffDiagonal(0, 0, 0, null, null));
        }
        diagonals.add(new DiffDiagonal(oldListSize, newListSize, 0, null, null));
        for (Object item : diagonals) {
            DiffDiagonal diagonal = (DiffDiagonal) item;
            for (int offset = 0; offset < diagonal.size; offset++) {
                int x = diagonal.x + offset;
                int y = diagonal.y + offset;
                int flag = callback.areContentsTheSame(x, y) ? 1 : 2;
                oldItemStatuses[x] = (y << 4) | flag;
                newItemStatuses[y] = (x << 4) | flag;
            }
        }
        // Old items off every diagonal are matched, where possible, with new items off every
        // diagonal: those are the moves.
        int x = 0;
        for (Object item : diagonals) {
            DiffDiagonal diagonal = (DiffDiagonal) item;
            while (x < diagonal.x) {
                if (oldItemStatuses[x] == 0) {
                    findMatchingAddition(x);
                }
                x++;
            }
            x = diagonal.endX();
        }
    }

    private void findMatchingAddition(int x) {
        int y = 0;
        for (Object item : diagonals) {
            DiffDiagonal diagonal = (DiffDiagonal) item;
            while (y < diagonal.y) {
                if (newItemStatuses[y] == 0 && callback.areItemsTheSame(x, y)) {
                    int flag = callback.areContentsTheSame(x, y) ? 8 : 4;
                    oldItemStatuses[x] = (y << 4) | flag;
                    newItemStatuses[y] = (x << 4) | flag;
                    return;
                }
                y++;
            }
            y = diagonal.endY();
        }
    }

    /**
     * Removes and returns the postponed update of that position and kind, or null; every update
     * after it shifts by one, down for a removal and up for an insertion.
     */
    public static PostponedUpdate findPostponedUpdate(Collection postponedUpdates, int posInList, boolean removal) {
        PostponedUpdate found = null;
        Iterator iterator = postponedUpdates.iterator();
        while (iterator.hasNext()) {
            PostponedUpdate update = (PostponedUpdate) iterator.next();
            if (update.posInOwnerList == posInList && update.removal == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            PostponedUpdate update = (PostponedUpdate) iterator.next();
            if (removal) {
                update.currentPosition--;
            } else {
                update.currentPosition++;
            }
        }
        return found;
    }
}
