/*
 * Starts loading monogram data once per MonogramState. The first loader for a state submits a load
 * task to its executor, adds a completion listener that runs inline, and marks the state loaded.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class MonogramLoader implements MonogramSource {
   public final MonogramState data;

   public MonogramLoader(MonogramState data) {
      this.data = data;
      // Later loaders that share this state skip the submission.
      if (!data.loaded) {
         ListenableFuture future = data.executor.submit(new TaskCallable(data, 13));
         future.addListener(new RunnableTask(data, future, 12, null), InlineExecutor.INSTANCE);
         data.loaded = true;
      }

   }
}
