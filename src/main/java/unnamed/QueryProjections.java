package unnamed;

/**
 * The projections of the daily home screen report (MetricsCollectorTask). The channel query takes
 * the columns of ColumnNames.CHANNEL_PROJECTION in the same order plus the channel description as
 * column 5; programs and watch-next rows use the ColumnNames projections.
 */
public final class QueryProjections {
    public static final String[] PREVIEW_PROJECTION = {
            ColumnNames.CHANNEL_PROJECTION[0], ColumnNames.CHANNEL_PROJECTION[1],
            ColumnNames.CHANNEL_PROJECTION[2], ColumnNames.CHANNEL_PROJECTION[3],
            ColumnNames.CHANNEL_PROJECTION[4], "description"};
    public static final String[] PROGRAM_PROJECTION = ColumnNames.PROGRAM_PROJECTION;
    public static final String[] WATCH_NEXT_PROJECTION = ColumnNames.PREVIEW_PROJECTION;

    private QueryProjections() {
    }
}
