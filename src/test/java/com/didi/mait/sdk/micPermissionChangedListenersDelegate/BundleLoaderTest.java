package com.didi.mait.sdk.micPermissionChangedListenersDelegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.mait.sdk.bean.BundleResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BundleLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private BundleResult result;
    private Exception error;
    /**
     * `onReady` is ignored; only the final success or error is kept.
     */
    private final LoadCallback callback = new LoadCallback() {
        @Override
        public void onReady(boolean isLocal) {
        }

        @Override
        public void onSuccess(BundleResult bundle) {
            result = bundle;
        }

        @Override
        public void onError(Exception exception) {
            error = exception;
        }
    };

    /**
     * One module with id 3, named "mod", at version "1.2", inside config version "v9". The URL
     * host must equal the module name.
     */
    private static BundleConfig config() {
        BundleConfig.Module module = new BundleConfig.Module();
        module.id = 3;
        module.moduleName = "mod";
        module.version = "1.2";
        BundleConfig config = new BundleConfig();
        config.version = "v9";
        config.modules = Collections.singletonList(module);
        return config;
    }

    /** Lets the loader's worker finish, then runs what it posted to the main looper. */
    private void load(String url, boolean lazy, int runtimeType) throws InterruptedException {
        result = null;
        error = null;
        BundleLoader.load(context, "app", url, config(), lazy, runtimeType, callback);
        long deadline = System.currentTimeMillis() + 5000;
        // Each pass idles the main looper so a callback the worker posted there can run; the loop
        // ends after 5 seconds even with no answer.
        while (result == null && error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsTheModuleFileOnTheMainLooper() throws Exception {
        File file = new File(context.getFilesDir(), "mait/app/normal/packages/mod/1.2/page.js");
        file.getParentFile().mkdirs();
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("render()");
        }
        load("mait://mod/page", false, 1);
        assertEquals(file.getPath(), result.jsFilePath);
        assertEquals("v9", result.jsVersion);
        assertEquals(3, result.module.id);
        assertEquals("render()", result.jsContent);
    }

    @Test
    public void lazyLoadKeepsTheExtensionAndReadsNothing() throws Exception {
        // Runtime type 3 maps to `preview`. A lazy load keeps the `.html` extension and leaves the
        // content null.
        load("mait://mod/p.html", true, 3);
        assertEquals(context.getFilesDir() + "/mait/app/preview/packages/mod/1.2/p.html", result.jsFilePath);
        assertNull(result.jsContent);
    }

    @Test
    public void errors() throws Exception {
        // The empty URL and the missing config are reported before any worker runs, so these two
        // calls need no polling.
        BundleLoader.load(context, "app", "", config(), false, 1, callback);
        assertEquals("load bundle failed: url is empty", error.getMessage());
        BundleLoader.load(context, "app", "mait://mod/page", null, false, 1, callback);
        assertEquals("load bundle failed: BundleConfig is not exist", error.getMessage());
        load("mait:///page", false, 1);
        assertEquals("load bundle failed: host is empty", error.getMessage());
        // No module is named "other".
        load("mait://other/page", false, 1);
        assertEquals("load bundle failed: module is not exist", error.getMessage());
    }
}
