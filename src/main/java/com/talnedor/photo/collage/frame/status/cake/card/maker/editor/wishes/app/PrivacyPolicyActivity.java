package com.talnedor.photo.collage.frame.status.cake.card.maker.editor.wishes.app;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** Shows the privacy policy page at the URL of the setting privacy_policy_url. */
public class PrivacyPolicyActivity extends Activity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is made in code and is the whole content of the screen; no layout is
        // inflated.
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
