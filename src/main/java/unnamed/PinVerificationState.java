package unnamed;

/**
 * Asks ReauthActivity to start CreatePinActivity after a successful verification: createPin forces
 * creating or updating the PIN, raptRequired is passed on as the update-if-exists flag.
 */
public final class PinVerificationState {
    public final boolean createPin;
    public final boolean raptRequired;

    public PinVerificationState(final boolean createPin, final boolean raptRequired) {
        this.createPin = createPin;
        this.raptRequired = raptRequired;
    }
}
