package unnamed;

/**
 * Stands in for the internal app framework's exit controller: ActionRunnable kind 10 kills the
 * process when exitFlag (a Boolean supplier, efu) says so.
 */
public final class ExitController {
    public final efu exitFlag;

    public ExitController(efu exitFlag) {
        this.exitFlag = exitFlag;
    }
}
