package com.didi.sdk.business.core.home.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

/**
 * Home page helpers: builds a page's H5 url and opens urls from the application context that the
 * app's Application hands in through init().
 */
public final class HomeUtils {

    /** The fragment argument holding a page's H5 url. */
    public static final String ARG_URL = "url";

    private static Context appContext;

    private HomeUtils() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The fragment's url argument marked as opened from home, or null when it has none. */
    public static String buildUrl(Fragment fragment) {
        Bundle args = fragment.getArguments();
        String url = args != null ? args.getString(ARG_URL) : null;
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return new UrlBuilder(url).put("from", HomeConstants.HOME).getUrl();
    }

    /** Opens a non-empty url in a new task. */
    public static void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext.startActivity(intent);
    }
}
