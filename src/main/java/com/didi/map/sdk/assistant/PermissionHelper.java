/*
 * Decides whether a permission, in practice RECORD_AUDIO, is usable by requiring both a
 * package-manager grant and an AppOps mode of MODE_ALLOWED. hasAudioPermission adds a brand and
 * OS-version gate before that check, and a passing result clears the denied flag in
 * AssistantManager. The AppOps step uses the string-based checkOp from M onward and reflection on
 * the int-based checkOp from KitKat to L. Below KitKat, without an AppOpsManager, or when an op
 * lookup throws, the AppOps step counts as allowed, while a failing grant check counts as denied.
 */
package com.didi.map.sdk.assistant;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.didi.map.sdk.assistant.business.BusinessConfig;
import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.manager.AssistantManager;
import com.didi.map.sdk.fullscreen.DeviceBrand;
import com.didichuxing.security.safecollector.PackageNameProvider;
import com.peltelin.driver.util.SystemServiceUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PermissionHelper {
    private static final String TAG = PermissionHelper.class.getSimpleName();
    private final Context context;

    public PermissionHelper(Context context) {
        this.context = context;
    }

    public boolean hasAudioPermission() {
        // Brand strings are compared case-sensitively against lowercase names, so the early false
        // applies only on those two brands, below O, with the config switch set.
        if (DeviceBrand.getBrand().equals("oppo") || DeviceBrand.getBrand().equals("vivo")) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O && BusinessConfig.getInstance().isAudioCheckDisabled()) {
                return false;
            }
        }

        boolean hasAudioPermission = checkPermission(Manifest.permission.RECORD_AUDIO);

        // Only a passing check resets the denied flag; a false result leaves whatever value the
        // flag already had.
        if (hasAudioPermission && context != null) {
            AssistantManager.getInstance(context).setPermissionDenied(false);
        }

        return hasAudioPermission;
    }

    public boolean checkPermission(String permission) {
        // The && short-circuits, so AppOps is never queried when the package-manager grant is
        // missing.
        return isPermissionGranted(permission) && checkRuntimePermission(permission);
    }

    private boolean isPermissionGranted(String permission) {
        boolean granted = false;

        // Any exception here leaves granted at false, so a failed lookup reads as not granted.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                granted = ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = PermissionChecker.checkSelfPermission(context.getApplicationContext(), permission)
                        == PackageManager.PERMISSION_GRANTED;
            }
        } catch (Exception e) {
            AssistantLogger.getInstance().log(TAG, "Failed to check pkgPermis. " + e.getMessage());
        }

        return granted;
    }

    private boolean checkRuntimePermission(String permission) {
        // AppOpsManager exists from API 19, so older systems skip the op check and rely on the
        // grant alone.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        }

        final AppOpsManager appOps = (AppOpsManager) SystemServiceUtil.getSystemService(context, Context.APP_OPS_SERVICE);
        // With no AppOps service the op check passes, and the result rests on isPermissionGranted
        // alone.
        if (null == appOps) {
            AssistantLogger.getInstance().log(TAG, "checkRuntimePermission canceled.");
            return true;
        }

        // Below API 23 the op can only be checked through the hidden int-based API
        int opMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? checkOpsPermission(appOps, permission, PackageNameProvider.getPackageName(context))
                : checkOpsPermissionLegacy(appOps, permission, PackageNameProvider.getPackageName(context));
        // Every other mode, such as MODE_IGNORED, MODE_ERRORED or MODE_DEFAULT, yields false.
        return opMode == AppOpsManager.MODE_ALLOWED;
    }

    // android:record_audio  ~ AppOpsManager.OP_RECORD_AUDIO
    private static int checkOpsPermissionLegacy(AppOpsManager appOps, String permission, String packageName) {
        // Starting at MODE_ALLOWED means any reflection failure below is treated as permitted.
        int opMode = AppOpsManager.MODE_ALLOWED;

        try {
            String permField = toAppOpsFieldName(permission);
            Field opField = AppOpsManager.class.getDeclaredField(permField);
            opField.setAccessible(true);

            // The OP_ constant is static, so reading it through the instance returns the same int
            // op code.
            int op = (Integer) opField.get(appOps);
            Method method = AppOpsManager.class.getDeclaredMethod("checkOp", int.class, int.class, String.class);
            method.setAccessible(true);
            // Binder.getCallingUid returns this process's own uid when called outside an incoming
            // binder transaction.
            opMode = (Integer) method.invoke(appOps, op, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            AssistantLogger.getInstance().log(TAG, "Failed to checkOpsPermission for targetApi " + Build.VERSION_CODES.KITKAT +
                    ". " + e.getMessage());
        }

        return opMode;
    }

    private static String toAppOpsFieldName(String permission) {
        String appOpsFieldName = null;

        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                appOpsFieldName = "OP_RECORD_AUDIO";
                break;
            default:
                break;
        }

        // An unmapped permission throws here, and the caller's catch turns that into MODE_ALLOWED.
        if (TextUtils.isEmpty(appOpsFieldName)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps field name. " + permission);
        }

        return appOpsFieldName;
    }

    // android:record_audio  ~ AppOpsManager.OP_RECORD_AUDIO
    private static int checkOpsPermission(AppOpsManager appOps, String permission, String packageName) {
        // Defaults to allowed, so an unmapped permission or a thrown SecurityException does not
        // deny.
        int opMode = AppOpsManager.MODE_ALLOWED;

        try {
            String opString = toAppOpsStringName(permission);
            opMode = appOps.checkOp(opString, Binder.getCallingUid(), packageName);
        } catch (Exception e) {
            AssistantLogger.getInstance().log(TAG, "Failed to checkOpsPermission for targetApi " + Build.VERSION_CODES.M +
                    ". " + e.getMessage());
        }

        return opMode;
    }

    private static String toAppOpsStringName(String permission) {
        String appOpsString = null;

        switch (permission) {
            case Manifest.permission.RECORD_AUDIO:
                appOpsString = "android:record_audio";
                break;
            default:
                break;
        }

        if (TextUtils.isEmpty(appOpsString)) {
            throw new IllegalArgumentException("Failed to convert permission to AppOps string. " + permission);
        }

        return appOpsString;
    }
}
