package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.Map;

/**
 * Stands in for the phenotype client library's declarative registration: the config packages the
 * app registered with the phenotype service, by name. Without Play services nothing is registered,
 * so the map is empty.
 */
public final class DeclarativeRegistry {
    private DeclarativeRegistry() {
    }

    public static Map<String, Object> registeredPackages(Context context) {
        return Collections.emptyMap();
    }
}
