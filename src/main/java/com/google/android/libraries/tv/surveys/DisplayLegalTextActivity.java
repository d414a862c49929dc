/*
 * Loads a legal-text page into the web view, but only when the intent carries a URL that matches
 * one of two policy URL patterns. The same pattern allowlist is given to the web client and used
 * for the initial load check. When the intent has no data, it logs an error and the activity
 * finishes.
 */
package com.google.android.libraries.tv.surveys;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PatternUrlAllowlist;
import unnamed.UriLogFormat;
import unnamed.UrlAllowlist;
import unnamed.DisplayLegalTextWebClient;
import unnamed.LogCall;
import com.google.android.tvrecommendations.R;

public class DisplayLegalTextActivity extends Activity {

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.display_legal_text_activity);

    WebView web = findViewById(R.id.legal_text_web_view);

    // Both a non-null intent and a non-empty data string are required; otherwise the else branch
    // logs and finishes without loading anything.
    if (getIntent() != null && !TextUtils.isEmpty(getIntent().getDataString())) {
      List allowed = new ArrayList();
      allowed.add("https://policies.google.com/*");
      allowed.add("https://www.google.com/policies/*");
      // This single allowlist instance serves both the web client below and the isAllowed check
      // before loading.
      UrlAllowlist allowlist = new PatternUrlAllowlist(allowed);
      web.setWebViewClient(new DisplayLegalTextWebClient(allowlist));

      Uri intentUrl = null;
      Intent intent = getIntent();
      if (intent != null) {
        intentUrl = intent.getData();
      }
      ((LogCall)
              ((LogCall) UrlAllowlist.logger.newEntry())
                  .withLogSite(
                      "com/google/android/libraries/saferwebview/UrlChecker",
                      "isIntentDataAllowlisted",
                      72,
                      "UrlChecker.java"))
          .log("intent data-url: '%s'", UriLogFormat.format(intentUrl));
      // A URL outside both patterns loads nothing, and finish is not called, so the activity stays
      // open with an empty web view.
      if (intentUrl != null && allowlist.isAllowed(intentUrl)) {
        web.loadUrl(getIntent().getData().toString());
      }
    } else {
      Log.e("DisplayLegalTextActivity", "No Url supplied");
      finish();
    }
  }
}
