package unnamed;

/** Stands in for the survey library's network config: the context and the Cronet engine its client uses. */
public final class SurveyClientConfig {
    public static final SurveyClientConfig instance = new SurveyClientConfig();

    public volatile ObjectStore contextStore;
    public volatile ObjectStore engineStore;

    private SurveyClientConfig() {
    }
}
