/*
 * Robolectric tests of AppUtils helpers: byte-size formatting, URL whitelist checks on plain
 * strings and on a WebView, and short toasts. WebView checks are also verified through the last
 * entry logged under ParamKeys.logTag, which lastOmegaLog reads back from ShadowLog.
 */
package com.didichuxing.afanty.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    /**
     * Indexes size() - 1, so it throws if nothing was logged under the tag.
     */
    private static String lastOmegaLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(ParamKeys.logTag);
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void formatBytesStepsBy1024() {
        // Below 1024 the value stays in bytes with no decimals. Larger values are divided by 1024
        // per unit and shown with two decimals: 1536 / 1024 = 1.5 gives 1.50KB, and 13 << 28 bytes
        // is 3.25 × 2^30, which gives 3.25GB.
        assertEquals("512B", AppUtils.formatBytes(512));
        assertEquals("1.50KB", AppUtils.formatBytes(1536));
        assertEquals("2.00MB", AppUtils.formatBytes(2L << 20));
        assertEquals("3.25GB", AppUtils.formatBytes(13L << 28));
        // formatDouble keeps two decimals, and 1.005 comes out as 1.01.
        assertEquals("1.01", AppUtils.formatDouble(1.005));
    }

    @Test
    public void validateWebViewChecksShownUrlAgainstWhitelist() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        webView.loadUrl("https://m.chelun.com/page");
        assertTrue(AppUtils.validateWebView(webView));
        assertEquals("validateUrl:true", lastOmegaLog());

        webView.loadUrl("https://evil.example/page");
        assertFalse(AppUtils.validateWebView(webView));
        // A null WebView is rejected as well.
        assertFalse(AppUtils.validateWebView(null));
        assertEquals("validateUrl:false", lastOmegaLog());

        // Here the original URL is on the list but the shown URL is not, and the check fails. An
        // accepted original URL therefore does not rescue a current URL outside the list.
        WebView redirected = new WebView(RuntimeEnvironment.getApplication()) {
            @Override public String getOriginalUrl() { return "https://m.chelun.com/page"; }
            @Override public String getUrl() { return "https://evil.example/landing"; }
        };
        assertFalse(AppUtils.validateWebView(redirected));
    }

    @Test
    public void isTrustedUrlMatchesDomainAtDotBoundary() {
        // A domain matches only as a whole name or after a dot, so a longer name ending in the
        // same letters fails. A file URL and a URL containing a space also fail, while a bare host
        // with a path and no scheme passes.
        assertTrue(AppUtils.isTrustedUrl("http://chelun.com"));
        assertTrue(AppUtils.isTrustedUrl("zmxy.com.cn/path"));
        assertFalse(AppUtils.isTrustedUrl("http://abcchelun.com"));
        assertFalse(AppUtils.isTrustedUrl("file:///chelun.com"));
        assertFalse(AppUtils.isTrustedUrl("http://chelun.com/a b"));
    }

    @Test
    public void showToastShowsShortToast() {
        AppUtils.showToast("hello");
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
    }
}
