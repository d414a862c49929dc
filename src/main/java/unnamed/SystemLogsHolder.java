package unnamed;

public final class SystemLogsHolder extends agq {
    public afy listener;
}
