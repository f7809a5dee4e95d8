package com.didichuxing.afanty.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        FeedbackDir.init(null);
        assertNull(FeedbackDir.getFeedbackDir());

        Context context = RuntimeEnvironment.getApplication();
        FeedbackDir.init(context);
        assertEquals(new File(context.getCacheDir(), "feedback"), FeedbackDir.getFeedbackDir());
        assertTrue(FeedbackDir.getFeedbackDir().isDirectory());
    }
}
