/*
 * Formats messages and routes them to Android logcat, a file logger, both, or neither. Console
 * output follows consoleEnabled, which starts from AppConfig.logEnabled and is changed by
 * setConsoleEnabled. File output follows LogSwitch, read on every call. Every public method
 * funnels into log with an android.util.Log level, and log formats each message at most once and
 * shares it between the two outputs. The console takes VERBOSE through ERROR, while the file takes
 * only INFO, WARN and ERROR.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

public final class MapLog {
    /**
     * Named file logger that receives messages while LogSwitch reports file logging on.
     */
    private static final com.didi.sdk.logging.Logger logger =
            com.didi.sdk.logging.LoggerFactory.getLogger("maplog");
    /**
     * Refreshed from LogSwitch at the start of each log call, so a switch change applies to the
     * next message.
     */
    private static boolean fileLogEnabled;
    /**
     * Fixed logcat tag for all console output; the caller's tag goes into the message prefix
     * instead.
     */
    private static String TAG = "maplog";
    /**
     * Starts from AppConfig.logEnabled, which is false, so console output stays off until
     * setConsoleEnabled(true) is called.
     */
    private static boolean consoleEnabled = com.sdk.poibase.AppConfig.logEnabled;

    /**
     * 设置控制台日志打印开关
     *
     * @param newConsoleEnabled 新开关
     */
    public static void setConsoleEnabled(boolean newConsoleEnabled) {
        consoleEnabled = newConsoleEnabled;
    }

    /**
     * A null or empty tag leaves the prefix empty, so the message starts with a space; the suffix
     * is never set and stays empty.
     */
    private static LogLabel createPrefix(String tag) {
        LogLabel prefix = new LogLabel();
        if (!TextUtils.isEmpty(tag)) {
            prefix.setPrefix(tag);
        }
        return prefix;
    }

    /**
     * 底层日志打印方法
     *
     * @param level     日志级别
     * @param throwable 异常信息
     * @param tag       标签
     * @param format    格式化字符串
     * @param args      参数
     */
    private static void log(int level, Throwable throwable, String tag, String format,
                            Object... args) {

        // A throwable with no format still logs, with empty message text.
        if (TextUtils.isEmpty(format) && (throwable == null)) {
            return;
        }

        fileLogEnabled = LogSwitch.isFileLogEnabled();
        String formatStr;
        // Stays null when the console branch is skipped, which tells the file branch to build its
        // own label.
        LogLabel label = null;
        if (consoleEnabled) {
            label = createPrefix(tag);
            if (TextUtils.isEmpty(format)) {
                formatStr = "";
            } else {
                // Fallback text used if String.format throws, for example "%d" given a String
                // argument; the exception is swallowed.
                formatStr = "日志打印--format --exception";
                try {
                    formatStr = String.format(format, args);
                } catch (Exception ignored) {
                }
            }
            // Tag "Track", format "%s=%s" and arguments ("k", 42) give "Track k=42 ", with a
            // trailing space from the empty suffix.
            String logStr = new StringBuffer().append(label.getPrefix()).append(" ").append(formatStr)
                    .append(" ").append(label.getSuffix()).toString();
            if (!TextUtils.isEmpty(logStr)) {
                // Only WARN and ERROR pass the throwable to logcat; the other levels drop it.
                switch (level) {
                    case Log.VERBOSE:
                        Log.v(TAG, logStr);
                        break;
                    case Log.DEBUG:
                        Log.d(TAG, logStr);
                        break;
                    case Log.INFO:
                        Log.i(TAG, logStr);
                        break;
                    case Log.WARN:
                        Log.w(TAG, logStr, throwable);
                        break;
                    case Log.ERROR:
                        Log.e(TAG, logStr, throwable);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Null tells the file branch that the message has not been formatted yet.
            formatStr = null;
        }

        if (fileLogEnabled) {
            if (label == null) {
                label = createPrefix(tag);
            }
            // Reuses the console text when present, so each message is formatted at most once per
            // call.
            String resStr = formatStr;
            if (resStr == null) {
                if (TextUtils.isEmpty(format)) {
                    resStr = "";
                } else {
                    resStr = "日志打印--format --exception";
                    try {
                        resStr = String.format(format, args);
                    } catch (Exception ignored) {
                    }
                }
            }
            // VERBOSE and DEBUG fall to default and never reach the file.
            switch (level) {
                case Log.INFO:
                    logger.info("%s %s %s", label.getPrefix(),
                            resStr, label.getSuffix());
                    break;
                case Log.WARN:
                    if (throwable == null) {
                        logger.warn("%s %s %s", label.getPrefix(),
                                resStr, label.getSuffix());
                    } else {
                        // With a throwable, the three parts are first joined into one string, then
                        // passed with the throwable.
                        logger.warn(String.format("%s %s %s", label.getPrefix(), resStr,
                                label.getSuffix()), throwable);
                    }
                    break;
                case Log.ERROR:
                    if (throwable == null) {
                        logger.error("%s %s %s", label.getPrefix(),
                                resStr, label.getSuffix());
                    } else {
                        logger.info(String.format("%s %s %s", label.getPrefix(), resStr,
                                label.getSuffix()), throwable);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 输出VERBOSE日志
     */
    public static void verbose(String tag, String format, Object... args) {
        log(Log.VERBOSE, null, tag, format, args);
    }

    /**
     * 输出DEBUG日志
     */
    public static void debug(String tag, String format, Object... args) {
        log(Log.DEBUG, null, tag, format, args);
    }

    /**
     * 输出INFO日志
     */
    public static void info(String tag, String format, Object... args) {
        log(Log.INFO, null, tag, format, args);
    }

    /**
     * 输出WARN日志
     */
    public static void warn(String tag, String format, Object... args) {
        log(Log.WARN, null, tag, format, args);
    }

    /**
     * 输出WARN日志，仅打印异常信息
     *
     * @param throwable 异常
     */
    public static void logThrowableWithTag(String tag, Throwable throwable) {
        // A null format routes through log's throwable-only path, so the console line is just the
        // tag prefix plus spaces.
        log(Log.WARN, throwable, tag, null);
    }

    /**
     * 输出WARN日志，仅打印异常信息
     *
     * @param throwable 异常
     */
    public static void logThrowable(Throwable throwable) {
        // No tag, so the prefix is empty.
        log(Log.WARN, throwable, null, null);
    }

    /**
     * 输出WARN日志
     *
     * @param format 格式化字符
     * @param args   参数
     */
    public static void warnFormatted(String tag, String format, Object... args) {
        // Takes the same path as warn.
        log(Log.WARN, null, tag, format, args);
    }

    /**
     * 输出WARN日志，仅打印异常信息
     *
     * @param throwable 异常
     */
    public static void warnTagged(String tag, Throwable throwable) {
        log(Log.WARN, throwable, tag, null);
    }

    /**
     * 输出WARN日志，仅打印异常信息
     *
     * @param throwable 异常
     */
    public static void warnOnly(Throwable throwable) {
        log(Log.WARN, throwable, null, null);
    }

    /**
     * Per-message label; only the prefix is ever set.
     */
    private static class LogLabel {

        private String prefix = "";
        private String suffix = "";

        private String getPrefix() {
            return prefix;
        }

        private String getSuffix() {
            return suffix;
        }

        private void setPrefix(String prefix) {
            this.prefix = prefix;
        }

    }
}
