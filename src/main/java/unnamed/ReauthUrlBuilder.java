/*
 * Prefixes the given path with a fixed reauth endpoint base, with no separator added between them.
 */
package unnamed;

public final class ReauthUrlBuilder implements StringTransform {
    @Override
    public final String transform(final String s) {
        return "https://www.googleapis.com/reauth/v1beta/users/me" + s;
    }
}
