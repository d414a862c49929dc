package unnamed;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The ads controls menu that AtcActivity slides in: the page at the ATC URI of the launch intent
 * ("extra_atc_uri"), opened for the publisher package of "extra_publisher_package".
 */
public final class AtcFragment extends Fragment {
    private static final String EXTRA_ATC_URI = "extra_atc_uri";

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final WebView webView = new WebView(inflater.getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        final Bundle args = getArguments();
        final String atcUri = args == null ? null : args.getString(EXTRA_ATC_URI);
        if (atcUri != null) {
            webView.loadUrl(atcUri);
        }
        return webView;
    }
}
