package unnamed;

/** Stands in for Play services' ClientSettings: who an API client acts for (the app's package). */
public final class ClientSettings {
    public final String realClientPackageName;

    public ClientSettings(String realClientPackageName) {
        this.realClientPackageName = realClientPackageName;
    }
}
