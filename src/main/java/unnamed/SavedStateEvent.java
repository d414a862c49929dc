package unnamed;

import android.os.Bundle;

/**
 * Callback registered by the fragment steps that carry saved state. Kind 3 (fragment hidden) holds
 * the host and hands each item to its dispatchSingle; the other kinds hold the step's Bundle
 * (2 activity created, 4 create view, 5 view created, 7 create, 8 view state restored) and give
 * each Restorable item its own part of it, as picked by LifecycleEventHost.savedStateFor.
 */
public final class SavedStateEvent implements EventCallback {
   private final Object arg;
   private final int kind;

   public SavedStateEvent(Object arg, int kind) {
      this.arg = arg;
      this.kind = kind;
   }

   @Override
   public final void accept(LifecycleEvent item) {
      if (kind == 3) {
         ((LifecycleEventHost) arg).dispatchSingle(item);
      } else if (item instanceof Restorable) {
         ((Restorable) item).restoreState(kind, LifecycleEventHost.savedStateFor(item, (Bundle) arg));
      }
   }

   /** An item that takes its saved state at the fragment step named by kind. */
   public interface Restorable {
      void restoreState(int kind, Bundle savedState);
   }
}
