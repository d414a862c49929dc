package unnamed;

/**
 * KindDispatcher with any k outside 0 to 3 calls resume() on items implementing this.
 */
public interface ResumeEvent {
   void resume();
}
