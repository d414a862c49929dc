package unnamed;

/**
 * A move whose other end is not reached yet while DiffUtil dispatches updates. currentPosition
 * counts from the end of the list, so it stays valid while items above it change.
 */
public final class PostponedUpdate {
    public final int posInOwnerList;
    public int currentPosition;
    public final boolean removal;

    public PostponedUpdate(int posInOwnerList, int currentPosition, boolean removal) {
        this.posInOwnerList = posInOwnerList;
        this.currentPosition = currentPosition;
        this.removal = removal;
    }
}
