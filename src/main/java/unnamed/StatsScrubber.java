package unnamed;

/**
 * Cleans the timers of collected battery stats before they are recorded (e.g. takes personal
 * data out of wakelock or sync names). Configured on the battery config's request
 * (ConfigBundle.request.scrubber).
 */
public interface StatsScrubber {
    /** Returns the timer to record in place of timer; category says which list it comes from. */
    HealthTimer scrub(StatCategory category, HealthTimer timer);
}
