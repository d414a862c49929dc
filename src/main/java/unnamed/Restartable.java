package unnamed;

/**
 * KindDispatcher with k 1 calls restart() on items implementing this.
 */
public interface Restartable {
   void restart();
}
