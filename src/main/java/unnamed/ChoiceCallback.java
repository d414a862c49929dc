package unnamed;

/**
 * Action stored in ChoiceViewModel as the dialog's confirm or cancel handler.
 */
interface ChoiceCallback {
    void invoke();
}
