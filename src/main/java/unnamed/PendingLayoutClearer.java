/*
 * Clears the owner's pending update and then requests a new layout of its content view.
 */
package unnamed;

final class PendingLayoutClearer extends DeferredTask {
  final ActionModeState owner;

  @Override
  public void execute() {
    owner.pendingUpdate = null;
    owner.contentView.requestLayout();
  }

  public PendingLayoutClearer(ActionModeState owner) {
    super();
    this.owner = owner;
  }
}
