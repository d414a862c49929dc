package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

/**
 * WebViewClient that lets its WebView load only allowlisted URLs: page navigations are checked
 * with the first listener, every other request with the second; a blocked one goes to
 * onBlockedRequest and loads nothing.
 */
public abstract class WebClientBase extends WebViewClient {
    private final WebClientListener navigationAllowlist;
    private final WebClientListener resourceAllowlist;

    protected WebClientBase(WebClientListener navigationAllowlist, WebClientListener resourceAllowlist) {
        this.navigationAllowlist = navigationAllowlist;
        this.resourceAllowlist = resourceAllowlist;
    }

    public abstract void onBlockedRequest(WebResourceRequest request);

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (navigationAllowlist.isAllowed(request.getUrl())) {
            return false;
        }
        onBlockedRequest(request);
        return true;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        if (request.isForMainFrame() ? navigationAllowlist.isAllowed(request.getUrl())
                : resourceAllowlist.isAllowed(request.getUrl())) {
            return null;
        }
        onBlockedRequest(request);
        return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
    }
}
