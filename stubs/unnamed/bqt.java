// Stand-in for Google Play services' GoogleAuthException (shrunk name bqt): an auth token could not
// be had or cleared.
package unnamed;

public class bqt extends Exception {
    public bqt(String message) {
        super(message);
    }

    public bqt(String message, Throwable cause) {
        super(message, cause);
    }
}
