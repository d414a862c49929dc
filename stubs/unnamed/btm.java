// Stand-in for Google Play services' GooglePlayServicesRepairableException (shrunk name btm):
// thrown by the account calls when Play services needs an update or repair.
package unnamed;

public final class btm extends Exception {
    public btm(String message) {
        super(message);
    }
}
