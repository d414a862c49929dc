/*
 * Applies one fixed cleanup action, chosen by the integer kind of each shared constant, to
 * whatever object accept receives.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * {@link Consumer} subscriber dispatcher
 */
public final class DispatchConsumer implements Consumer {

  public static final DispatchConsumer RELEASE = new DispatchConsumer(1);
  public static final DispatchConsumer DISMISS = new DispatchConsumer(2);
  public static final DispatchConsumer UNREGISTER = new DispatchConsumer(0);

  private final int kind;

  @Override
  public final void accept(Object o) {
    // Kind 0 unregisters a controller's callback, 1 gives a Releasable back to its owner, and any
    // other kind dismisses a PlayerEvent; an object of the wrong type throws ClassCastException.
    switch (kind) {
      case 0:
        NowPlayingMediaController media = (NowPlayingMediaController) o;
        media.controller.unregisterCallback(media.callback);
        break;
      case 1:
        Releasable releasable = (Releasable) o;
        releasable.owner.release(releasable);
        break;
      default:
        ((PlayerEvent) o).dismiss();
    }
  }

  private DispatchConsumer(int kind) {
    this.kind = kind;
  }
}
