package unnamed;

/**
 * One collected battery snapshot as TvLauncherUtils.buildBatteryStatsRecord hands it on: the
 * scrubbed stats, the span they cover (either end may be null when unknown), the record's type
 * code, the hash of the battery config's name (0 without a name), where the snapshot came from,
 * and three optional parts the builder leaves null.
 */
public final class BatteryStatsRecord {
    public final BatteryStats stats;
    public final Long startTimeMs;
    public final Long endTimeMs;
    public final long typeCode;
    public final long configNameHash;
    public final StatsSource source;
    public final Object eventName;
    public final Object extension;
    public final Object metadata;

    public BatteryStatsRecord(
            BatteryStats stats,
            Long startTimeMs,
            Long endTimeMs,
            long typeCode,
            long configNameHash,
            StatsSource source,
            Object eventName,
            Object extension,
            Object metadata) {
        this.stats = stats;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.typeCode = typeCode;
        this.configNameHash = configNameHash;
        this.source = source;
        this.eventName = eventName;
        this.extension = extension;
        this.metadata = metadata;
    }
}
