/*
 * Actions the PIN view model publishes to the UI through actionState.
 */
package unnamed;

enum PinAction {
    DO_NOTHING,
    SHOW_CREATE_PIN,
    SHOW_CONFIRM_PIN,
    REJECT_PIN
}
