/*
 * Small helpers for the SDK level, two-decimal rounding, byte-size text, a short toast shown on
 * the application context, and a check of a WebView's current page. validateWebView logs the URL
 * and defers to isTrustedUrl. That method accepts a host that equals a listed domain or ends with
 * a dot plus that domain.
 */
package com.didichuxing.afanty.common.util;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * app utils.
 */
public class AppUtils {

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public static String formatDouble(double d) {
        // The double goes through its string form so BigDecimal rounds the printed digits; for
        // example, 1.005 becomes "1.005" and then rounds half-up to "1.01".
        return new BigDecimal((d + "")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
    /**
     * 数据大小的格式化
     */
    public static String formatBytes(long bytes) {
        // Units are tried smallest first: 500 gives "500B", and 1536 gives 1.5 KB, which formats
        // as "1.50KB". Any negative value is under one kilobyte, so it comes back as plain bytes,
        // such as "-5000B".
        double curBytes = bytes * 1.0;
        double kiloBytes = curBytes / 1024;
        if (kiloBytes < 1) {
            return bytes + "B";
        }

        double megaBytes = curBytes / (1024 * 1024);
        if (megaBytes < 1) {
            return formatDouble(kiloBytes) + "KB";
        }

        double gigaBytes = curBytes / (1024 * 1024 * 1024);
        if (gigaBytes < 1) {
            return formatDouble(megaBytes) + "MB";
        }
        return formatDouble(gigaBytes) + "GB";
    }
    /**
     * Show a toast whose duration is {@link Toast#LENGTH_SHORT}
     *
     * @param text toast content
     */
    public static void showToast(String text) {
        // Toast.makeText needs a thread with a Looper, normally the main thread.
        Toast.makeText(SwarmUtil.getApplication(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * 验证WebView加载的网页是否属于信任的网页.
     */
    public static boolean validateWebView(final WebView webView) {
        if(webView != null) {
            // The page shown now, after any redirect or navigation. If nothing is loaded this can be
            // null; isTrustedUrl then fails to parse it and returns false.
            String webViewUrl = webView.getUrl();
            OmegaLog.info("validateUrl:" + webViewUrl);
            if(isTrustedUrl(webViewUrl)) {
                OmegaLog.info("validateUrl:true");
                return true;
            }
        }
        OmegaLog.info("validateUrl:false");
        return false;
    }

    /**
     * isTrustedUrl rebuilds this list on every call, so the field only holds the most recently
     * built list.
     */
    private static List<String> domainWhitelist;
    private static List<String> buildDomainWhitelist() {
        domainWhitelist = new ArrayList<String>();
        domainWhitelist.add("chelun.com");
        domainWhitelist.add("cmbchina.com");
        domainWhitelist.add("common.ofo.so");
        domainWhitelist.add("short-link.example");
        domainWhitelist.add("food-app.example");
        domainWhitelist.add("ride-cn.example");
        domainWhitelist.add("lift-app.example");
        domainWhitelist.add("mobility-app.example");
        domainWhitelist.add("mobility-global.example");
        domainWhitelist.add("open-api.example");
        domainWhitelist.add("pay-app.example");
        domainWhitelist.add("auto-app.example");
        domainWhitelist.add("business-app.example");
        domainWhitelist.add("static-app.example");
        domainWhitelist.add("taxi-app.example");
        domainWhitelist.add("dpubstatic.carpool-app.example");
        domainWhitelist.add("etc-service.example");
        domainWhitelist.add("graph.qq.com");
        domainWhitelist.add("ihap-sc.tech-company.example");
        domainWhitelist.add("taxi-hailing.example");
        domainWhitelist.add("bike-partner.example");
        domainWhitelist.add("bike-partner.example");
        domainWhitelist.add("qa-common.ofo.so");
        domainWhitelist.add("render-pre.alipay.com");
        domainWhitelist.add("render.alipay.com");
        domainWhitelist.add("research-lab.example");
        domainWhitelist.add("s.ride-cn.example");
        domainWhitelist.add("tiyan.tech-company.example");
        domainWhitelist.add("carpool-app.example");
        domainWhitelist.add("wallet-service.example");
        domainWhitelist.add("car-service.example");
        domainWhitelist.add("tech-company.example");
        domainWhitelist.add("partner-info.example");
        domainWhitelist.add("shuttle-bus.example");
        domainWhitelist.add("insurance-partner.example");
        domainWhitelist.add("zmxy.com.cn");

        return domainWhitelist;
    }

    public static boolean isTrustedUrl(String url) {
        List<String> domainWhitelist = buildDomainWhitelist();
        for(String item : domainWhitelist) {
            try {
                // A null url, or text that URI cannot parse, throws here; the catch then falls
                // through to break, so the method returns false.
                URI uri = new URI(url);
                String scheme = uri.getScheme();
                if(scheme == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }
                String host = uri.getHost();
                if(TextUtils.isEmpty(host)) {
                    return false;
                }
                item = item.toLowerCase();
                host = host.toLowerCase();
                // Requiring the leading dot rejects look-alikes: "m.chelun.com" matches
                // "chelun.com", but "xchelun.com" does not.
                if(host.endsWith("." + item) || host.equals(item)) {
                    return true;
                }
                continue;
            } catch (Exception ignore) {

            }
            // 解析出错时停止匹配
            break;
        }
        return false;
    }
}
