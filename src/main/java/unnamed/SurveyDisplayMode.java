package unnamed;

/** How a shown survey is displayed: in a popup over the app. */
public enum SurveyDisplayMode {
    POPUP
}
