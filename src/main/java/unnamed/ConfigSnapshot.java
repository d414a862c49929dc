/*
 * Exposes a parsed ConfigMessage together with two boolean switches.
 */
package unnamed;

public interface ConfigSnapshot {
    ConfigMessage getConfig();
    boolean isEnabledFlag();
    boolean isDebug();
}
