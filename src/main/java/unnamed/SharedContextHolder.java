package unnamed;

/**
 * The feedback library's shared context holder: the Application sets it last in onCreate, once the
 * feedback services exist.
 */
public final class SharedContextHolder {
  public static volatile ContextHolder INSTANCE;

  private SharedContextHolder() {}
}
