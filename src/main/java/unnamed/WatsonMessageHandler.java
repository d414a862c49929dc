package unnamed;

/** Handles a message that a provider supplies (RunnableTask kind 5). */
public interface WatsonMessageHandler {
    void handle(fmp provider);
}
