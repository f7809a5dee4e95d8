/*
 * Builds a URL by appending key=value query parameters one at a time, picking "?" or "&" as the
 * separator and optionally URL-encoding each value.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 通过h5的url，拼接参数
 */
public class UrlBuilder {

    private String url;

    public UrlBuilder(final String url) {
        this.url = url;
    }

    public UrlBuilder put(final String key, final String value) {
        return this.put(key, value, false);
    }

    public UrlBuilder put(final String key, final String value, final boolean encoded) {
        // A pair with an empty key or value is skipped whole, so no dangling separator is added.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }
        this.appendQuerySeparator();
        this.addParam(key, value, encoded);
        return this;
    }

    public String getUrl() {
        return this.url;
    }

    private void appendQuerySeparator() {
        if (TextUtils.isEmpty(this.url)) {
            return;
        }
        if (this.url.endsWith("?") || this.url.endsWith("&")) {
            // do nothing
        } else if (!this.url.contains("?")) {
            this.url = this.url.concat("?");
        } else {
            this.url = this.url.concat("&");
        }
    }

    private void addParam(final String key, final String value, final boolean encoded) {
        this.url = this.url.concat(key).concat("=");
        if (encoded) {
            String encodedValue;
            try {
                encodedValue = URLEncoder.encode(value, "UTF-8");
            } catch (final UnsupportedEncodingException e) {
                // UTF-8 is a standard charset in Java, so this platform-default fallback is not
                // reached in practice.
                encodedValue = URLEncoder.encode(value);
            }

            if (!TextUtils.isEmpty(encodedValue)) {
                // URLEncoder encodes spaces as "+" for form data, so "a b" becomes "a%20b" here. A
                // literal plus was already turned into %2B, so it is not changed.
                encodedValue = encodedValue.replaceAll("\\+", "%20");
            }

            this.url = this.url.concat(encodedValue);
        } else {
            this.url = this.url.concat(value);
        }
    }
}
