package unnamed;

/**
 * dispatchFinish calls postResume() on items implementing this, in list order.
 */
public interface PostResumeEvent {
   void postResume();
}
