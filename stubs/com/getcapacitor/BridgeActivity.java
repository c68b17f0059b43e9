// Stand-in for Capacitor's BridgeActivity: shows a WebView and hands it to a Bridge.
package com.getcapacitor;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class BridgeActivity extends Activity {
    protected Bridge bridge;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes a bare WebView and Bridge with nothing loaded; Capacitor's BridgeActivity builds
        // its Bridge with plugins and loads the web app.
        WebView webView = new WebView(this);
        setContentView(webView);
        bridge = new Bridge(webView);
    }
}
