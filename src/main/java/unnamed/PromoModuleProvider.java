/*
 * Builds a PromoModule on every get() call from suppliers over the application and the context
 * holder. Slots without a dedicated supplier receive the shared VeIdDefaults instance.
 */
package unnamed;

import android.app.Application;

public final class PromoModuleProvider implements ProviderFactory {
    public final Application application;
    public final ContextHolder settings;

    public PromoModuleProvider(Application application, ContextHolder contextHolder) {
        this.application = application;
        this.settings = contextHolder;
    }

    @Override
    public final Object get() {
        VeIdDefaults veIdDefaults = VeIdDefaults.INSTANCE;
        MetricSupplier applicationSupplier = new MetricSupplier(this.application, 4);
        // The application supplier (kind 4) is itself wrapped in a kind 1 supplier, and only the
        // wrapper reaches PromoModule.
        MetricSupplier wrappedSupplier = new MetricSupplier(applicationSupplier, 1);
        VeIdentifier of3 = VeIdentifier.of(new MetricSupplier(this.settings, 5));
        VeIdentifier of4 = VeIdentifier.of(new MetricSupplier(this.settings, 6));
        VeIdentifier of5 = VeIdentifier.of(new MetricSupplier(this.settings, 7));
        VeIdentifier of6 = VeIdentifier.of(new MetricSupplier(this.settings, 8));
        VeIdentifier of7 = VeIdentifier.of(new MetricSupplier(this.settings, 9));
        // The identifiers are passed out of kind order: 6, 8, 7, then 9 and 5. PromoModule's
        // parameter positions, not the kinds, decide which one fills each role.
        return new PromoModule(wrappedSupplier, veIdDefaults, of4, of6, of5, veIdDefaults, of7, of3, veIdDefaults, veIdDefaults, veIdDefaults, veIdDefaults, veIdDefaults, veIdDefaults);
    }
}
