// Stand-in for Google Play services' GooglePlayServicesNotAvailableException (shrunk name btl):
// thrown by the account calls when Play services is missing.
package unnamed;

public final class btl extends Exception {
    public btl(String message) {
        super(message);
    }
}
