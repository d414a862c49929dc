package unnamed;

/**
 * KindDispatcher with k 0 calls start() on items implementing this.
 */
public interface Startable {
   void start();
}
