/*
 * Three credential states, each annotated with its lowercase JSON name.
 */
package unnamed;

enum CredentialStatus {

    @JsonName(value = "active")
    ACTIVE,

    @JsonName(value = "configurable")
    CONFIGURABLE,

    @JsonName(value = "locked")
    LOCKED;
}
