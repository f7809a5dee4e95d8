/*
 * Finds the name of the current process by trying three sources in order. First is
 * Application.getProcessName on API 28 and above, then the hidden
 * ActivityThread.currentProcessName via reflection, then a scan of ActivityManager's running
 * processes for this pid. getProcessName stops at the first non-empty answer and stores it in a
 * static field, so later calls skip the lookups.
 */
package com.didi.tools.performance.hundredthirtysevenakcpper;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.peltelin.driver.util.SystemServiceUtil;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameResolver {

    private static String cachedProcessName;

    /**
     * 支持多种获取方法
     */
    public static String getProcessName(Context context) {
        String processName = null;
        // The cache test uses isEmpty, so a cached null, which the last source can store, leads to
        // a full new lookup on the next call.
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }
        processName = getProcessNameFromApplication();
        if (!TextUtils.isEmpty(processName)) {
            cachedProcessName = processName;
            return cachedProcessName;
        }
        processName = getCurrentProcessNameFromActivityThread();
        if (!TextUtils.isEmpty(processName)) {
            cachedProcessName = processName;
            return cachedProcessName;
        }
        processName = getProcessNameFromActivityManager(context);
        cachedProcessName = processName;
        return cachedProcessName;
    }


    public static String getProcessNameFromApplication() {
        String processName = null;
        // Application.getProcessName exists only from API 28, so below that this returns null.
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        return processName;
    }

    public static String getCurrentProcessNameFromActivityThread() {
        String currentProcessName = null;
        // Any reflection failure, including an Error, is caught as Throwable, printed, and turned
        // into a null result.
        try {
            // Loads the class through the framework class loader without initializing it, as the
            // false argument requests.
            Class<?> clazz = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod("currentProcessName", new Class<?>[0]);
            method.setAccessible(true);
            Object obj = method.invoke(null);
            if (obj instanceof String) {
                currentProcessName = (String) obj;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return currentProcessName;
    }

    public static String getProcessNameFromActivityManager(Context context) {
        String processName = null;
        try {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) SystemServiceUtil.getSystemService(context, Context.ACTIVITY_SERVICE);
            // A null ActivityManager or a null process list skips the scan and gives null.
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runnings = am.getRunningAppProcesses();
                if (runnings != null) {
                    for (ActivityManager.RunningAppProcessInfo proc : runnings) {
                        // Compares each entry's pid with this process's pid, and the first match
                        // wins.
                        if (proc.pid == pid) {
                            processName = proc.processName;
                            break;//跳出for循环
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }
}
