// Stand-in for the maker's logging SDK's logger: records each line as {level, text} and prints it.
package com.didi.sdk.logging;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.List;

public class Logger {

    public final String name;
    /** Each logged line as {level, text}; level is "INFO", "WARN" or "ERROR". */
    public final List<String[]> lines = Collections.synchronizedList(new ArrayList<>());

    Logger(String name) {
        this.name = name;
    }

    public void info(String msg) {
        write("INFO", msg);
    }

    public void error(String msg) {
        write("ERROR", msg);
    }

    /** Info, formatted. */
    public void info(String format, Object... args) {
        write("INFO", format(format, args));
    }

    /** Warn, formatted. */
    public void warn(String format, Object... args) {
        write("WARN", format(format, args));
    }

    /** Warn with a throwable. */
    public void warn(String msg, Throwable throwable) {
        write("WARN", msg + " " + throwable);
    }

    /** Error, formatted. */
    public void error(String format, Object... args) {
        write("ERROR", format(format, args));
    }

    /** A text that does not fit its arguments is kept as given, followed by the arguments. */
    private static String format(String format, Object[] args) {
        try {
            return String.format(format, args);
        } catch (IllegalFormatException e) {
            return format + " " + Arrays.toString(args);
        }
    }

    private void write(String level, String text) {
        lines.add(new String[]{level, text});
        System.out.println(level + "/" + name + ": " + text);
    }
}
