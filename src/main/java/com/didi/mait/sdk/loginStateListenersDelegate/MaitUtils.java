/*
 * Looks up modules by name and builds the package folder of an app for a runtime type.
 */
package com.didi.mait.sdk.loginStateListenersDelegate;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.recordErrorListenersDelegate.MaitPaths;

public class MaitUtils {

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }

    /**
     * The first module of the config with that name, or null.
     */
    public static BundleConfig.Module findModule(BundleConfig config, String moduleName) {
        // A config without a module list gives null, the same as when no module matches.
        if (config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                // TextUtils.equals is null-safe, so a null name matches a module whose name is
                // null.
                if (TextUtils.equals(module.moduleName, moduleName)) {
                    return module;
                }
            }
        }
        return null;
    }

    /**
     * filesDir/mait/&lt;appId&gt;/&lt;preview for runtime type 3, else normal&gt;/packages
     */
    public static String getBundleDir(Context context, String appId, int runtimeType) {
        // Runtime type 3 picks PREVIEW and any other type picks NORMAL; the last segment also
        // comes from the type.
        String env = runtimeType == 3 ? MaitPaths.PREVIEW : MaitPaths.NORMAL;
        return context.getFilesDir() + "/" + MaitPaths.MAIT_DIR + "/" + appId + "/" + env + "/" + MaitPaths.getPackagesDir(runtimeType);
    }
}
