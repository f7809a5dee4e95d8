/*
 * Robolectric test of SourceConfig.setLanguageProvider. It installs two providers in a row, then
 * checks the provider left in Languages, the number of floating-view teardowns, the dynamic menu
 * rebuilt from the last language, and the application passed to the feedback activator.
 */
package com.didichuxing.afanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.didichuxing.afanty.common.Languages;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SourceConfigTest {

    @Test
    public void setLanguageProviderReloadsMenuOnceInLastLanguage() {
        // The teardown counter is static state shared across tests, so it is read first as a
        // baseline and only this test's calls are counted.
        int released = FloatingViewApi.uninitCount;
        Languages.LanguageProvider english = () -> Languages.enUsLanguage;
        SourceConfig.setLanguageProvider(english);
        Languages.LanguageProvider chinese = () -> Languages.zhCnLanguage;
        SourceConfig.setLanguageProvider(chinese);

        assertSame(chinese, Languages.languageProvider);
        // Two calls give two teardowns, but the menu below holds a single item, so each reload
        // replaces the menu instead of appending to it.
        assertEquals(released + 2, FloatingViewApi.uninitCount);
        assertEquals(Collections.singletonList(Languages.zhCnLanguage),
                FloatingViewState.getInstance().dynamicMenuItems);
        assertSame(RuntimeEnvironment.getApplication(), FeedbackActivator.loadedApplication);
    }
}
