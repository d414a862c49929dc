/*
 * Joins a fixed reauth API base, the user ID and the given suffix with no separator added, then
 * appends a fixed delegationType query; a suffix of "/x" after the ID "u1" gives "…users/u1/x".
 */
package unnamed;

public final class UserUrlBuilder implements StringTransform {
    private final String userId;

    public UserUrlBuilder(final String userId) {
        super();
        this.userId = userId;
    }

    @Override
    public final String transform(final String s) {
        return "https://www.googleapis.com/reauth/v1beta/users/" + this.userId + s + "?delegationType=unicorn";
    }
}
