/*
 * Keeps a list of lifecycle items and a list of event callbacks, and turns each lifecycle signal
 * into calls on the items that implement the matching hook interface, visiting them in list order.
 * A signal that opens a phase registers a callback through addCallback, which applies it at once
 * to every current item, and remembers it in a field; the signal that closes the phase removes
 * that callback and clears the field before notifying items. Boolean dispatches either stop at the
 * first item that claims the event or OR together every item's answer, and keyOf and savedStateFor
 * pick the saved Bundle slice for one item.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class LifecycleEventHost {
   /**
    * Set by dispatchAttach; dispatchPause removes it and clears the field.
    */
   private EventCallback pauseCallback;
   /**
    * Callbacks registered through addCallback; this class only adds to it and removes from it.
    */
   protected final List callbacks = new ArrayList();
   /**
    * Items that every dispatch method walks in list order; each entry is cast to LifecycleEvent,
    * so other types fail with ClassCastException.
    */
   public final List items = new ArrayList();
   /**
    * Returned by savedStateFor for unkeyed items, so that a non-null parent bundle always yields a
    * non-null result for them.
    */
   private static final Bundle EMPTY_BUNDLE = new Bundle();
   /**
    * Only Tagged items get a key: a Keyed one supplies it through key(), any other uses its full
    * class name, so two such items of the same class share a key; non-Tagged items give null.
    */
   public static final String keyOf(final LifecycleEvent eventSource) {
      if (eventSource instanceof Tagged) {
         if (eventSource instanceof Keyed) {
            return ((Keyed) eventSource).key();
         }
         return eventSource.getClass().getName();
      }
      return null;
   }
   /**
    * A null bundle gives null; a keyed item gets the nested Bundle stored under its key, which is
    * null when none was stored; an unkeyed item gets EMPTY_BUNDLE.
    */
   public static final Bundle savedStateFor(final LifecycleEvent eventSource, Bundle bundle) {
      if (bundle != null) {
         final String key = keyOf(eventSource);
         if (key != null) {
            bundle = bundle.getBundle(key);
         } else {
            bundle = EMPTY_BUNDLE;
         }
      } else {
         bundle = null;
      }
      return bundle;
   }
   /**
    * Removes the callbacks left by restoreViewState and restoreState before any Stoppable item is
    * told to stop; clearing the fields makes a repeated call skip the removal.
    */
   public void dispatchStop() {
      if (this.destroyCallback != null) {
         removeCallback(this.destroyCallback);
         this.destroyCallback = null;
      }
      if (this.restoreCallback != null) {
         removeCallback(this.restoreCallback);
         this.restoreCallback = null;
      }
      // The size is re-read on every pass, so items appended from inside a stop hook are visited
      // too.
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof Stoppable) {
            ((Stoppable) item).stop();
         }
         index += 1;
      }
   }
   /**
    * Closes the phase opened by dispatchAttach by removing its callback, then calls pause on each
    * PauseEvent item.
    */
   public void dispatchPause() {
      if (this.pauseCallback != null) {
         removeCallback(this.pauseCallback);
         this.pauseCallback = null;
      }
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof PauseEvent) {
            ((PauseEvent) item).pause();
         }
         index += 1;
      }
   }
   private EventCallback restoreCallback;
   /**
    * The SavedStateEvent, built from the bundle and 7, runs on every current item during
    * addCallback and stays registered until dispatchStop.
    */
   public final void restoreState(final Bundle bundle) {
      final SavedStateEvent restore = new SavedStateEvent(bundle, 7);
      addCallback(restore);
      this.restoreCallback = restore;
   }
   /**
    * Set by dispatchCreate; dispatchDestroy removes it and clears the field.
    */
   private EventCallback createCallback;
   public EventCallback callback;
   /**
    * This loop uses the list's iterator rather than an index, so adding or removing items from
    * inside a lowMemory hook throws ConcurrentModificationException.
    */
   public final void dispatchLowMemory() {
      for (final Object entry : this.items) {
         final LifecycleEvent item = (LifecycleEvent) entry;
         if (item instanceof MemoryEvent) {
            ((MemoryEvent) item).lowMemory();
         }
      }
   }
   /**
    * Holds the callback registered by restoreViewState; dispatchStop removes it.
    */
   private EventCallback destroyCallback;
   /**
    * The kind-4 KindDispatcher calls resume on each current ResumeEvent item during addCallback
    * and is kept for dispatchPause to remove.
    */
   public final void dispatchAttach() {
      final KindDispatcher attach = new KindDispatcher(4);
      addCallback(attach);
      this.pauseCallback = attach;
   }
   /**
    * Same pattern as restoreState but built with 8; the callback is kept in destroyCallback until
    * dispatchStop.
    */
   public final void restoreViewState(final Bundle bundle) {
      final SavedStateEvent restore = new SavedStateEvent(bundle, 8);
      addCallback(restore);
      this.destroyCallback = restore;
   }
   /**
    * The kind-3 KindDispatcher calls create on each current CreateEvent item and is kept for
    * dispatchDestroy to remove.
    */
   public final void dispatchCreate() {
      final KindDispatcher create = new KindDispatcher(3);
      addCallback(create);
      this.createCallback = create;
   }
   /**
    * Removes the dispatchCreate callback first, then calls destroy on each DestroyEvent item.
    */
   public final void dispatchDestroy() {
      if (this.createCallback != null) {
         removeCallback(this.createCallback);
         this.createCallback = null;
      }
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof DestroyEvent) {
            ((DestroyEvent) item).destroy();
         }
         index += 1;
      }
   }
   /**
    * Removes the first equal entry; a callback that was never added, or was already removed,
    * leaves the list unchanged.
    */
   public final void removeCallback(final EventCallback callback) {
      this.callbacks.remove(callback);
   }
   /**
    * Applies the callback to each current item once, in order, before storing it; items added
    * later are not replayed by this method.
    */
   public final void addCallback(final EventCallback callback) {
      MotionUtils.checkMainThread();
      int index = 0;
      while (index < this.items.size()) {
         callback.accept((LifecycleEvent) this.items.get(index));
         index += 1;
      }
      this.callbacks.add(callback);
   }
   /**
    * Acts on the one item passed in rather than on the list.
    */
   public final void dispatchSingle(LifecycleEvent item) {
      if (item instanceof DetachEvent) {
         ((DetachEvent) item).detach();
      }
   }
   /**
    * Calls prepare on each PrepareEvent item; LifecycleFragment reaches it from onActivityResult.
    */
   public final void dispatchPrepare() {
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof PrepareEvent) {
            ((PrepareEvent) item).prepare();
         }
         index += 1;
      }
   }
   public LifecycleEventHost() {
      new HashSet();
      Thread.currentThread().getId();
   }
   /**
    * Calls interrupt on each InterruptEvent item; LifecycleFragment reaches it from
    * onConfigurationChanged.
    */
   public final void dispatchInterrupt() {
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof InterruptEvent) {
            ((InterruptEvent) item).interrupt();
         }
         index += 1;
      }
   }
   /**
    * Items after the first one whose intercept returns true are not asked; an empty list gives
    * false.
    */
   public final boolean dispatchBackPressed() {
      int index = 0;
      boolean isCaptured = false;

      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof Interceptable && ((Interceptable) item).intercept()) {
            isCaptured = true;
            break;
         }
         index += 1;
      }

      return isCaptured;
   }
   public final void dispatchFinish() {
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof PostResumeEvent) {
            ((PostResumeEvent) item).postResume();
         }
         index += 1;
      }
   }
   /**
    * Every Accumulable item is asked even after one returns true, since |= evaluates the call each
    * time; the result is true if any of them returned true.
    */
   public final boolean dispatchAccumulate() {
      int index = 0;
      boolean isCaptured = false;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof Accumulable) {
            isCaptured |= ((Accumulable) item).accumulate();
         }
         index += 1;
      }
      return isCaptured;
   }
   /**
    * Returns at the first item whose selectItem returns true, so later items are not asked;
    * otherwise false.
    */
   public final boolean dispatchOptionsItemSelected() {
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof MenuItemSelectable && ((MenuItemSelectable) item).selectItem()) {
            return true;
         }
         index += 1;
      }
      return false;
   }
   /**
    * As in dispatchAccumulate, every OptionsPreparable item is asked and the results are OR-ed
    * together.
    */
   public final boolean dispatchPrepareOptionsMenu() {
      int index = 0;
      boolean isCaptured = false;
      while (index < this.items.size()) {
         LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof OptionsPreparable) {
            isCaptured |= ((OptionsPreparable) item).prepareOptions();
         }
         index += 1;
      }
      return isCaptured;
   }
   /**
    * Calls trimMemory on each TrimMemory item in list order.
    */
   public final void dispatchTrimMemory() {
      int index = 0;
      while (index < this.items.size()) {
         final LifecycleEvent item = (LifecycleEvent) this.items.get(index);
         if (item instanceof TrimMemory) {
            ((TrimMemory) item).trimMemory();
         }
         index += 1;
      }
   }
}
