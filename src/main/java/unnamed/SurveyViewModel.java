package unnamed;

/**
 * events is created once per view model; eventLogger is set from outside.
 */
public final class SurveyViewModel extends ViewModelBase {
    public SurveyEventLogger eventLogger;
    public final afy events = new afy();
}
