/*
 * A PIN entry pad built on ConstraintLayout. It gathers digit key presses into a buffer, mirrors
 * the buffer's length on an indicator row, and posts a delayed task once the configured length is
 * reached. show() sets the PIN length and listener and rebuilds the row of actions under the
 * keypad. It diffs the old and new action lists with a Myers-style middle-snake search, then
 * replays inserts, removals, moves and changes through a batching callback into the row's adapter.
 * Alpha animators built once in the constructor dim or restore the content views and the action
 * row, and listeners on the three key rows react to focus and key events.
 */
package com.google.android.libraries.tv.reauth;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;

import com.google.common.collect.ImmutableList;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import unnamed.AdapterListState;
import unnamed.AdapterListUpdateCallback;
import unnamed.BatchingListUpdateCallback;
import unnamed.Bounds;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import unnamed.DiffDiagonal;
import unnamed.DiffResult;
import unnamed.DiffSnake;
import unnamed.ItemDiffCallback;
import unnamed.KeyHandler;
import unnamed.PinEntryListener;
import unnamed.PinPadAction;
import unnamed.PinPadActionAdapter;
import unnamed.PinPadActionBuilder;
import unnamed.PinPadAnimationListener;
import unnamed.PinPadController;
import unnamed.PinPadFocusHighlightListener;
import unnamed.PinPadFocusListener;
import unnamed.PinPadKeyListener;
import unnamed.PinPadScrollListener;
import unnamed.PinPadViewHolder;
import unnamed.PinRowAdapter;
import unnamed.PostponedUpdate;
import unnamed.ReauthComponentProvider;
import unnamed.SnakeComparator;
import unnamed.TaskRunnable;

public final class PinPadViewObfuscated extends ConstraintLayout implements PinPadController {
    private final View statusView;
    /**
     * Restore and dim animators for the action row. There is one alpha ObjectAnimator per view:
     * the restore one animates to 1.0, the dim one to the action-row dim alpha resource.
     */
    private final ImmutableList actionRowRestoreAnimators;
    private final ImmutableList actionRowDimAnimators;
    /**
     * Same pairing as the action-row lists, but over dimmableViews and using the content dim alpha
     * resource. getBinding exposes the restore list.
     */
    private final ImmutableList contentRestoreAnimators;
    private final ImmutableList contentDimAnimators;
    /**
     * One character per digit, compared against pinLength by isPinComplete. isInputEnabled trims
     * it by one and clear empties it. It is public, so listeners given this view can reach it too.
     */
    public final StringBuilder enteredDigits;
    /**
     * Header, indicators, keypad and divider, in that order. The content animator lists are built
     * from this array.
     */
    public final View[] dimmableViews;
    /**
     * Holds the adapter's current items plus oldItems. oldItems is only filled for the duration of
     * a diff in show.
     */
    public final AdapterListState actionListState;
    /**
     * Starts true in the constructor. Nothing in this class reads or clears it.
     */
    public boolean firstFocusPending;
    /**
     * When set, the next isInputEnabled call clears it, tells pinEntryListener loading is over and
     * calls hide, instead of touching the digits.
     */
    public boolean awaitingResult;
    /**
     * Recomputed in onLayout whenever the layout changes: true when the action row's children plus
     * spacing are wider than the max-width dimension.
     */
    public boolean actionRowOverflows;
    /**
     * Assigned in show. isInputEnabled dereferences it while awaitingResult is set, so show must
     * run before that path.
     */
    public PinEntryListener pinEntryListener;
    private final PinIndicatorsContainer indicators;
    /**
     * Zero until show runs. With zero, isPinComplete is already true, so appendDigit ignores every
     * digit.
     */
    private int pinLength;
    /**
     * Shake animation loaded once in the constructor and replayed on the indicators by reset.
     */
    private final Animation errorAnimation;

    public PinPadViewObfuscated(Context context) {
        this(context, null);
    }

    /**
     * Builds a new 300 ms AnimatorSet over the shared action-row animators each call. true plays
     * the restore list to full alpha, false plays the dim list, each with its matching
     * interpolator.
     */
    public final void setActionRowHighlighted(boolean highlighted) {
        int interpolatorRes;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(highlighted ? this.actionRowRestoreAnimators : this.actionRowDimAnimators);
        animatorSet.setDuration(300);
        Context context = getContext();
        if (true != highlighted) {
            interpolatorRes = R.anim.pin_pad_dim_interpolator;
        } else {
            interpolatorRes = R.anim.pin_pad_restore_interpolator;
        }
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorRes));
        animatorSet.start();
    }

    @Override
    public final void show(int pinLength, boolean showOptionalAction, boolean showLeadingAction, PinEntryListener pinEntryListener) {
        this.pinEntryListener = pinEntryListener;
        this.pinLength = pinLength;
        this.indicators.setPinLength(pinLength);
        ArrayList arrayList = new ArrayList();
        if (showLeadingAction) {
            PinPadActionBuilder builder = PinPadAction.builder();
            builder.setId(R.id.pin_pad_action_forgot_pin);
            builder.setTitle(getContext().getString(R.string.pin_pad_forgot_pin));
            arrayList.add(builder.build());
        }
        if (showOptionalAction) {
            PinPadActionBuilder builder2 = PinPadAction.builder();
            builder2.setId(R.id.pin_pad_action_switch_profile);
            builder2.setTitle(getContext().getString(R.string.pin_pad_switch_profile));
            arrayList.add(builder2.build());
        }
        PinPadActionBuilder builder3 = PinPadAction.builder();
        builder3.setId(R.id.pin_pad_action_help);
        builder3.setIconRes(R.drawable.ic_pin_pad_action);
        builder3.setTitle(getContext().getString(R.string.pin_pad_help));
        arrayList.add(builder3.build());
        // Snapshot the current items into oldItems so the diff callback can compare old positions
        // against the new list.
        AdapterListState adapterListState = this.actionListState;
        adapterListState.oldItems.clear();
        adapterListState.oldItems.addAll(adapterListState.items);
        // The callback answers areItemsTheSame(oldIndex, newIndex) and reports both list sizes.
        DiffUtil.Callback pinPadController = new ItemDiffCallback(adapterListState, arrayList);
        int oldSize = pinPadController.getOldListSize();
        int newSize = pinPadController.getNewListSize();
        List diagonals = new ArrayList<>();
        List rangeStack = new ArrayList<>();
        // The search starts from one range sized by both list lengths. Each popped range is either
        // split around its middle snake or returned to rangePool.
        rangeStack.add(new Bounds(oldSize, newSize));
        // The arrays are indexed by diagonal k offset by mid and must cover k from -maxHalf to
        // maxHalf. For example, with 2 old and 3 new items, maxHalf is 3, the arrays have 7 slots
        // and mid is 3.
        int maxHalf = (oldSize + newSize + 1) / 2;
        int arraySize = maxHalf + maxHalf + 1;
        int[] forward = new int[arraySize];
        int[] backward = new int[arraySize];
        // Bounds objects whose range yielded no snake are kept here and reused at the split, so
        // fewer objects are allocated.
        List rangePool = new ArrayList<>();
        // Split each pending range around its middle snake until no ranges are left.
        while (!rangeStack.isEmpty()) {
            Bounds bounds = (Bounds) rangeStack.remove(rangeStack.size() - 1);
            DiffSnake snake;
            findSnake: {
                // A range with no old items or no new items has no matching diagonal, so no snake
                // is searched.
                if (bounds.getWidth() > 0) {
                    if (bounds.getHeight() <= 0) {
                        snake = null;
                    } else {
                        int mid = arraySize >> 1;
                        // Half the edit distance bound for this range. Forward and backward
                        // searches each advance one step per iteration, so they must meet within
                        // this many steps if a snake exists.
                        int maxSteps = (bounds.getWidth() + bounds.getHeight() + 1) / 2;
                        int rangeLeft = bounds.left;
                        // Seeding diagonal 1 lets step 0 on diagonal 0 read forward[1+mid] as the
                        // range's left edge, and backward likewise reads the right edge.
                        int seedIndex = mid + 1;
                        forward[seedIndex] = rangeLeft;
                        backward[seedIndex] = bounds.right;
                        for (int step = 0; step < maxSteps; step++) {
                            int minK = -step;
                            // Overlap is tested in the forward pass only when the width-height
                            // difference is odd, and in the backward pass only when it is even.
                            // This way each meeting point is found exactly once.
                            int forwardParity = Math.abs(bounds.getWidth() - bounds.getHeight()) % 2;
                            int forwardDelta = bounds.getWidth() - bounds.getHeight();
                            // Diagonals at one step share the step's parity, so k runs from -step
                            // to step in steps of two.
                            int k = minK;
                            while (true) {
                                if (k > step) {
                                    snake = null;
                                    break;
                                }
                                int startX;
                                int x;
                                if (k != minK) {
                                    int previousIndex = k - 1 + mid;
                                    // At k == step only the diagonal below exists, so the path
                                    // comes from k-1 moving right one old item. Otherwise the path
                                    // takes whichever neighbour reached further, and moving down
                                    // from k+1 keeps x.
                                    if (k == step || forward[k + 1 + mid] <= forward[previousIndex]) {
                                        startX = forward[previousIndex];
                                        x = startX + 1;
                                    } else {
                                        startX = forward[k + 1 + mid];
                                        x = startX;
                                    }
                                } else {
                                    startX = forward[k + 1 + mid];
                                    x = startX;
                                }
                                // y follows from x and the diagonal. For example, with left=top=0,
                                // x=2 and k=1, y is 1.
                                int y = bounds.top + (x - bounds.left) - k;
                                int snakeStartY;
                                int limit;
                                // snakeStartY is the y before the single step just taken, so a
                                // forward snake begins at the point before that step. Step 0 has
                                // no prior step.
                                if (step != 0) {
                                    if (x != startX) {
                                        snakeStartY = y;
                                        limit = step;
                                    } else {
                                        snakeStartY = y - 1;
                                        limit = step;
                                    }
                                } else {
                                    snakeStartY = y;
                                    limit = 0;
                                }
                                // Slide along the diagonal while the old and new items match,
                                // stopping at the range's edges.
                                for (; x < bounds.right && y < bounds.bottom && pinPadController.areItemsTheSame(x, y); x++, y++) {}
                                forward[k + mid] = x;
                                // The backward path on diagonal delta-k mirrors this one. If its
                                // recorded x is at or before the forward x, the two paths overlap
                                // and this segment becomes the middle snake.
                                if (forwardParity == 1) {
                                    int backK = forwardDelta - k;
                                    if (backK >= -limit + 1 && backK <= --limit && backward[backK + mid] <= x) {
                                        snake = new DiffSnake();
                                        snake.startX = startX;
                                        snake.startY = snakeStartY;
                                        snake.endX = x;
                                        snake.endY = y;
                                        snake.reverse = false;
                                        break;
                                    }
                                }
                                k += 2;
                            }
                            // Leaving the labelled block skips the backward pass and the fallback
                            // to null.
                            if (snake != null) {
                                break findSnake;
                            }
                            int backwardParityDelta = bounds.getWidth() - bounds.getHeight();
                            int backwardDelta = bounds.getWidth() - bounds.getHeight();
                            int backK = minK;
                            while (true) {
                                if (backK > step) {
                                    snake = null;
                                    break;
                                }
                                int previousX;
                                int x;
                                if (backK != minK) {
                                    int previousIndex = backK - 1 + mid;
                                    // The backward search mirrors the forward one from the range's
                                    // bottom-right corner and prefers the smaller x. A smaller x
                                    // means the path has moved further toward the start.
                                    if (backK == step || backward[backK + 1 + mid] >= backward[previousIndex]) {
                                        previousX = backward[previousIndex];
                                        x = previousX - 1;
                                    } else {
                                        previousX = backward[backK + 1 + mid];
                                        x = previousX;
                                    }
                                } else {
                                    previousX = backward[backK + 1 + mid];
                                    x = previousX;
                                }
                                // Derived y for the backward path. For example, with right=3,
                                // bottom=3, x=2 and backK=0, y is 2.
                                int y = bounds.bottom - (bounds.right - x - backK);
                                int snakeEndY;
                                int limit;
                                if (step != 0) {
                                    if (x != previousX) {
                                        snakeEndY = y;
                                        limit = step;
                                    } else {
                                        snakeEndY = y + 1;
                                        limit = step;
                                    }
                                } else {
                                    snakeEndY = y;
                                    limit = 0;
                                }
                                int nextX;
                                int nextY;
                                // Walk back diagonally while the item just before (x, y) matches
                                // in both lists.
                                for (; x > bounds.left && y > bounds.top; y = nextY, x = nextX) {
                                    nextX = x - 1;
                                    nextY = y - 1;
                                    if (!pinPadController.areItemsTheSame(nextX, nextY)) {
                                        break;
                                    }
                                }
                                int parityRemainder = backwardParityDelta % 2;
                                backward[backK + mid] = x;
                                int forwardK;
                                // For an even width-height difference, the reverse path meets the
                                // forward one when forward reached at least this x on the mirrored
                                // diagonal. The reverse snake then runs from the walked-back point
                                // to the point before the single step.
                                if (parityRemainder != 0 || (forwardK = backwardDelta - backK) < -limit || forwardK > limit || forward[forwardK + mid] < x) {
                                    backK += 2;
                                    continue;
                                }
                                snake = new DiffSnake();
                                snake.startX = x;
                                snake.startY = y;
                                snake.endX = previousX;
                                snake.endY = snakeEndY;
                                snake.reverse = true;
                                break;
                            }
                            if (snake != null) {
                                break findSnake;
                            }
                        }
                        // No overlap within maxSteps leaves this range without a snake.
                        snake = null;
                    }
                } else {
                    snake = null;
                }
            }
            // The snake's matching run excludes its single insert or delete step. When the x and y
            // spans differ, the start is shifted past that step. For example, a forward snake from
            // (1,1) to (3,4) has yLength 3 and xLength 2, so the diagonal starts at (1,2). A
            // reverse snake already begins on the run.
            if (snake != null) {
                if (snake.diagonalSize() > 0) {
                    int endY = snake.endY;
                    int startY = snake.startY;
                    int yLength = endY - startY;
                    int endX = snake.endX;
                    int startX = snake.startX;
                    int xLength = endX - startX;
                    diagonals.add(yLength != xLength
                            ? snake.reverse ? new DiffDiagonal(startX, startY, snake.diagonalSize(), null, null)
                            : yLength > xLength ? new DiffDiagonal(startX, startY + 1, snake.diagonalSize(), null, null)
                            : new DiffDiagonal(startX + 1, startY, snake.diagonalSize(), null, null)
                            : new DiffDiagonal(startX, startY, xLength, null, null));
                }
                // The range splits into the part before the snake and the part after it. The
                // original Bounds object is reused for the latter and pushed last, so it is
                // processed next.
                Bounds bounds2 = rangePool.isEmpty() ? new Bounds() : (Bounds) rangePool.remove(rangePool.size() - 1);
                bounds2.left = bounds.left;
                bounds2.top = bounds.top;
                bounds2.right = snake.startX;
                bounds2.bottom = snake.startY;
                rangeStack.add(bounds2);
                int oldEnd = bounds.right;
                int newEnd = bounds.bottom;
                bounds.left = snake.endX;
                bounds.top = snake.endY;
                rangeStack.add(bounds);
                continue;
            }
            rangePool.add(bounds);
        }
        // DiffResult is built from the sorted diagonals together with the callback and both
        // scratch arrays.
        Collections.sort(diagonals, SnakeComparator.INSTANCE);
        DiffResult result = new DiffResult(pinPadController, diagonals, forward, backward);
        // The adapter state holds the new list before any update event is dispatched.
        adapterListState.items.clear();
        adapterListState.items.addAll(arrayList);
        if (adapterListState.updateCallback == null) {
            adapterListState.updateCallback = new AdapterListUpdateCallback(adapterListState);
        }
        // Consecutive events of the same kind at adjacent positions are merged into one dispatch
        // until dispatchLastEvent runs.
        BatchingListUpdateCallback batchingListUpdateCallback = new BatchingListUpdateCallback(adapterListState.updateCallback);
        // The list size as seen by the adapter after the events dispatched so far. Postponed
        // positions are counted from its end.
        int currentListSize = result.oldListSize;
        Collection postponedUpdates = new ArrayDeque<>();
        int oldPosition = result.oldListSize;
        int newPosition = result.newListSize;
        // Diagonals are replayed from last to first, so each event touches only positions at or
        // after the cursor. Positions of earlier items stay valid.
        for (int index = result.diagonals.size() - 1; index >= 0; index--) {
            DiffDiagonal diffDiagonal = (DiffDiagonal) result.diagonals.get(index);
            int diagonalEndX = diffDiagonal.endX();
            int diagonalEndY = diffDiagonal.endY();
            // Old items between this diagonal's end and the cursor are not on any later diagonal,
            // so each is either removed or matched elsewhere.
            while (oldPosition > diagonalEndX) {
                oldPosition--;
                int status = result.oldItemStatuses[oldPosition];
                // Flag 4 or 8 means the item has a partner in the other list, with the partner's
                // index stored above the low four bits. Flag 4 additionally triggers a change
                // event after the move.
                if ((status & 12) != 0) {
                    int matchingNewPosition = status >> 4;
                    PostponedUpdate postponedUpdate = DiffResult.findPostponedUpdate(postponedUpdates, matchingNewPosition, false);
                    if (postponedUpdate != null) {
                        // The partner was postponed earlier with its position counted from the
                        // end. This converts it back into an index in the current list.
                        int movedTo = currentListSize - postponedUpdate.currentPosition - 1;
                        batchingListUpdateCallback.onMoved(oldPosition, movedTo);
                        if ((status & 4) != 0) {
                            result.callback.getChangePayload(oldPosition, matchingNewPosition);
                            batchingListUpdateCallback.onChanged(movedTo);
                        }
                        continue;
                    }
                    // The partner has not been reached yet, so this old item is remembered by its
                    // distance from the list end. It is dispatched when the partner turns up.
                    postponedUpdates.add(new PostponedUpdate(oldPosition, currentListSize - oldPosition - 1, true));
                    continue;
                }
                int lastPosition;
                // A pending type-2 event at this position or the next one is extended downward.
                // Otherwise the pending event is flushed and a new one starts here. Either way the
                // list shrinks by one.
                if (batchingListUpdateCallback.lastEventType == 2 && (lastPosition = batchingListUpdateCallback.lastEventPosition) >= oldPosition && lastPosition <= oldPosition + 1) {
                    batchingListUpdateCallback.lastEventCount++;
                    batchingListUpdateCallback.lastEventPosition = oldPosition;
                } else {
                    batchingListUpdateCallback.dispatchLastEvent();
                    batchingListUpdateCallback.lastEventPosition = oldPosition;
                    batchingListUpdateCallback.lastEventCount = 1;
                    batchingListUpdateCallback.lastEventType = 2;
                }
                currentListSize--;
            }
            // New items between this diagonal's end and the new cursor are inserts or the other
            // end of moves.
            while (newPosition > diagonalEndY) {
                newPosition--;
                int status = result.newItemStatuses[newPosition];
                if ((status & 12) != 0) {
                    int matchingOldPosition = status >> 4;
                    PostponedUpdate postponedUpdate = DiffResult.findPostponedUpdate(postponedUpdates, matchingOldPosition, true);
                    if (postponedUpdate == null) {
                        // The unmatched new item is postponed with its offset from the end
                        // measured at oldPosition.
                        postponedUpdates.add(new PostponedUpdate(newPosition, currentListSize - oldPosition, false));
                        continue;
                    }
                    // The earlier-postponed old item is moved from its end-relative slot to the
                    // insertion point.
                    batchingListUpdateCallback.onMoved(currentListSize - postponedUpdate.currentPosition - 1, oldPosition);
                    if ((status & 4) != 0) {
                        result.callback.getChangePayload(matchingOldPosition, newPosition);
                        batchingListUpdateCallback.onChanged(oldPosition);
                    }
                    continue;
                }
                int lastPosition;
                // A pending type-1 event grows when oldPosition falls inside or just after its
                // run. Its start becomes the lower of the two positions. The list then grows by
                // one.
                if (batchingListUpdateCallback.lastEventType == 1 && oldPosition >= (lastPosition = batchingListUpdateCallback.lastEventPosition) && oldPosition <= lastPosition + batchingListUpdateCallback.lastEventCount) {
                    batchingListUpdateCallback.lastEventCount++;
                    batchingListUpdateCallback.lastEventPosition = Math.min(oldPosition, lastPosition);
                } else {
                    batchingListUpdateCallback.dispatchLastEvent();
                    batchingListUpdateCallback.lastEventPosition = oldPosition;
                    batchingListUpdateCallback.lastEventCount = 1;
                    batchingListUpdateCallback.lastEventType = 1;
                }
                currentListSize++;
            }
            int x = diffDiagonal.x;
            int y = diffDiagonal.y;
            // On a diagonal, items match one to one. Low bits equal to 2 mark a pair whose content
            // changed, reported at the old index x.
            for (int offset = 0; offset < diffDiagonal.size; offset++) {
                if ((result.oldItemStatuses[x] & 15) == 2) {
                    result.callback.getChangePayload(x, y);
                    batchingListUpdateCallback.onChanged(x);
                }
                x++;
                y++;
            }
            // The cursors move to the diagonal's start, the end of the next diagonal's trailing
            // gap.
            oldPosition = diffDiagonal.x;
            newPosition = diffDiagonal.y;
        }
        // Flushes whichever merged event is still pending.
        batchingListUpdateCallback.dispatchLastEvent();
        // The snapshot is only needed while the diff runs.
        adapterListState.oldItems.clear();
    }

    @Override
    public final void reset() {
        if (isPinComplete() && this.enteredDigits.length() != 0) {
            this.errorAnimation.setAnimationListener(new PinPadAnimationListener(this, 1));
            this.indicators.startAnimation(this.errorAnimation);
        }
    }

    @Override
    public final void hide() {
        findViewById(R.id.pin_pad_key_row_1).requestFocus();
        setActionRowHighlighted(false);
        setVisibility(View.VISIBLE);
    }

    /**
     * Digits beyond pinLength are dropped. The digit that completes the PIN posts TaskRunnable
     * code 3 after 500 ms. For example, with pinLength 4, only the fourth append posts it.
     */
    public final void appendDigit(int digit) {
        if (!isPinComplete()) {
            this.enteredDigits.append(digit);
            this.indicators.setCurrentIndex(this.enteredDigits.length());
            if (isPinComplete()) {
                getHandler().postDelayed(new TaskRunnable(this, 3), 500);
            }
        }
    }

    /**
     * Key codes 7 to 16 are KEYCODE_0 to KEYCODE_9, and action 0 is ACTION_DOWN. Only presses
     * append a digit, but both press and release are reported as handled, so neither reaches other
     * handlers.
     */
    public final boolean handleDigitKey(int keyCode, KeyEvent keyEvent) {
        switch (keyCode) {
            case 7:
                if (keyEvent.getAction() == 0) {
                    appendDigit(0);
                }
                return true;
            case 8:
                if (keyEvent.getAction() == 0) {
                    appendDigit(1);
                }
                return true;
            case 9:
                if (keyEvent.getAction() == 0) {
                    appendDigit(2);
                }
                return true;
            case 10:
                if (keyEvent.getAction() == 0) {
                    appendDigit(3);
                }
                return true;
            case 11:
                if (keyEvent.getAction() == 0) {
                    appendDigit(4);
                }
                return true;
            case 12:
                if (keyEvent.getAction() == 0) {
                    appendDigit(5);
                }
                return true;
            case 13:
                if (keyEvent.getAction() == 0) {
                    appendDigit(6);
                }
                return true;
            case 14:
                if (keyEvent.getAction() == 0) {
                    appendDigit(7);
                }
                return true;
            case 15:
                if (keyEvent.getAction() == 0) {
                    appendDigit(8);
                }
                return true;
            case 16:
                if (keyEvent.getAction() == 0) {
                    appendDigit(9);
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Uses >=, so a length of 0 counts as complete from the start.
     */
    final boolean isPinComplete() {
        return this.enteredDigits.length() >= this.pinLength;
    }

    @Override
    public final void clear() {
        this.indicators.setCurrentIndex(0);
        this.enteredDigits.setLength(0);
        hide();
    }

    @Override
    public final void setInputEnabled(boolean enabled) {
        int visibility;
        View view = this.statusView;
        if (true != enabled) {
            visibility = 4;
        } else {
            visibility = 0;
        }
        view.setVisibility(visibility);
    }

    @Override
    public final ImmutableList getBinding() {
        return this.contentRestoreAnimators;
    }

    @Override
    public final boolean isInputEnabled() {
        if (this.awaitingResult) {
            this.pinEntryListener.setLoading(false);
            this.awaitingResult = false;
            hide();
            return true;
        } else if (((HorizontalGridView) findViewById(R.id.pin_pad_action_row)).getFocusedChild() == null) {
            if (this.enteredDigits.length() == 0) {
                return false;
            }
            if (this.enteredDigits.length() != 0) {
                StringBuilder sb = this.enteredDigits;
                sb.deleteCharAt(sb.length() - 1);
                this.indicators.setCurrentIndex(this.enteredDigits.length());
            }
            return true;
        } else {
            hide();
            return true;
        }
    }

    public static void setTextColors(TextView[] textViews, int color) {
        for (int index = 0; index < textViews.length; index++) {
            textViews[index].setTextColor(color);
        }
    }

    /**
     * Mirrors setActionRowHighlighted for the content views: true restores full alpha, false dims
     * to the content dim alpha. Each call uses a new 300 ms set.
     */
    public final void getAsyncScreenshotBuffer(boolean highlighted) {
        int interpolatorRes;
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(highlighted ? this.contentRestoreAnimators : this.contentDimAnimators);
        animatorSet.setDuration(300);
        Context context = getContext();
        if (true != highlighted) {
            interpolatorRes = R.anim.pin_pad_dim_interpolator;
        } else {
            interpolatorRes = R.anim.pin_pad_restore_interpolator;
        }
        animatorSet.setInterpolator(AnimationUtils.loadInterpolator(context, interpolatorRes));
        animatorSet.start();
    }

    /**
     * The attribute is resolved with references followed, and its resourceId is read as a color
     * resource. The attribute must therefore point at a color resource, not an inline color value.
     */
    private static int resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return ContextCompat.getColor(context, typedValue.resourceId);
    }

    /**
     * Each animator is given only an end value, so it animates from the view's alpha at start
     * time. Dimmed animators target dimmedAlpha, restored ones target 1.0.
     */
    private static final ImmutableList buildAlphaAnimators(boolean dimmed, View[] views, float dimmedAlpha) {
        ImmutableList.Builder animatorSetBuilder = ImmutableList.builder();
        for (View view : views) {
            animatorSetBuilder.add(ObjectAnimator.ofFloat(view, "alpha", dimmed ? dimmedAlpha : 1.0f));
        }
        return animatorSetBuilder.build();
    }

    public PinPadViewObfuscated(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PinPadViewObfuscated(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.enteredDigits = new StringBuilder();
        this.firstFocusPending = true;
        ReauthComponentProvider.getComponent(context.getApplicationContext());
        LayoutInflater.from(context).inflate(R.layout.pin_pad_view_obfuscated, this, true);
        setVisibility(View.INVISIBLE);
        this.indicators = (PinIndicatorsContainer) findViewById(R.id.pin_pad_indicators);
        this.statusView = findViewById(R.id.pin_status);
        this.errorAnimation = AnimationUtils.loadAnimation(context, R.anim.pin_entry_shake);
        // actionListState must exist before PinRowAdapter is created from it further down.
        this.actionListState = new AdapterListState(new PinPadActionAdapter(new PinPadViewHolder(this)));
        // indicators is already assigned at this point, so the array holds the same view that show
        // and appendDigit update.
        this.dimmableViews = new View[]{findViewById(R.id.pin_pad_header), this.indicators, findViewById(R.id.pin_pad_keypad), findViewById(R.id.pin_pad_divider)};
        float contentDimAlpha = getResources().getFloat(R.dimen.pin_pad_content_dim_alpha);
        this.contentRestoreAnimators = buildAlphaAnimators(false, this.dimmableViews, contentDimAlpha);
        this.contentDimAnimators = buildAlphaAnimators(true, this.dimmableViews, contentDimAlpha);
        View panelView = findViewById(R.id.pin_pad_panel);
        TextView panelTitle = (TextView) findViewById(R.id.pin_pad_panel_title);
        TextView panelSubtitle = (TextView) findViewById(R.id.pin_pad_panel_subtitle);
        TextView panelHint = (TextView) findViewById(R.id.pin_pad_panel_hint);
        View panelStartView = findViewById(R.id.pin_pad_panel_start);
        View panelEndView = findViewById(R.id.pin_pad_panel_end);
        View scrollEndIndicator = findViewById(R.id.pin_pad_scroll_end_indicator);
        View scrollStartIndicator = findViewById(R.id.pin_pad_scroll_start_indicator);
        PinRowAdapter pinRowAdapter = new PinRowAdapter(this.actionListState);
        HorizontalGridView horizontalGridView = (HorizontalGridView) findViewById(R.id.pin_pad_action_row);
        horizontalGridView.setAdapter(pinRowAdapter);
        float actionRowDimAlpha = getResources().getFloat(R.dimen.pin_pad_action_row_dim_alpha);
        this.actionRowRestoreAnimators = buildAlphaAnimators(false, new View[]{horizontalGridView}, actionRowDimAlpha);
        this.actionRowDimAnimators = buildAlphaAnimators(true, new View[]{horizontalGridView}, actionRowDimAlpha);
        // Given both scroll indicator views so it can update them as the selected action changes.
        horizontalGridView.addOnChildViewHolderSelectedListener(new PinPadScrollListener(this, scrollStartIndicator, scrollEndIndicator));
        TextView[] firstRowLabels = {(TextView) findViewById(R.id.pin_pad_row_1_label_1), (TextView) findViewById(R.id.pin_pad_row_1_label_2), (TextView) findViewById(R.id.pin_pad_row_1_label_3)};
        TextView[] secondRowLabels = {(TextView) findViewById(R.id.pin_pad_row_2_label_1), (TextView) findViewById(R.id.pin_pad_row_2_label_2), (TextView) findViewById(R.id.pin_pad_row_2_label_3)};
        TextView[] thirdRowLabels = {(TextView) findViewById(R.id.pin_pad_row_3_label_1), (TextView) findViewById(R.id.pin_pad_row_3_label_2), (TextView) findViewById(R.id.pin_pad_row_3_label_3), (TextView) findViewById(R.id.pin_pad_row_3_label_4)};
        int primaryTextColor = resolveThemeColor(context, R.attr.pinPadPrimaryTextColor);
        int secondaryTextColor = resolveThemeColor(context, R.attr.pinPadSecondaryTextColor);
        // Only the first row's labels start in the primary color. The second and third rows keep
        // their layout colors until a focus listener recolors them.
        setTextColors(firstRowLabels, primaryTextColor);
        View firstKeyRow = findViewById(R.id.pin_pad_key_row_1);
        // Each row's focus listener shares the same panel views and all three label arrays. Each
        // listener receives primaryTextColor right after its own row's labels and
        // secondaryTextColor for the rest.
        firstKeyRow.setOnFocusChangeListener(new PinPadFocusListener(this, panelView, panelTitle, context, panelSubtitle, panelHint, panelEndView, panelStartView, firstRowLabels, primaryTextColor, secondRowLabels, secondaryTextColor, thirdRowLabels));
        firstKeyRow.setOnKeyListener(new PinPadKeyListener(this, firstRowLabels, secondaryTextColor));
        View secondKeyRow = findViewById(R.id.pin_pad_key_row_2);
        secondKeyRow.setOnFocusChangeListener(new PinPadFocusHighlightListener(panelView, panelTitle, context, panelSubtitle, panelHint, panelEndView, panelStartView, firstRowLabels, secondaryTextColor, secondRowLabels, primaryTextColor, thirdRowLabels, 1));
        secondKeyRow.setOnKeyListener(new KeyHandler(this, 4, null));
        View thirdKeyRow = findViewById(R.id.pin_pad_key_row_3);
        // Unlike row 2, this listener receives panelStartView before panelEndView, and its
        // trailing code is 0 rather than 1.
        thirdKeyRow.setOnFocusChangeListener(new PinPadFocusHighlightListener(panelView, panelTitle, context, panelSubtitle, panelHint, panelStartView, panelEndView, firstRowLabels, secondaryTextColor, secondRowLabels, thirdRowLabels, primaryTextColor, 0));
        thirdKeyRow.setOnKeyListener(new KeyHandler(this, 5, null));
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            HorizontalGridView horizontalGridView = (HorizontalGridView) findViewById(R.id.pin_pad_action_row);
            int availableWidth = getResources().getDimensionPixelSize(R.dimen.pin_pad_action_row_max_width);
            int itemSpacing = getResources().getDimensionPixelSize(R.dimen.pin_pad_action_spacing);
            int childCount = horizontalGridView.getChildCount();
            int totalWidth = (childCount - 1) * itemSpacing;
            for (int index = 0; index < childCount; index++) {
                totalWidth += horizontalGridView.getChildAt(index).getWidth();
            }
            this.actionRowOverflows = availableWidth < totalWidth;
        }
    }
}
