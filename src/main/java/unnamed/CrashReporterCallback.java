package unnamed;

import android.content.Context;

/**
 * Told the user's usage-reporting opt-in: crash reports are sent only when the answer came and
 * the user opted in. The client is closed once the answer is in.
 */
public final class CrashReporterCallback implements ResultCallback {
  private final CrashReporter crashReporter;
  private final Context context;
  private final ApiClient client;

  public CrashReporterCallback(CrashReporter crashReporter, Context context, ApiClient client) {
    this.crashReporter = crashReporter;
    this.context = context;
    this.client = client;
  }

  @Override
  public void onResult(Result result) {
    boolean optedIn = result.getStatus().isSuccess()
        && result instanceof ApiConnections.OptInResult
        && ((ApiConnections.OptInResult) result).optedIn;
    crashReporter.setEnabled(optedIn);
    client.close();
  }
}
