package unnamed;

/** An immutable set of feedback attachment providers (the app's psbd providers). */
public abstract class ProviderSet implements FeedbackSourceSet {
    ProviderSet() {
    }
}
