/*
 * Forwards a lifecycle item to one hook chosen by a kind number fixed at construction, and does
 * nothing when the item lacks that hook's interface.
 */
package unnamed;

public final class KindDispatcher implements EventCallback {
   // selects which event interface the callback is forwarded to
   private final int k;
   @Override
   public final void accept(final LifecycleEvent item) {
      // Kinds 0 to 3 map to start, restart, attach and create; any other value, such as the 4 used
      // by dispatchAttach, calls resume on a ResumeEvent.
      switch (k) {
         case 0: if (item instanceof Startable) ((Startable) item).start(); return;
         case 1: if (item instanceof Restartable) ((Restartable) item).restart(); return;
         case 2: if (item instanceof Attachable) ((Attachable) item).attach(); return;
         case 3: if (item instanceof CreateEvent) ((CreateEvent) item).create(); return;
         default: if (item instanceof ResumeEvent) ((ResumeEvent) item).resume(); return;
      }
   }
   public KindDispatcher(int k) { this.k = k; }
}
