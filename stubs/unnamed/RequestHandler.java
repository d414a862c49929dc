package unnamed;

/**
 * Stands in for the survey library's request handler, which sends the survey client's requests
 * to the survey server (here SurveyServer).
 */
public final class RequestHandler {
}
