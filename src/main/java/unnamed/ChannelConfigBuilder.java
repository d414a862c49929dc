/*
 * Mutable field holder that ChannelConfig copies. Position starts at 0, key at null, sponsored at
 * false, and both permission flags at true.
 */
package unnamed;

public final class ChannelConfigBuilder {
    public boolean canHideChannel = true;
    public boolean canMoveChannel = true;
    public int channelPosition;
    public String sysChannelKey;
    public boolean sponsored;

    public final ChannelConfig build() {
        return new ChannelConfig(this);
    }
}
