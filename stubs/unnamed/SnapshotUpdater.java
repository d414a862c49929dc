package unnamed;

import android.net.Uri;

/**
 * Stands in for the phenotype client's updater of one config package's stored flag snapshot: the
 * store it writes through, the snapshot file and the config package's name.
 */
public final class SnapshotUpdater {
    public final FlagStore flagStore;
    public final Uri snapshotUri;
    public final String configName;

    public SnapshotUpdater(FlagStore flagStore, Uri snapshotUri, String configName) {
        this.flagStore = flagStore;
        this.snapshotUri = snapshotUri;
        this.configName = configName;
    }
}
