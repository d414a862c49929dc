/*
 * Callback that PinEntryFragment.runAfterShake runs at once or hands to an animation listener.
 */
package unnamed;

interface AnimationEndCallback {
    void onComplete();
}
