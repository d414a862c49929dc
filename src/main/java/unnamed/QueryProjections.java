package unnamed;

import android.media.tv.TvContract;

/**
 * The projections of the daily home screen report (MetricsCollectorTask). The channel query reads
 * the channel id (matched against the programs' channel_id), the owner package, the package a
 * recommendations channel stands for, the preview format (browsable), the name and the
 * description; programs and watch-next rows use the ColumnNames projections.
 */
public final class QueryProjections {
    public static final String[] PREVIEW_PROJECTION = {
            TvContract.Channels._ID, ColumnNames.CHANNEL_PROJECTION[1],
            ColumnNames.CHANNEL_PROJECTION[2], ColumnNames.CHANNEL_PROJECTION[3],
            ColumnNames.CHANNEL_PROJECTION[4], "description"};
    public static final String[] PROGRAM_PROJECTION = ColumnNames.PROGRAM_PROJECTION;
    public static final String[] WATCH_NEXT_PROJECTION = ColumnNames.PREVIEW_PROJECTION;

    private QueryProjections() {
    }
}
