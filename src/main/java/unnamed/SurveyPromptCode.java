package unnamed;

/** How a survey first shows: as a modal card, or as a card that leaves the screen usable. */
public enum SurveyPromptCode {
    FIRST_CARD_MODAL,
    FIRST_CARD_NON_MODAL
}
