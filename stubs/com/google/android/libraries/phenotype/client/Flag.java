package com.google.android.libraries.phenotype.client;

import android.content.ContentResolver;
import android.content.Context;

import java.util.regex.Pattern;

import unnamed.GservicesReader;

/**
 * Stands in for the phenotype client library's flag (PhenotypeFlag): a named setting with a
 * default. Each get() reads the setting again from the settings provider (the Gservices provider,
 * which serves the flags here): first the Gservices key (the namespace's authority prefix and the
 * name, e.g. "tvlauncher:show_promo_rows"), then the phenotype key (the namespace prefix and the
 * name, e.g. "Promotions__show_promo_rows"). Neither set, a value that does not parse, or no
 * provider: the default. Before init(Context) there is nothing to read from, and get() gives the
 * default.
 */
public final class Flag<T> {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|on|yes|y)$", Pattern.CASE_INSENSITIVE);
    private static final Pattern FALSE = Pattern.compile("^(0|false|f|off|no|n)$", Pattern.CASE_INSENSITIVE);

    private static volatile Context context;

    private final String gservicesKey;
    private final String phenotypeKey;
    private final T defaultValue;

    public Flag(String namespace, String authority, String name, T defaultValue) {
        this.gservicesKey = authority + name;
        this.phenotypeKey = namespace + name;
        this.defaultValue = defaultValue;
    }

    /** Lets the flags read the settings provider through this context's application. */
    public static void init(Context ctx) {
        Context applicationContext = ctx.getApplicationContext();
        context = applicationContext != null ? applicationContext : ctx;
    }

    public T get() {
        Context ctx = context;
        if (ctx == null) {
            return defaultValue;
        }
        ContentResolver resolver = ctx.getContentResolver();
        String value = GservicesReader.getString(resolver, gservicesKey, null);
        if (value == null) {
            value = GservicesReader.getString(resolver, phenotypeKey, null);
        }
        return value == null ? defaultValue : parse(value);
    }

    /** get() under the name one caller uses. */
    public T value() {
        return get();
    }

    @SuppressWarnings("unchecked")
    private T parse(String value) {
        try {
            if (defaultValue instanceof Boolean) {
                if (TRUE.matcher(value).matches()) {
                    return (T) Boolean.TRUE;
                }
                return FALSE.matcher(value).matches() ? (T) Boolean.FALSE : defaultValue;
            }
            if (defaultValue instanceof Long) {
                return (T) Long.valueOf(value);
            }
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(value);
            }
            return (T) value;
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
