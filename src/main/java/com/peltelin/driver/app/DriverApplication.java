/*
 * Runs each module's process-wide setup in onCreate, in a fixed order: static instance, home and
 * serving preferences, login context, toggle request params, activity-state tracking, crash and
 * feedback handling, audio recording, business APIs, map service, security reporting and, last,
 * the dynamic-card setup.
 */
package com.peltelin.driver.app;

import android.app.Application;

import com.didi.mait.sdk.hundredthirtysevenvkjznug.hundredthirtysevenakcpper.CrashStrategyImpl;
import com.didi.sdk.business.api.AppStateServiceProvider;
import com.didi.sdk.business.api.SecurityReportApi;
import com.didi.sdk.business.api.messaging.BusinessApiProvider;
import com.didi.sdk.business.core.home.util.HomeUtils;
import com.didi.sdk.business.core.hotmap.api.MapServiceFacade;
import com.didi.sdk.foundation.apollo.core.RequestHandlerImpl;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordCore;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.foundation.passport.AudioRecordPassportManager;
import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.sdk.foundation.passport.hundredthirtysevenvkjznug.ImConfigPrefs;
import com.didichuxing.afanty.common.util.FeedbackDir;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.foundation.service.ServiceLoader;
import com.lorretro.libdynamic.AppConfig;
import com.lorretro.libdynamic.KfDynamicConfig;
import com.lorretro.libdynamic.casper.init.CasperInitHelper;
import com.peltelin.driver.order_serving.serving.util.ServingPreferences;

import java.util.Collections;

/**
 * The driver app's start: sets going the modules that run for the whole process.
 */
public class DriverApplication extends Application {

    /**
     * Null until onCreate runs; set once per process.
     */
    private static DriverApplication instance;

    /** The running application, for the SDK providers that ask for it. */
    public static DriverApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any init below, so an init that calls getInstance gets this application
        // rather than null.
        instance = this;
        HomeUtils.init(this);
        ServingPreferences.init(this);
        // A supplier, not a value: PassportManager gets the context each time it asks.
        PassportManager.Companion.setContextProvider(this::getApplicationContext);
        // The toggle requests carry the driver id, read anew for each request.
        Apollo.setRequestHandler(new RequestHandlerImpl(() -> Collections.<String, Object>singletonMap(
                "driver_id", ImConfigPrefs.getInstance(this).getDriverId())));
        // Registered before the rest so AppStateServiceProvider follows each activity the process
        // opens.
        registerActivityLifecycleCallbacks(AppStateServiceProvider.getInstance());
        // Built for the side effects of its construction; the object itself is not kept.
        new CrashStrategyImpl(this);
        FeedbackDir.init(this);
        // The recorder follows the login state; the online, order and TTS features are not in this app.
        AudioRecordCore.INSTANCE.init(new AudioRecordServiceConfig(new AudioRecordServiceConfig.AudioRecordBizManagers(
                new AudioRecordPassportManager(), null, null, null)));

        BusinessApiProvider.getInstance().initialize();
        BusinessApiProvider.getInstance().start();
        MapServiceFacade.getInstance().init(this);
        // ServiceLoader supplies the implementation, which gets this application in init before
        // its callback is started.
        SecurityReportApi securityReport = ServiceLoader.load(SecurityReportApi.class).get();
        securityReport.init(this);
        securityReport.getCallback().start();

        // The package name serves as the app id in the dynamic-card config.
        CasperInitHelper.init(new KfDynamicConfig(this, new AppConfig(getPackageName())));
    }
}
