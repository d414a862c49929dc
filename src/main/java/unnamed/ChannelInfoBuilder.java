/*
 * Mutable field holder that ChannelInfo copies field by field. Numbers default to 0 and references
 * to null.
 */
package unnamed;

import android.net.Uri;

public final class ChannelInfoBuilder {
    public String displayName;
    public String logoContentDescription;
    public Uri logoUri;
    public String packageName;
    public long rowId;
    public int subtype;

    public final ChannelInfo build() {
        return new ChannelInfo(this);
    }
}
