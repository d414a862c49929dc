package unnamed;

public final class FeedbackTextHolder extends agq {
    public afy listener;
}
