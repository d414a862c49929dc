package unnamed;

/** How a survey says thank you once answered: with a card, or with a toast. */
public enum SurveyCompletionCode {
    CARD,
    TOAST
}
