package unnamed;

/**
 * Creation, start and resume times (SystemClock.elapsedRealtime) of one activity during startup.
 * A null time is "not recorded yet".
 */
public final class StartupTimes {
  public String activityName;
  public Long createdAt;
  public Long startedAt;
  public Long resumedAt;
}
