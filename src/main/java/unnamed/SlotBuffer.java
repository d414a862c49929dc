package unnamed;

/**
 * One of the two buffers (target and source) that the no-argument StyledAttributes holds beside its
 * 32 Slot entries. The marker arguments only select this constructor and are not read. Nothing in
 * the program reads a SlotBuffer yet.
 */
final class SlotBuffer {
    SlotBuffer(char[] unusedMarker, byte[] unusedMarker2) {
    }
}
