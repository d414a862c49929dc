/*
 * Enumerates constants numbered 0 to 9, plus UNRECOGNIZED, which has no number and makes
 * getNumber, and therefore toString, throw.
 */
package unnamed;

public enum PromoSyncReason implements EnumNumber {
	UNSPECIFIED(0),
	USER_SETTINGS_MANAGER_CHANGED(1),
	PHENOTYPE_FLAGS_CHANGED(2),
	TVHOME_PACKAGE_CHANGED(3),
	ACCOUNT_CHANGED(4),
	CONTENT_FILTER_CHANGED(5),
	LOCALE_CHANGED(6),
	SYNC_BROADCAST(7),
	PERIODIC_INITIAL_SCHEDULE(8),
	CONFIGURATION_PROVIDER(9),
	UNRECOGNIZED(-1);

	private final int number;

	private PromoSyncReason(int i) {
		this.number = i;
	}

	@Override
	public final int getNumber() {
		if (this != UNRECOGNIZED) {
			return this.number;
		}
		throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
	}

	@Override
	public final String toString() {
		// Example: LOCALE_CHANGED yields "6"; UNRECOGNIZED throws here through getNumber.
		return Integer.toString(getNumber());
	}
}
