package com.didi.sdk.business.api;

import java.util.List;

/**
 * Holds the dialog description that DialogServiceManager shows (parsed by Gson from DMC hook info).
 */
public interface DialogServiceProvider {

    class DialogInfo {
        public String title;
        public List<DialogButtonInfo> button;
        /** How long the dialog stays, in ms; 0 or less keeps it until a button is pressed. */
        public int showTime;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
            /** Countdown of the button, in seconds. */
            public int btnCountDown;
        }
    }
}
