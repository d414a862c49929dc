/*
 * Checked exception with the fixed message "Display screen off" and no cause.
 */
package unnamed;

public final class DisplayOffException extends Exception {
    public DisplayOffException() {
        super("Display screen off");
    }
}
