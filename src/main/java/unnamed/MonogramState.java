package unnamed;

import android.content.Context;

import com.google.common.util.concurrent.ListeningExecutorService;

import java.util.concurrent.atomic.AtomicReference;

/**
 * State shared by monogram loaders and MonogramTextResolver. It holds the context, the executor
 * that runs loading, the loaded flag set once loading is submitted, and the cache holding the trie
 * root.
 */
public final class MonogramState {
   public static final PathLogger LOGGER = PathLogger.of("com/google/android/libraries/toolkit/monogram/impl/MonogramData");
   /**
    * Stays null until set; initialsOf then falls back to the first code point of a long part.
    */
   public final AtomicReference cache = new AtomicReference();
   public final Context context;
   public final ListeningExecutorService executor;
   public boolean loaded;

   public MonogramState(Context context, ListeningExecutorService executor) {
      this.context = context;
      this.executor = executor;
   }
}
