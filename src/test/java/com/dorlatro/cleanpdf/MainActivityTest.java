package com.dorlatro.cleanpdf;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launchLoadsBundledPage() throws Exception {
    var webView = new android.content.pm.PackageInfo();
    webView.packageName = "com.android.webview";
    webView.versionName = "130";
    // Registered before setupActivity so the activity's WebView setup sees a current provider.
    ShadowWebView.setCurrentWebViewPackage(webView);
    var activity = Robolectric.setupActivity(MainActivity.class);
    Assert.assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
    // Opening throws IOException if the asset is missing, failing the test.
    activity.getAssets().open("public/index.html").close();
  }
}
