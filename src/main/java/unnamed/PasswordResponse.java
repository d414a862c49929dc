/*
 * Status of the password credential and its recovery URL.
 */
package unnamed;

final class PasswordResponse {

    CredentialStatus status;

    String recoveryUrl;
}
