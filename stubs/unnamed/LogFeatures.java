package unnamed;

import java.util.EnumSet;

/** Stands in for Clearcut's logger options (the PII levels its events may carry). */
public enum LogFeatures {
    DEFAULT;

    public static final EnumSet<LogFeatures> DEFAULT_FLAGS = EnumSet.of(DEFAULT);
}
