package unnamed;

/**
 * KindDispatcher with k 3 calls create() on items implementing this.
 */
public interface CreateEvent {
   void create();
}
