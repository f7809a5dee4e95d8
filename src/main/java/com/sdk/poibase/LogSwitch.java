package com.sdk.poibase;

import com.didichuxing.apollo.sdk.ToggleCenter;

/**
 * File logging for MapLog is turned on remotely by the "poibase_file_log" toggle, read on every call.
 */
public final class LogSwitch {
    private static final String FILE_LOG_TOGGLE = "poibase_file_log";

    public static boolean isFileLogEnabled() {
        return ToggleCenter.getToggle(FILE_LOG_TOGGLE).isAllowed();
    }
}
