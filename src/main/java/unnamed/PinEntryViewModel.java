package unnamed;

/**
 * Keeps the callback set through the fragment's setCallback.
 */
public final class PinEntryViewModel extends ViewModelBase {
    PinEntryListener callback;
}
