/*
 * Pairs the PIN and password responses; an unset field stays null.
 */
package unnamed;

final class CredentialInfo {

    PinResponse pin;

    PasswordResponse password;
}
