package com.didi.casper.hummermodule.bridge;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;

import com.didi.hummer.context.Component;
import com.didi.hummer.context.HummerContext;

import java.io.Serializable;
import java.util.Map;
import java.util.function.Function;

/**
 * Native side of the JS class CAHummerNavigationModule (HummerModule.js): drives the page Activity
 * that the HummerContext runs in. Every page of one stack is the same Activity class, its url the
 * Intent data.
 */
@Component("CAHummerNavigationModule")
public class HummerNavigationModule {

    /** The url of the stack's first page, handed on to every page pushed on it. */
    private static final String EXTRA_ROOT_URL = "hummer_root_url";
    /** The action bar's elevation, in dp, while its separator line shows. */
    private static final float SEPARATOR_ELEVATION_DP = 4;

    public void push(HummerContext context, String url) {
        Activity page = page(context);
        page.startActivity(new Intent(page, page.getClass()).setData(Uri.parse(url))
                .putExtra(EXTRA_ROOT_URL, rootUrl(page)));
    }

    public void pop(HummerContext context) {
        page(context).finish();
    }

    public void popToRoot(HummerContext context) {
        Activity page = page(context);
        String root = rootUrl(page);
        Intent intent = new Intent(page, page.getClass()).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (root != null) {
            intent.setData(Uri.parse(root));
        }
        page.startActivity(intent);
    }

    public void setResultData(HummerContext context, Map<String, Object> data) {
        Intent extras = new Intent();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object value = entry.getValue();
            extras.putExtra(entry.getKey(), value instanceof Serializable ? (Serializable) value : String.valueOf(value));
        }
        page(context).setResult(Activity.RESULT_OK, extras);
    }

    public void setTitle(HummerContext context, String title) {
        page(context).setTitle(title);
    }

    public void setNavigationBarHidden(HummerContext context, boolean hidden) {
        ActionBar bar = page(context).getActionBar();
        if (bar != null) {
            if (hidden) {
                bar.hide();
            } else {
                bar.show();
            }
        }
    }

    public void setNavigationBarBackgroundColor(HummerContext context, String color) {
        ActionBar bar = page(context).getActionBar();
        if (bar != null) {
            bar.setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
        }
    }

    public void setSeparatorSingleLineHidden(HummerContext context, boolean hidden) {
        Activity page = page(context);
        ActionBar bar = page.getActionBar();
        if (bar != null) {
            bar.setElevation(hidden ? 0 : SEPARATOR_ELEVATION_DP * page.getResources().getDisplayMetrics().density);
        }
    }

    public void setBackButton(HummerContext context, boolean show) {
        ActionBar bar = page(context).getActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(show);
        }
    }

    /** Calls back with the url of the stack's first page. */
    public void fetchRootPageInfo(HummerContext context, Function<Object[], Object> callback) {
        callback.apply(new Object[]{rootUrl(page(context))});
    }

    /** "dark" asks for dark status bar icons (the light-status-bar flag); any other style clears it. */
    public void setStatusBarStyle(HummerContext context, String style) {
        View decor = page(context).getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility("dark".equals(style)
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    private static Activity page(HummerContext context) {
        return (Activity) context.getContext();
    }

    private static String rootUrl(Activity page) {
        String root = page.getIntent().getStringExtra(EXTRA_ROOT_URL);
        return root != null ? root : page.getIntent().getDataString();
    }
}
