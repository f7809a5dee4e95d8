// Stand-in for the analytics SDK's feedback activator: loading the dynamic menu records the
// application and adds one entry, in the language then current, to FloatingViewState.
package com.didichuxing.omega.sdk.feedback;

import android.app.Application;

public class FeedbackActivator {

    /** The application of the last load. */
    public static Application loadedApplication;

    public static void loadDynamicMenu(Application app) {
        loadedApplication = app;
        FloatingViewState.getInstance().addDynamicMenuItem(currentLanguage());
    }

    /**
     * Languages.languageProvider's language, or null. Read by name: stubs/ is compiled by modules
     * that leave the afanty sources out.
     */
    private static String currentLanguage() {
        try {
            String languages = "com.didichuxing.afanty.common.Languages";
            Object provider = Class.forName(languages).getField("languageProvider").get(null);
            return provider == null ? null : (String) Class.forName(languages + "$LanguageProvider")
                    .getMethod("getLanguage").invoke(provider);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
