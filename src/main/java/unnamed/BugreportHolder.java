package unnamed;

public final class BugreportHolder extends agq {
    public afy listener;
}
