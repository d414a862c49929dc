/*
 * Status of the PIN credential, the PIN length, and its setup, recovery and reset URLs.
 */
package unnamed;

final class PinResponse {

    CredentialStatus status;

    int length;

    String setupUrl;

    String recoveryUrl;

    String resetUrl;
}
