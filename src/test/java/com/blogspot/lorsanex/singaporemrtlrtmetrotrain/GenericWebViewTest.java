/*
 * Checks that GenericWebView reads its page from the WEBURL and WEBURLTYPE extras, taking type 0
 * as an asset name and type 1 as a full address. It also checks that the screen's WebViewClient
 * keeps http and https links in the view and hands other schemes to the system. Each page is built
 * straight from an intent, and link taps are simulated by calling the client directly.
 */
package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blogspot.lorsanex.singaporemrtlrtmetrotrain.Util.GenericWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class GenericWebViewTest {

    /**
     * Builds and starts GenericWebView with the given intent and returns the WebView it shows.
     */
    private static WebView webView(Intent intent) {
        return Robolectric.buildActivity(GenericWebView.class, intent).setup().get().findViewById(R.id.webView);
    }

    /**
     * Passes a fake main-frame GET with a user gesture to the client the screen installed. A true
     * result means the app took the link over instead of letting the WebView load it.
     */
    private static boolean tapLink(WebView webView, String url) {
        WebViewClient client = shadowOf(webView).getWebViewClient();
        return client.shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        });
    }

    @Test
    public void howToMenuOpensTheAssetPage() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.howto);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The menu item starts GenericWebView with the asset name howto.html and type 0.
        assertEquals(GenericWebView.class.getName(), intent.getComponent().getClassName());
        assertEquals("howto.html", intent.getStringExtra("WEBURL"));
        assertEquals(0, intent.getIntExtra("WEBURLTYPE", -1));
        assertEquals("file:///android_asset/howto.html", shadowOf(webView(intent)).getLastLoadedUrl());
    }

    @Test
    public void webAddressLoadsAsItIsAndOtherSchemesGoToTheSystem() {
        Intent intent = new Intent().putExtra("WEBURL", "https://transit-maps.example/maps/").putExtra("WEBURLTYPE", 1);
        WebView webView = webView(intent);
        // With type 1, the address loads unchanged.
        assertEquals("https://transit-maps.example/maps/", shadowOf(webView).getLastLoadedUrl());

        // An https link returns false and starts no activity, so the WebView loads it itself.
        assertFalse(tapLink(webView, "https://transit-maps.example/maps/night.png"));
        assertNull(shadowOf((GenericWebView) webView.getContext()).getNextStartedActivity());

        // A mailto link returns true and starts an ACTION_VIEW intent carrying the same URI.
        assertTrue(tapLink(webView, "mailto:maps@example.com"));
        Intent started = shadowOf((GenericWebView) webView.getContext()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("mailto:maps@example.com", started.getDataString());
    }
}
