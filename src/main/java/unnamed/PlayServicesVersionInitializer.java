/*
 * Initializer that passes a fixed number to its superclass and does no extra work.
 */
package unnamed;

public final class PlayServicesVersionInitializer extends VersionedInitializer {
    public PlayServicesVersionInitializer() {
        super(71415400);
    }

    @Override
    public final void onInitialize() {
    }
}
