/*
 * Registers the MobStoreFile API handle, pairing its client builder with a plain ApiSupport
 * instance as the second factory.
 */
package unnamed;

public final class MobStoreFileApi {
    private static final ApiSupport nullFactory = new ApiSupport();
    private static final ApiSupport clientFactory = new MobStoreFileClientBuilder();
    public static final ApiHandle mobStoreFileApi = new ApiHandle("MobStoreFile.API", clientFactory, nullFactory);
}
