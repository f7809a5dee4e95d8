// Stand-in for the analytics SDK's floating feedback view state: holds the dynamic menu entries.
package com.didichuxing.omega.sdk.feedback;

import java.util.ArrayList;
import java.util.List;

public class FloatingViewState {
    private static final FloatingViewState INSTANCE = new FloatingViewState();

    /** One entry (its language) per dynamic menu load. */
    public final List<String> dynamicMenuItems = new ArrayList<>();

    public static FloatingViewState getInstance() {
        return INSTANCE;
    }

    public void addDynamicMenuItem(String language) {
        dynamicMenuItems.add(language);
    }

    public void clearDynamicMenuItem() {
        dynamicMenuItems.clear();
    }
}
