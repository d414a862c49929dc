/*
 * Holds the state of one fragment: its fixed id, animation ids, view, context and container, saved
 * Bundle, and visibility and layout flags, plus the handler it is registered with. setHandler
 * keeps the record's tracker registered with exactly the current handler, taking it off the old
 * handler before adding it to the new one.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

public final class FragmentRecord {
   public FragmentHandler handler;
   /**
    * Setting the same handler again does nothing; passing null only takes the tracker off the old
    * handler, and a null tracker is never added to the new one.
    */
   final void setHandler(final FragmentHandler handler) {
      if (handler != this.handler) {
         if (this.handler != null) {
            this.handler.removeTracker(this.tracker);
         }
         this.handler = handler;
         if (handler != null && this.tracker != null) {
            handler.addTracker(this.tracker);
         }
      }
   }
   LifecycleTracker tracker;
   int enterAnim;
   int popAnim;
   int exitAnim;
   View view;
   Context context;
   ViewGroup container;
   Bundle savedState;
   final int id;
   boolean retainInstance;
   boolean hidden;
   boolean inLayout;
   View innerView;
   boolean added;
   boolean detached;

   public FragmentRecord(final int id) {
      super();
      this.id = id;
      this.retainInstance = false;
   }
}
