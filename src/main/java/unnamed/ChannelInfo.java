/*
 * Immutable snapshot of a channel row, built from ChannelInfoBuilder. PROJECTION names seven
 * columns, while the class itself keeps six values: row id, subtype, package, display name, logo
 * description and logo URI.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Objects;

public final class ChannelInfo {
    public static final String[] PROJECTION = {"_id", "subtype", "package_name", "display_name", "logo_content_description", "system_channel_key", "internal_provider_id"};
    public static final String[] TVRECOMMENDATIONS_PACKAGE_INFO = {"com.google.android.tvrecommendations", "332210"};
    public final String displayName;
    public final String logoContentDescription;
    public final Uri logoUri;
    public final String packageName;
    public final long rowId;
    public final int subtype;

    @Override
    public final boolean equals(Object obj) {
        // A null obj, or an object of any other type, compares unequal.
        if (!(obj instanceof ChannelInfo)) {
            return false;
        }
        ChannelInfo channelInfo = (ChannelInfo) obj;
        // rowId is left out on purpose, so two rows with different ids but the same subtype, logo
        // description, package, display name and logo URI compare equal. TextUtils.equals and
        // Objects.equals treat two nulls as equal.
        return this.subtype == channelInfo.subtype && TextUtils.equals(this.logoContentDescription, channelInfo.logoContentDescription) && TextUtils.equals(this.packageName, channelInfo.packageName) && Objects.equals(this.logoUri, channelInfo.logoUri) && TextUtils.equals(this.displayName, channelInfo.displayName);
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the five fields that equals compares, so any two equal instances always
        // have equal hashes.
        return Objects.hash(new Object[]{Integer.valueOf(this.subtype), this.logoContentDescription, this.packageName, this.logoUri, this.displayName});
    }

    public ChannelInfo(ChannelInfoBuilder channelInfoBuilder) {
        this.rowId = channelInfoBuilder.rowId;
        this.subtype = channelInfoBuilder.subtype;
        this.packageName = channelInfoBuilder.packageName;
        this.displayName = channelInfoBuilder.displayName;
        this.logoContentDescription = channelInfoBuilder.logoContentDescription;
        this.logoUri = channelInfoBuilder.logoUri;
    }
}
