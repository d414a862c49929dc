/*
 * Web client for the legal-text screen that passes one listener into both base-class slots and
 * logs each blocked request as a warning.
 */
package unnamed;

import android.util.Log;
import android.webkit.WebResourceRequest;

public final class DisplayLegalTextWebClient extends WebClientBase {
    public DisplayLegalTextWebClient(WebClientListener presenterListener) {
        super(presenterListener, presenterListener);
    }

    @Override
    public final void onBlockedRequest(WebResourceRequest request) {
        // String.valueOf turns a null URL into the text null rather than throwing.
        Log.w("DisplayLegalTextActivity", "Url not present in allow list, ".concat(String.valueOf(String.valueOf(request.getUrl()))));
    }
}
