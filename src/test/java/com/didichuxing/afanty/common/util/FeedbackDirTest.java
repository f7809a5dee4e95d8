/*
 * Checks that FeedbackDir.init creates and records a feedback folder inside the app cache
 * directory, and that a null context creates nothing.
 */
package com.didichuxing.afanty.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FeedbackDirTest {

    @Test
    public void initCreatesFeedbackDirUnderCacheDir() {
        Context context = RuntimeEnvironment.getApplication();
        File dir = new File(context.getCacheDir(), "feedback");
        // The folder is removed first so the existence checks reflect only this test's init calls.
        // delete succeeds only on an empty or missing folder.
        dir.delete();

        FeedbackDir.init(null);
        assertFalse(dir.exists());

        FeedbackDir.init(context);
        assertEquals(dir, FeedbackDir.getFeedbackDir());
        assertTrue(dir.isDirectory());
    }
}
