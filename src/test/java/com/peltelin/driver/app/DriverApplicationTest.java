/*
 * Robolectric test that runs the manifest's Application and checks the state its start leaves
 * behind, then prints a summary of the started modules. It first checks that the application is a
 * DriverApplication and the one getInstance returns. It then checks each module in turn: business
 * API, map service, security SDK, lifecycle callbacks, passport context, Apollo params, feedback
 * folder, audio dispatcher, Hummer initialisers, and Casper config and services. After launching
 * one activity it checks the launch flag, URL opening and serving preferences.
 */
package com.peltelin.driver.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.didi.casper.core.base.protocol.CasperConfigProtocol;
import com.didi.casper.core.base.protocol.CasperEnvProtocol;
import com.didi.casper.core.fragment.CasperFragmentProtocol;
import com.didi.casper.core.manager.CasperManager;
import com.didi.casper.core.network.protocol.CasperNetworkProtocol;
import com.didi.hummer.context.HummerContext;
import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.messaging.BusinessApiProvider;
import com.didi.sdk.business.core.home.util.HomeUtils;
import com.didi.sdk.business.core.hotmap.api.MapServiceFacade;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordCore;
import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.security.wireless.adapter.SecuritySdk;
import com.didichuxing.afanty.common.util.FeedbackDir;
import com.didichuxing.apollo.sdk.Apollo;
import com.peltelin.driver.order_serving.serving.util.ServingPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.List;

/** The app's start, as the manifest's Application runs it; README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class DriverApplicationTest {

    @Test
    public void startSetsTheModulesGoing() {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application named in the manifest, so this holds only while the
        // manifest names DriverApplication.
        assertTrue(app instanceof DriverApplication);
        assertSame(app, DriverApplication.getInstance());

        assertTrue(BusinessApiProvider.getInstance().isAvailable());
        assertTrue(BusinessApiProvider.getInstance().isActive());
        assertTrue(MapServiceFacade.getInstance().getApi() != null);
        assertSame(app, SecuritySdk.application);
        assertTrue(SecuritySdk.initialized && SecuritySdk.started);
        // Application keeps its lifecycle callback list in a private field, so it is read by
        // reflection. The app-state provider must be registered in that list.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(callbacks.contains(AppStateServiceProvider.getInstance()));
        assertSame(app, PassportManager.Companion.getContextProvider().getContext());
        // In a fresh start the driver_id request param reads "0".
        assertEquals("0", Apollo.newRequestParams().params.get("driver_id"));
        assertEquals(new File(app.getCacheDir(), "feedback"), FeedbackDir.getFeedbackDir());
        // The dispatcher must exist and must be the very object set as the recorder's listener,
        // not just an equal one.
        assertTrue(AudioRecordCore.INSTANCE.getDispatcher() != null
                && AudioRecordCore.INSTANCE.getDispatcher() == AudioRecordCore.INSTANCE.recorder().recordListener);
        assertFalse(HummerContext.initializers.isEmpty());
        assertSame(app, CasperManager.INSTANCE.getConfig().getApplication());
        // Casper's app id is the package name, unlike the AppConfig id that CasperInitHelperTest
        // passes in.
        assertEquals(app.getPackageName(), CasperManager.INSTANCE.getConfig().getAppInfo().getAppId());
        Class<?>[] casperServices = {CasperConfigProtocol.class, CasperNetworkProtocol.class,
                CasperFragmentProtocol.class, CasperEnvProtocol.class};
        for (Class<?> protocol : casperServices) {
            // The simple name is used as the assertion message, so a failure shows which protocol
            // has no service.
            assertTrue(protocol.getSimpleName(), CasperManager.INSTANCE.getService(protocol) != null);
        }

        // The first activity marks the run for the crash check; the app context opens pages and keeps serving flags.
        Robolectric.buildActivity(Activity.class).setup();
        // After one activity, the launch flag in the mait_sdk preferences is 1.
        assertEquals(1, app.getSharedPreferences("mait_sdk", Context.MODE_PRIVATE).getInt("app_launch_flag", 0));
        HomeUtils.openUrl("https://page.example/driver");
        // openUrl from the app context starts an ACTION_VIEW activity, which the app's shadow
        // records as the next started activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals("serving_preferences", ServingPreferences.getInstance().getTag());

        // The output below is for the start command named in the class comment and asserts
        // nothing.
        System.out.println("Started " + app.getClass().getName() + ":");
        System.out.println("  BusinessApi: available and active (META-INF/services implementation)");
        System.out.println("  MapService: " + MapServiceFacade.getInstance().getApi().getClass().getName());
        System.out.println("  SecurityReportApi: initialised and started for " + SecuritySdk.application);
        System.out.println("  AudioRecordCore: a dispatcher on the recorder, following the login state");
        System.out.println("  Hummer context initialisers: " + HummerContext.initializers.size());
        // The loop reuses the array checked above, so getService is non-null for each protocol
        // here.
        for (Class<?> protocol : casperServices) {
            System.out.println("  Casper " + protocol.getSimpleName() + ": "
                    + CasperManager.INSTANCE.getService(protocol).getClass().getName());
        }
        System.out.println("  Feedback dir: " + FeedbackDir.getFeedbackDir());
    }
}
