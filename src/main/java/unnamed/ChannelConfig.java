/*
 * Channel entry built from ChannelConfigBuilder: a final position, system key and sponsored flag,
 * plus two permission flags that default to true and stay writable. toJsonArray serializes a list
 * of entries into one JSON object per entry. computeHashCode SHA-1 hashes the text of that array,
 * so two lists give the same digest only when every entry matches field by field and in the same
 * order.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChannelConfig {
    public final int channelPosition;
    /**
     * These defaults are always overwritten by the constructor, which copies both flags from the
     * builder, where they also start as true.
     */
    public boolean canHideChannel = true;
    public boolean canMoveChannel = true;
    public final boolean sponsored;
    public final String sysChannelKey;

    /**
     * The digest depends on list order because toJsonArray keeps it, so the same entries in
     * another order give a different result. The three checked exceptions are rethrown as a
     * RuntimeException whose message carries the list's string form.
     */
    static String computeHashCode(List<ChannelConfig> list) {
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-1");
            byte[] bytes = toJsonArray(list).toString().getBytes("UTF-8");
            return new String(instance.digest(bytes));
        } catch (NoSuchAlgorithmException | JSONException | UnsupportedEncodingException e) {
            throw new RuntimeException("Exception while computing MessageDigest in computeHashCode for channelConfigs: "
                    .concat(String.valueOf(String.valueOf(list))), e);
        }
    }

    /**
     * Writes one object per entry in list order, so an empty list yields an empty array. With
     * org.json, putting a null sysChannelKey removes that key, so such an object lacks it.
     */
    static JSONArray toJsonArray(List<ChannelConfig> list) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        for (ChannelConfig channelConfig : list) {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("chanPos", channelConfig.channelPosition);
            jSONObject.put("sysChannelKey", channelConfig.sysChannelKey);
            jSONObject.put("mIsSponsored", channelConfig.sponsored);
            jSONObject.put("canMoveChannel", channelConfig.canMoveChannel);
            jSONObject.put("canHideChannel", channelConfig.canHideChannel);
            jSONArray.put(jSONObject);
        }
        return jSONArray;
    }

    public ChannelConfig(ChannelConfigBuilder channelConfigBuilder) {
        this.channelPosition = channelConfigBuilder.channelPosition;
        this.sysChannelKey = channelConfigBuilder.sysChannelKey;
        this.sponsored = channelConfigBuilder.sponsored;
        this.canMoveChannel = channelConfigBuilder.canMoveChannel;
        this.canHideChannel = channelConfigBuilder.canHideChannel;
    }
}
