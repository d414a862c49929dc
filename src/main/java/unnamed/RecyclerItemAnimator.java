/*
 * Queues removals, moves, changes and additions from the animate* calls into pending lists, and
 * runPendingAnimations drains them together. Removals start at once. Moves, changes and additions
 * are copied into batch lists and handed to a PendingAnimationRunner, which either runs at once or
 * is posted on a view after a delay worked out from which phases are present. Started animations
 * are tracked per kind, and isRunning looks at every pending, batch and started list. endAnimation
 * and endAnimations snap views to their final translation and alpha, report each holder finished,
 * and prune the lists so the overall finish can fire.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewPropertyAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that collects pending removals, moves, changes and additions and runs them in
 * that order: removals fade out first, moves and changes follow, and additions start last.
 */
@Deprecated
class RecyclerItemAnimator extends ItemAnimatorBase {

  /**
   * Fade length in milliseconds for removals, and the delay that moves and changes wait when
   * removals run in the same pass.
   */
  private static final long REMOVE_DURATION = 120L;

  /**
   * Holders queued by the animate* calls since the last runPendingAnimations, which empties these
   * four lists.
   */
  private final ArrayList pendingRemovals = new ArrayList();
  private final ArrayList pendingAdditions = new ArrayList();
  private final ArrayList pendingMoves = new ArrayList();
  private final ArrayList pendingChanges = new ArrayList();

  /**
   * Batches copied out of the pending lists and waiting on, or driven by, a runner; an emptied
   * batch is dropped so isRunning can turn false.
   */
  final ArrayList additionsLists = new ArrayList();
  final ArrayList movesLists = new ArrayList();
  final ArrayList changesLists = new ArrayList();

  /**
   * Holders whose animations have started; removal fades are added here in runPendingAnimations.
   */
  final ArrayList addAnimations = new ArrayList();
  final ArrayList moveAnimations = new ArrayList();
  final ArrayList removeAnimations = new ArrayList();
  final ArrayList changeAnimations = new ArrayList();

  public RecyclerItemAnimator() {}

  @Override
  public final void animateRemove(AnimatedHolder holder) {
    // Any earlier queued or running animation of this holder is ended first, so its view starts
    // from its final state.
    prepareForAnimation(holder);
    pendingRemovals.add(holder);
  }

  private void prepareForAnimation(AnimatedHolder holder) {
    // Captures ValueAnimator's default interpolator once; the field is static, so every instance
    // shares it.
    if (defaultInterpolator == null) {
      defaultInterpolator = new ValueAnimator().getInterpolator();
    }
    holder.itemView.animate().setInterpolator(defaultInterpolator);
    endAnimation(holder);
  }

  private static TimeInterpolator defaultInterpolator = null;

  @Override
  public final boolean canReuseUpdatedViewHolder(AnimatedHolder holder, List payloads) {
    // A holder with a non-empty payload list may always be reused; otherwise canReuse decides.
    return !payloads.isEmpty() || canReuse(holder);
  }

  @Override
  public boolean isRunning() {
    // True while any of the eleven lists holds something: four pending, four started and three
    // batch lists.
    return !pendingAdditions.isEmpty() || !pendingChanges.isEmpty() || !pendingMoves.isEmpty() || !pendingRemovals
        .isEmpty() || !moveAnimations.isEmpty() || !removeAnimations.isEmpty() || !addAnimations.isEmpty() || !
        changeAnimations.isEmpty() || !movesLists.isEmpty() || !additionsLists.isEmpty() || !changesLists.isEmpty();
  }

  /**
   * Called after list pruning so the overall finish fires only once everything has drained.
   */
  protected void dispatchFinishedWhenDone() {
    if (!isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  /**
   * Walks backwards so that removals don't shift entries still to be visited; a ChangeInfo is
   * dropped only when both of its holders have been cleared.
   */
  private void removeFromList(List changes, AnimatedHolder item) {
    for (int index = changes.size() - 1; index >= 0; index--) {
      ChangeInfo changeInfo = (ChangeInfo) changes.get(index);
      if (clearChangeHolder(changeInfo, item)) {
        if (changeInfo.oldHolder == null && changeInfo.newHolder == null) {
          changes.remove(changeInfo);
        }
      }
    }
  }

  @Override
  public void endAnimation(AnimatedHolder holder) {
    final View view = holder.itemView;
    // Stops any property animation on the view before its queued entries are cleaned up.
    view.animate().cancel();
    // A queued move is undone by clearing the translation that animateMove set, so the view sits
    // at its layout position.
    for (int i = pendingMoves.size() - 1; i >= 0; i--) {
      MoveInfo moveInfo = (MoveInfo) pendingMoves.get(i);
      if (moveInfo.holder == holder) {
        view.setTranslationY(0);
        view.setTranslationX(0);
        dispatchAnimationFinished(holder);
        pendingMoves.remove(i);
      }
    }
    removeFromList(pendingChanges, holder);
    // A queued removal or addition is ended by making the view fully opaque.
    if (pendingRemovals.remove(holder)) {
      view.setAlpha(1);
      dispatchAnimationFinished(holder);
    }
    if (pendingAdditions.remove(holder)) {
      view.setAlpha(1);
      dispatchAnimationFinished(holder);
    }
    // Change batches are pruned the same way, and a batch that becomes empty is removed.
    for (int i = changesLists.size() - 1; i >= 0; i--) {
      ArrayList changes = (ArrayList) changesLists.get(i);
      removeFromList(changes, holder);
      if (changes.isEmpty()) {
        changesLists.remove(i);
      }
    }
    // Only the first matching move in each batch is finished before the next batch is checked.
    for (int i = movesLists.size() - 1; i >= 0; i--) {
      ArrayList moves = (ArrayList) movesLists.get(i);
      for (int j = moves.size() - 1; j >= 0; j--) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        if (moveInfo.holder == holder) {
          view.setTranslationY(0);
          view.setTranslationX(0);
          dispatchAnimationFinished(holder);
          moves.remove(j);
          if (moves.isEmpty()) {
            movesLists.remove(i);
          }
          break;
        }
      }
    }
    for (int i = additionsLists.size() - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) additionsLists.get(i);
      if (additions.remove(holder)) {
        view.setAlpha(1);
        dispatchAnimationFinished(holder);
        if (additions.isEmpty()) {
          additionsLists.remove(i);
        }
      }
    }
    // Drops the holder from the started lists, then reports the overall finish if nothing else
    // remains.
    removeAnimations.remove(holder);
    addAnimations.remove(holder);
    changeAnimations.remove(holder);
    moveAnimations.remove(holder);
    dispatchFinishedWhenDone();
  }

  /**
   * Clears one slot per call, checking newHolder before oldHolder, resets that view to opaque and
   * untranslated, and reports it finished; returns false when the holder is in neither slot.
   */
  private boolean clearChangeHolder(ChangeInfo changeInfo, AnimatedHolder item) {
    if (changeInfo.newHolder == item) {
      changeInfo.newHolder = null;
    } else if (changeInfo.oldHolder == item) {
      changeInfo.oldHolder = null;
    } else {
      return false;
    }
    item.itemView.setAlpha(1);
    item.itemView.setTranslationX(0);
    item.itemView.setTranslationY(0);
    dispatchAnimationFinished(item);
    return true;
  }

  private void endChangeAnimation(ChangeInfo changeInfo) {
    // Both sides are cleared, so each holder in the pair gets its own finish call.
    if (changeInfo.oldHolder != null) {
      clearChangeHolder(changeInfo, changeInfo.oldHolder);
    }
    if (changeInfo.newHolder != null) {
      clearChangeHolder(changeInfo, changeInfo.newHolder);
    }
  }

  @Override
  public final void runPendingAnimations() {
    // Flags are read before the lists are cleared because they decide the delays further down.
    boolean runRemove = !pendingRemovals.isEmpty();
    boolean runMove = !pendingMoves.isEmpty();
    boolean runChange = !pendingChanges.isEmpty();
    boolean runAdditions = !pendingAdditions.isEmpty();
    if (!runRemove && !runMove && !runAdditions && !runChange) {
      return; // nothing to animate
    }
    // Handles Remove at first
    for (Object item : pendingRemovals) {
      AnimatedHolder holder = (AnimatedHolder) item;
      final View view = holder.itemView;
      final ViewPropertyAnimator animation = view.animate();
      // Tracked as started before the fade to alpha 0 begins; FadeOutListener receives this
      // animator, the holder, the animation and the view.
      removeAnimations.add(holder);
      animation.setDuration(REMOVE_DURATION).alpha(0).setListener(new FadeOutListener(this,
          holder, animation, view)).start();
    }
    pendingRemovals.clear();
    // Next, move items
    if (runMove) {
      // Copying into a new batch lets animate* calls made during the delay fill a fresh pending
      // list.
      final ArrayList moves = new ArrayList();
      moves.addAll(pendingMoves);
      movesLists.add(moves);
      pendingMoves.clear();
      // Runner for moves, built with kind 1 here, 0 for changes and 2 for additions.
      Runnable mover = new PendingAnimationRunner(this, moves, 1);
      // With removals present, moves wait REMOVE_DURATION, posted on the first move's view.
      if (runRemove) {
        View view = ((MoveInfo) moves.get(0)).holder.itemView;
        view.postOnAnimationDelayed(mover, REMOVE_DURATION);
      } else {
        mover.run();
      }
    }
    // Next, change items
    if (runChange) {
      final ArrayList changes = new ArrayList();
      changes.addAll(pendingChanges);
      changesLists.add(changes);
      pendingChanges.clear();
      Runnable changer = new PendingAnimationRunner(this, changes, 0);
      // Changes follow the same rule, posted on the old holder's view of the first change.
      if (runRemove) {
        AnimatedHolder holder = ((ChangeInfo) changes.get(0)).oldHolder;
        holder.itemView.postOnAnimationDelayed(changer, REMOVE_DURATION);
      } else {
        changer.run();
      }
    }
    // Next, add new items
    if (runAdditions) {
      final ArrayList additions = new ArrayList();
      additions.addAll(pendingAdditions);
      additionsLists.add(additions);
      pendingAdditions.clear();
      Runnable adder = new PendingAnimationRunner(this, additions, 2);
      // Additions run at once only when this pass has nothing else to run.
      if (runRemove || runMove || runChange) {
        // Additions wait for the removals and then for the longer of the move and change phases.
        long removeDuration = runRemove ? REMOVE_DURATION : 0;
        // Move phase length in milliseconds used for this delay; with removals and moves only, the
        // delay is 120 + max(250, 0) = 370 ms.
        long moveDuration = runMove ? 250L : 0;
        long changeDuration = runChange ? this.changeDuration : 0;
        // Moves and changes overlap, so only the longer one counts; with no removals but changes,
        // the delay is just changeDuration.
        long totalDelay = removeDuration + Math.max(moveDuration, changeDuration);
        View view = ((AnimatedHolder) additions.get(0)).itemView;
        view.postOnAnimationDelayed(adder, totalDelay);
      } else {
        adder.run();
      }
    }
  }

  @Override
  public final boolean animateChange(AnimatedHolder oldHolder, AnimatedHolder newHolder, int fromX, int fromY, int toX, int toY) {
    // One holder on both sides is animated as a plain move.
    if (oldHolder == newHolder) {
      // Don't bother with animations for changing the same ViewHolder.
      return animateMove(oldHolder, fromX, fromY, toX, toY);
    }
    // Translation and alpha are read before prepareForAnimation, which can reset them while ending
    // earlier work, and are written back so the old view continues from where it was drawn.
    final float prevTranslationX = oldHolder.itemView.getTranslationX();
    final float prevTranslationY = oldHolder.itemView.getTranslationY();
    final float prevValue = oldHolder.itemView.getAlpha();
    prepareForAnimation(oldHolder);
    // The offset accounts for the existing translation: fromX 0, toX 100 and translationX 20 give
    // deltaX 80.
    final int deltaX = (int) (toX - fromX - prevTranslationX);
    final int deltaY = (int) (toY - fromY - prevTranslationY);
    oldHolder.itemView.setTranslationX(prevTranslationX);
    oldHolder.itemView.setTranslationY(prevTranslationY);
    oldHolder.itemView.setAlpha(prevValue);
    // newHolder may be null, in which case only the old view is queued.
    if (newHolder != null) {
      prepareForAnimation(newHolder);
      // The new view is shifted back by the offset and made transparent, ready to move in and fade
      // in.
      newHolder.itemView.setTranslationX(-deltaX);
      newHolder.itemView.setTranslationY(-deltaY);
      newHolder.itemView.setAlpha(0);
    }
    pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
    return true;
  }

  @Override
  public boolean animateMove(AnimatedHolder holder, int fromX, int fromY, int toX, int toY) {
    final View view = holder.itemView;
    // Translations are truncated to whole pixels before the offset is computed.
    int prevTranslationX = (int) view.getTranslationX();
    final int prevTranslationY = (int) holder.itemView.getTranslationY();
    prepareForAnimation(holder);
    final int deltaX = toX - fromX - prevTranslationX;
    final int deltaY = toY - fromY - prevTranslationY;
    // Example: fromY 0, toY 50 and translationY 50 give a zero offset, so the holder is reported
    // finished, nothing is queued and false is returned.
    if (deltaX == 0 && deltaY == 0) {
      dispatchAnimationFinished(holder);
      return false;
    }
    // The view is placed back at its old position by the negative offset: deltaY 30 gives
    // translationY -30.
    if (deltaX != 0) {
      view.setTranslationX(-deltaX);
    }
    if (deltaY != 0) {
      view.setTranslationY(-deltaY);
    }
    // The start coordinates include the old translation, so the runner starts from where the view
    // was drawn.
    pendingMoves.add(new MoveInfo(holder, fromX + prevTranslationX, fromY + prevTranslationY, toX, toY));
    return true;
  }

  @Override
  public final void animateAdd(AnimatedHolder holder) {
    prepareForAnimation(holder);
    // Starts transparent so the addition phase can fade it in.
    holder.itemView.setAlpha(0);
    pendingAdditions.add(holder);
  }

  @Override
  public void endAnimations() {
    // Pending work is ended first, each kind in reverse order, with views snapped to their final
    // state.
    int moveCount = pendingMoves.size();
    for (int i = moveCount - 1; i >= 0; i--) {
      MoveInfo item = (MoveInfo) pendingMoves.get(i);
      View view = item.holder.itemView;
      view.setTranslationY(0);
      view.setTranslationX(0);
      dispatchAnimationFinished(item.holder);
      pendingMoves.remove(i);
    }
    int removeCount = pendingRemovals.size();
    for (int i = removeCount - 1; i >= 0; i--) {
      AnimatedHolder item = (AnimatedHolder) pendingRemovals.get(i);
      dispatchAnimationFinished(item);
      pendingRemovals.remove(i);
    }
    int additionCount = pendingAdditions.size();
    for (int i = additionCount - 1; i >= 0; i--) {
      AnimatedHolder item = (AnimatedHolder) pendingAdditions.get(i);
      item.itemView.setAlpha(1);
      dispatchAnimationFinished(item);
      pendingAdditions.remove(i);
    }
    int changeCount = pendingChanges.size();
    for (int i = changeCount - 1; i >= 0; i--) {
      endChangeAnimation((ChangeInfo) pendingChanges.get(i));
    }
    // endChangeAnimation only clears holders, so the pending change list is emptied here.
    pendingChanges.clear();
    // When nothing is batched or started, the method stops here.
    if (!isRunning()) {
      return;
    }
    // Move batches are finished entry by entry, and an emptied batch is removed by identity.
    int listCount = movesLists.size();
    for (int i = listCount - 1; i >= 0; i--) {
      ArrayList moves = (ArrayList) movesLists.get(i);
      int moveCount2 = moves.size();
      for (int j = moveCount2 - 1; j >= 0; j--) {
        MoveInfo moveInfo = (MoveInfo) moves.get(j);
        View view = moveInfo.holder.itemView;
        view.setTranslationY(0);
        view.setTranslationX(0);
        dispatchAnimationFinished(moveInfo.holder);
        moves.remove(j);
        if (moves.isEmpty()) {
          movesLists.remove(moves);
        }
      }
    }
    // Addition batches are made opaque and finished the same way.
    int listCount2 = additionsLists.size();
    for (int i = listCount2 - 1; i >= 0; i--) {
      ArrayList additions = (ArrayList) additionsLists.get(i);
      int additionCount2 = additions.size();
      for (int j = additionCount2 - 1; j >= 0; j--) {
        AnimatedHolder item = (AnimatedHolder) additions.get(j);
        View view = item.itemView;
        view.setAlpha(1);
        dispatchAnimationFinished(item);
        additions.remove(j);
        if (additions.isEmpty()) {
          additionsLists.remove(additions);
        }
      }
    }
    // Change batches have their holders cleared through endChangeAnimation.
    int listCount3 = changesLists.size();
    for (int i = listCount3 - 1; i >= 0; i--) {
      ArrayList changes = (ArrayList) changesLists.get(i);
      int changeCount2 = changes.size();
      for (int j = changeCount2 - 1; j >= 0; j--) {
        endChangeAnimation((ChangeInfo) changes.get(j));
        if (changes.isEmpty()) {
          changesLists.remove(changes);
        }
      }
    }
    // Each started-animation list goes to ViewFinder.cancelAnimations, then the overall finish is
    // reported.
    ViewFinder.cancelAnimations(removeAnimations);
    ViewFinder.cancelAnimations(moveAnimations);
    ViewFinder.cancelAnimations(addAnimations);
    ViewFinder.cancelAnimations(changeAnimations);
    dispatchAnimationsFinished();
  }
}
