package unnamed;

/**
 * The process's startup timestamps (SystemClock.elapsedRealtime), each recorded once: a zero time
 * is "not recorded yet", and each recorded time also sets its flag. The Application records the
 * class load and onCreate, DelayedAction the first main-looper turn after onCreate and the first
 * draw, StartupTracker and its draw listeners the rest.
 */
public final class StartupState {
  public static final StartupState INSTANCE = new StartupState();

  public long classLoadTime;
  public long onCreateTime;
  /** When the main looper first ran a message posted at the end of Application.onCreate. */
  public long onCreateDoneTime;
  public long firstDrawTime;
  public long preDrawTime;
  public long drawCompleteTime;
  public long preDrawCompleteTime;
  public final Flags flags = new Flags();
  /** The first activity created. */
  public final StartupTimes firstActivityTimes = new StartupTimes();
  /** The activity created after it (each later creation overwrites it). */
  public final StartupTimes nextActivityTimes = new StartupTimes();

  /** Which of the times above were recorded by this process. */
  public static final class Flags {
    public boolean classLoadRecorded;
    public boolean onCreateRecorded;
    public boolean onCreateDoneRecorded;
    public boolean firstDrawRecorded;
    public boolean preDrawRecorded;
    public boolean drawCompleteRecorded;
    public boolean preDrawCompleteRecorded;
  }
}
