/*
 * Immutable pair of an alarm id and its trigger time.
 */
package unnamed;

final class IdAndTime {
    final int alarmId;
    final long triggerAt;

    public IdAndTime(final int alarmId, final long triggerAt) {
        this.alarmId = alarmId;
        this.triggerAt = triggerAt;
    }
}
