package unnamed;

import android.content.Context;

/** Stands in for the survey library's holder of the application context (set once, under lock). */
public final class ApplicationContextHolder {
    public static final Object lock = new Object();
    public static volatile Context appContext;

    private ApplicationContextHolder() {
    }
}
