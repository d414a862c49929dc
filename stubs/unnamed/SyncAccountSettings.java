package unnamed;

import android.os.Bundle;

/**
 * Stands in for a Play services settings record (an account's sync settings) that the people
 * library reads from a parcel and that FeedbackOptions can carry (option s, never set here).
 */
public final class SyncAccountSettings {
    public final String account;
    public final String ownerId;
    public final String insightsConsent;
    public final String disabledAt;
    public final String disabledReason;
    public final Bundle deprecated;

    public SyncAccountSettings(String account, String ownerId, String insightsConsent, String disabledAt,
            String disabledReason, Bundle deprecated) {
        this.account = account;
        this.ownerId = ownerId;
        this.insightsConsent = insightsConsent;
        this.disabledAt = disabledAt;
        this.disabledReason = disabledReason;
        this.deprecated = deprecated;
    }
}
