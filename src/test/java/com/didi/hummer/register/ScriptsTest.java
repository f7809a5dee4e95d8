/*
 * Runs Hummer scripts inside a Robolectric application to check that the bridge module opens web
 * pages and that the navigation module drives its Activity. The custom runner keeps the script
 * engine packages out of the sandbox. Registration happens once, guarded by a static flag, and
 * each test builds its own context around the application or page it inspects.
 */
package com.didi.hummer.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.didi.casper.hummermodule.HummerModuleRegister;
import com.didi.hummer.context.HummerContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

@RunWith(ScriptsTest.Runner.class)
@Config(application = Application.class)
public class ScriptsTest {

    /** Takes the JS engine from the test's class loader instead of loading it again in the sandbox. */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> test) throws InitializationError {
            super(test);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            // Starts from the default configuration, so every other instrumentation setting stays
            // as it was and only the GraalVM and Truffle packages are excluded.
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("org.graalvm.").doNotAcquirePackage("com.oracle.truffle.").build();
        }
    }

    /**
     * Static, so the module register runs once per loaded test class instead of before every test.
     */
    private static boolean registered;

    @Before
    public void register() {
        if (!registered) {
            new HummerModuleRegister().register();
            registered = true;
        }
    }

    @Test
    public void bridgeOpenWebViewStartsWebActivity() {
        Application app = RuntimeEnvironment.getApplication();
        // The bridge call should start an Activity with `ACTION_VIEW`, whose data is the given
        // URL.
        new HummerContext(app).evaluateScript("KFHummerBridge.onOpenWebView('https://kf.example/help')", "test.js");
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://kf.example/help", started.getDataString());
    }

    @Test
    public void navigationModuleDrivesThePage() {
        Activity page = Robolectric.buildActivity(Activity.class, new Intent().setData(Uri.parse("hummer://root"))).setup().get();
        // `root` is the last expression of the script, so the callback must have run before
        // evaluation returns for the test to see the root URL. The final `pop` is what makes the
        // page finish.
        Object root = new HummerContext(page).evaluateScript("var nav = new CAHummerNavigationModule(), root;"
                + " nav.setTitle('Trip'); nav.push('hummer://next'); nav.fetchRootPageInfo(url => root = url); nav.pop(); root", "test.js");
        assertEquals("Trip", page.getTitle().toString());
        Intent pushed = shadowOf(page).getNextStartedActivity();
        // The pushed page targets the same Activity class and carries the pushed URL as its data.
        assertEquals(Activity.class.getName(), pushed.getComponent().getClassName());
        assertEquals("hummer://next", pushed.getDataString());
        assertEquals("hummer://root", root);
        assertTrue(page.isFinishing());
    }
}
