/*
 * Checks ToastConfig.Companion.build. With only the app set, the style falls back to
 * ToastStyle.KF. If the app is left unset, build throws Kotlin's
 * UninitializedPropertyAccessException, even when a style such as HH is given.
 */
package com.didi.sdk.business.api.model.toast;

import static org.junit.Assert.*;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.UninitializedPropertyAccessException;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ToastConfigTest {

    @Test
    public void styleDefaultsToKfAndAppIsRequired() {
        Application app = RuntimeEnvironment.getApplication();
        // The lambda is a Kotlin function type called from Java, so it must return Unit.INSTANCE.
        ToastConfig config = ToastConfig.Companion.build(builder -> {
            builder.app(app);
            return Unit.INSTANCE;
        });
        assertSame(app, config.getApp());
        assertEquals(ToastStyle.KF, config.getToastStyle());

        assertThrows(UninitializedPropertyAccessException.class, () -> ToastConfig.Companion.build(builder -> {
            builder.toastStyle(ToastStyle.HH);
            return Unit.INSTANCE;
        }));
    }
}
