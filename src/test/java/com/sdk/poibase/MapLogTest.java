/*
 * Checks MapLog's two outputs. Console lines go under the maplog tag only while
 * setConsoleEnabled(true) is in force. File lines go through the maplog logger only while the
 * poibase_file_log toggle is on. Each line is the tag, a space and the formatted message, ending
 * in a space; a format that does not fit its arguments logs a fixed fallback text. The console
 * switch and the toggle are static, so tearDown turns the console off and removes the toggle, and
 * setUp clears the recorded file lines.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.didi.sdk.logging.LoggerFactory;
import com.didichuxing.apollo.sdk.ToggleCenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapLogTest {
    /**
     * Lines written by the file logger, each stored as a level and a message.
     */
    private final List<String[]> fileLines = LoggerFactory.getLogger("maplog").lines;

    @Before
    public void setUp() {
        fileLines.clear();
    }

    @After
    public void tearDown() {
        MapLog.setConsoleEnabled(false);
        ToggleCenter.toggles.remove("poibase_file_log");
    }

    @Test
    public void consoleOnlyAfterSetConsoleEnabled() {
        MapLog.info("tag", "a %s", "b");
        assertTrue(ShadowLog.getLogsForTag("maplog").isEmpty());
        MapLog.setConsoleEnabled(true);
        MapLog.info("tag", "a %s", "b");
        // %d with a String argument cannot be formatted, so the fallback text is logged. The debug
        // call adds no console line, which leaves two.
        MapLog.warn("tag", "%d", "x");
        MapLog.debug("tag", "");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("maplog");
        assertEquals(2, logs.size());
        assertEquals(Log.INFO, logs.get(0).type);
        assertEquals("tag a b ", logs.get(0).msg);
        assertEquals("tag 日志打印--format --exception ", logs.get(1).msg);
        assertTrue(fileLines.isEmpty());
    }

    @Test
    public void fileLoggerWhileToggleOn() {
        ToggleCenter.setToggle("poibase_file_log", true, Collections.emptyMap());
        MapLog.info("tag", "n=%d", 3);
        // The debug line does not reach the file. logThrowable writes at WARN with the exception
        // message at the end.
        MapLog.debug("tag", "dropped");
        MapLog.logThrowable(new IllegalStateException("boom"));
        assertArrayEquals(new String[]{"INFO", "tag n=3 "}, fileLines.get(0));
        assertEquals("WARN", fileLines.get(1)[0]);
        assertTrue(fileLines.get(1)[1].endsWith("boom"));
        assertEquals(2, fileLines.size());
        ToggleCenter.setToggle("poibase_file_log", false, Collections.emptyMap());
        // With the toggle off and the console never enabled, nothing is written anywhere.
        MapLog.info("tag", "off");
        assertEquals(2, fileLines.size());
        assertTrue(ShadowLog.getLogsForTag("maplog").isEmpty());
    }
}
