package unnamed;

/**
 * A row of pin_info_table: the SHA-256 hash and length of the account's PIN, for offline
 * verification, and the last RAPT with the time it was obtained.
 */
public final class PinInfo {
    public final String accountName;
    public final String accountType;
    public final String pinHash;
    public final int pinLength;
    public final String rapt;
    public final long raptTimestampMillis;

    public PinInfo(final String accountName, final String accountType, final String pinHash, final int pinLength, final String rapt, final long raptTimestampMillis) {
        this.accountName = accountName;
        this.accountType = accountType;
        this.pinHash = pinHash;
        this.pinLength = pinLength;
        this.rapt = rapt;
        this.raptTimestampMillis = raptTimestampMillis;
    }
}
