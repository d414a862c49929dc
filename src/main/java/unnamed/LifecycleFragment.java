/*
 * Relays the fragment's lifecycle callbacks to a ViewCallbacks host, mostly before the superclass
 * call, so that items in the host react in step with the fragment. Opening callbacks register a
 * host callback and keep it in a field, and the matching closing callback removes it: onAttach
 * pairs with onResume, onStart with onPause, onViewCreated with onDestroyView, onDetach with
 * onDestroy, and onCreate, onViewStateRestored, onActivityCreated and onCreateView with onStop.
 * The menu callbacks return or act on the OR of the items' boolean answers.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class LifecycleFragment extends BaseFragment {
   /**
    * Host whose items receive every relayed event; subclasses can reach it directly.
    */
   protected final ViewCallbacks dispatcher = new ViewCallbacks();
   /**
    * The kind-2 callback calls attach on each Attachable item before super.onAttach runs, and
    * stays in attachCallback until onResume removes it.
    */
   @Override public final void onAttach(Activity activity) {
      ViewCallbacks dispatcher = this.dispatcher;
      KindDispatcher attach = new KindDispatcher(2);
      dispatcher.addCallback(attach);
      dispatcher.attachCallback = attach;
      super.onAttach(activity);
   }
   /**
    * The callback built from the bundle and 2 stays in createCallback2 until
    * ViewCallbacks.dispatchStop removes it during onStop.
    */
   @Override public final void onActivityCreated(Bundle savedInstanceState) {
      ViewCallbacks imp = dispatcher;
      SavedStateEvent created = new SavedStateEvent(savedInstanceState,2);
      imp.addCallback(created);
      imp.createCallback2 = created;
      super.onActivityCreated(savedInstanceState);
   }
   /**
    * The callback registered here is removed by dispatchStop during onStop.
    */
   @Override public final void onCreate(Bundle savedInstanceState) {
      dispatcher.restoreState(savedInstanceState);
      super.onCreate(savedInstanceState);
   }
   /**
    * The superclass handles the result first; then each PrepareEvent item's prepare runs.
    */
   @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode,resultCode,data);
      this.dispatcher.dispatchPrepare();
   }
   /**
    * The callback registered here is removed when onPause calls dispatchPause.
    */
   @Override public final void onStart() {
      this.dispatcher.dispatchAttach();
      super.onStart();
   }
   /**
    * Closes the phase opened by onAttach, then calls resume on each Resumable item before
    * super.onResume.
    */
   @Override public final void onResume() {
      ViewCallbacks dispatcher = this.dispatcher;
      if (dispatcher.attachCallback != null) {
         dispatcher.removeCallback(dispatcher.attachCallback);
         dispatcher.attachCallback = null;
      }

      int index = 0;
      while (index < dispatcher.items.size()) {
         unnamed.LifecycleEvent item = (unnamed.LifecycleEvent)dispatcher.items.get(index);
         if (item instanceof Resumable) {
            ((Resumable)item).resume();
         }

         index++;
      }
      super.onResume();
   }
   /**
    * Calls interrupt on each InterruptEvent item before the superclass sees the new configuration.
    */
   @Override public final void onConfigurationChanged(Configuration configuration) {
      this.dispatcher.dispatchInterrupt();
      super.onConfigurationChanged(configuration);
   }
   /**
    * Removes the callback from onStart, then pauses PauseEvent items.
    */
   @Override public final void onPause() {
      this.dispatcher.dispatchPause();
      super.onPause();
   }
   /**
    * In ViewCallbacks the base stop runs first, then the onActivityCreated and onCreateView
    * callbacks are removed.
    */
   @Override public final void onStop() {
      this.dispatcher.dispatchStop();
      super.onStop();
   }
   /**
    * A callback left by an earlier hiding call is removed first, so at most one is ever
    * registered; hiding registers a new one built from the host itself and 3, while showing calls
    * attachView on each ViewAttachEvent item.
    */
   @Override public final void setUserVisibleHint(boolean isVisibleToUser) {
      ViewCallbacks dispatcher = this.dispatcher;
      if(dispatcher.hiddenCallback != null) {
         dispatcher.removeCallback(dispatcher.hiddenCallback);
         dispatcher.hiddenCallback = null;
      }
      if(!isVisibleToUser) {
         SavedStateEvent hidden = new SavedStateEvent(dispatcher, 3);
         dispatcher.addCallback(hidden);
         dispatcher.hiddenCallback = hidden;
      } else {
         for(int index = 0; index < dispatcher.items.size(); index++) {
            dispatcher.dispatchViewAttach((LifecycleEvent)dispatcher.items.get(index));
         }
      }
      super.setUserVisibleHint(isVisibleToUser);
   }
   /**
    * Returns null, so this fragment supplies no view; the callback stays in createViewCallback
    * until onStop.
    */
   @Override public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
      ViewCallbacks dispatcher = this.dispatcher;
      SavedStateEvent createView = new SavedStateEvent(savedInstanceState, 4);
      dispatcher.addCallback(createView);
      dispatcher.createViewCallback = createView;
      return null;
   }
   @Override public final void onViewStateRestored(Bundle savedInstanceState) {
      this.dispatcher.restoreViewState(savedInstanceState);
      super.onViewStateRestored(savedInstanceState);
   }
   /**
    * The callback stays in viewCreatedCallback until onDestroyView removes it.
    */
   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      ViewCallbacks imp = dispatcher;
      SavedStateEvent viewCreated = new SavedStateEvent(savedInstanceState,5);
      imp.addCallback(viewCreated);
      imp.viewCreatedCallback = viewCreated;
   }
   /**
    * Removes the onViewCreated callback, then calls destroyView on each ViewDestroyEvent item
    * before super.onDestroyView.
    */
   @Override public void onDestroyView() {
      ViewCallbacks dispatcher = this.dispatcher;
      if (dispatcher.viewCreatedCallback != null) {
         dispatcher.removeCallback(dispatcher.viewCreatedCallback);
         dispatcher.viewCreatedCallback = null;
      }

      int index = 0;
      while (index < dispatcher.items.size()) {
         unnamed.LifecycleEvent item = (unnamed.LifecycleEvent)dispatcher.items.get(index);
         if (item instanceof ViewDestroyEvent) {
            ((ViewDestroyEvent)item).destroyView();
         }

         index++;
      }
      super.onDestroyView();
   }
   /**
    * The callback registered here is removed by dispatchDestroy on a later onDestroy.
    */
   @Override public final void onDetach() {
      this.dispatcher.dispatchCreate();
      super.onDetach();
   }
   @Override public final void onDestroy() {
      this.dispatcher.dispatchDestroy();
      super.onDestroy();
   }
   /**
    * True when an Interceptable item claimed the back press.
    */
   public final boolean onBackPressed() {
      return this.dispatcher.dispatchBackPressed();
   }
   /**
    * Calls postResume on each PostResumeEvent item before the superclass builds the menu.
    */
   @Override public final void onCreateContextMenu(ContextMenu menu, View view, ContextMenu.ContextMenuInfo menuInfo) {
      this.dispatcher.dispatchFinish();
      super.onCreateContextMenu(menu,view,menuInfo);
   }
   @Override public final void onLowMemory() {
      this.dispatcher.dispatchLowMemory();
      super.onLowMemory();
   }
   /**
    * The MenuItem is not passed to the items, and the superclass is not called; the result is true
    * only when an item's selectItem returned true.
    */
   @Override public final boolean onOptionsItemSelected(MenuItem item) {
      return this.dispatcher.dispatchOptionsItemSelected();
   }
   /**
    * Turns the options menu on when any Accumulable item returned true; it is never turned off
    * here.
    */
   public final void onPostResume() {
      if(this.dispatcher.dispatchAccumulate()) {
         setHasOptionsMenu(true);
      }
   }
   /**
    * Same rule as onPostResume, driven by the OptionsPreparable items.
    */
   @Override public final void onPrepareOptionsMenu(Menu menu) {
      if(this.dispatcher.dispatchPrepareOptionsMenu()) {
         setHasOptionsMenu(true);
      }
   }
   public final void onTrimMemory() {
      this.dispatcher.dispatchTrimMemory();
   }
}
