/*
 * Shows a web page in a WebView, either a bundled asset or a full URL, both taken from the
 * launching intent's extras, with a progress label while loading. Navigation from links inside the
 * page is routed through Constant.handleUri.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Constant;
import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.R;

/**
 * Open any web page
 */
public class GenericWebView extends AppCompatActivity {
    TextView pageloading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.generic_web_view);
        pageloading = findViewById(R.id.pageloading);

        // WEBURLTYPE defaults to 0, so the WEBURL extra is then treated as an asset file name.
        openHTMLView(getIntent().getExtras().getString("WEBURL", "https://transit-maps.example/maps/"), getIntent().getExtras().getInt("WEBURLTYPE", 0));
    }


    private void openHTMLView(String htmlpageFileName, int webType) {
        // Type 0 prefixes the app's asset directory path to the name; any other value uses the
        // string as a complete URL.
        String url = (webType == 0) ? ("file:///android_asset/" + htmlpageFileName) : htmlpageFileName;
        WebView webView = findViewById(R.id.webView);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the WebView from loading the URL itself; false lets it
                // continue.
                return Constant.handleUri(view, request.getUrl(), GenericWebView.this);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // The label shows the loading text followed by the percent, such as 45%, and hides
                // once progress reaches 100.
                pageloading.setVisibility(View.VISIBLE);
                pageloading.setText(getResources().getString(R.string.pageLoading) + progress + "%");
                if (progress == 100) {
                    pageloading.setVisibility(View.GONE);
                }
            }

        });
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();
        // Weight 1 lets the WebView fill the space left in its LinearLayout.
        layoutParams.weight = 1.0f;
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setBuiltInZoomControls(true);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        webView.getSettings().setDisplayZoomControls(false);
        webView.loadUrl(url);

    }
}
