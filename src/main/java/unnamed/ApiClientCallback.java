package unnamed;

/**
 * Told the answer of a Play services request made through client; the client is closed once the
 * answer is in. Kind 0: the usage-reporting opt-in of the app's usage stats; a successful answer is
 * stored in the usage stats of the app's event logger.
 */
public final class ApiClientCallback implements ResultCallback {
  private final ApiClient client;
  private final int kind;

  public ApiClientCallback(ApiClient client, int kind) {
    this.client = client;
    this.kind = kind;
  }

  @Override
  public void onResult(Result result) {
    switch (kind) {
      case 0:
        if (result.getStatus().isSuccess() && result instanceof ApiConnections.OptInResult) {
          EventLogger.instance.usageStats.setLoggingEnabled(
              ((ApiConnections.OptInResult) result).optedIn);
        }
        break;
      default:
        break;
    }
    client.close();
  }
}
