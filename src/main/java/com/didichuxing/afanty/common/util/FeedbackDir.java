/*
 * Creates and remembers a "feedback" subdirectory of the app cache directory; getFeedbackDir
 * returns null until init runs with a non-null context.
 */
package com.didichuxing.afanty.common.util;

import android.content.Context;

import java.io.File;

/**
 * feedback dir.
 */
public class FeedbackDir {
    private static File feedbackDir;
    public static void init(Context context) {
        // A null context leaves any directory set by an earlier call in place.
        if(context == null) {
            return;
        }
        File cacheDir = context.getCacheDir();
        feedbackDir = new File(cacheDir, "feedback");
        ensureDir(feedbackDir);
    }

    public static File getFeedbackDir() {
        return feedbackDir;
    }

    public static void ensureDir(File dir) {
        if(!dir.exists()) {
            dir.mkdirs();
        }
    }
}
