/*
 * Called by ThemedDialogFragment when its dialog is dismissed.
 */
package unnamed;

interface DismissCallback
{
    void onDismissed();
}
