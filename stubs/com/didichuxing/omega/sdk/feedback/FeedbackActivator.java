// Stand-in for the analytics SDK's feedback activator: loading the dynamic menu records the
// application and adds one entry, in the language then current, to FloatingViewState.
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;

import com.didichuxing.afanty.common.Languages;

public class FeedbackActivator {

    /** The application of the last load. */
    public static Application loadedApplication;

    public static void loadDynamicMenu(Application app) {
        loadedApplication = app;
        FloatingViewState.getInstance().addDynamicMenuItem(currentLanguage());
    }

    /** Languages.languageProvider's language, or null. */
    private static String currentLanguage() {
        Languages.LanguageProvider provider = Languages.languageProvider;
        return provider == null ? null : provider.getLanguage();
    }
}
