/*
 * Tests the preference store wrapper over the "performance" SharedPreferences file. It resets the
 * singleton and writes one value of each type. It then reads them back through both the raw
 * preferences and the store. Last it checks the key removal rules.
 */
package com.didi.tools.performance.hundredthirtysevenakcpper;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void writesAreCommittedToThePerformancePrefs() {
        // The static instance is cleared so getInstance binds to this test's application.
        ReflectionHelpers.setStaticField(PreferenceStore.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore store = PreferenceStore.getInstance(context);
        store.putString("s", "v");
        store.putBoolean("b", true);
        store.putInt("i", 7);
        store.putLong("l", 9L);
        // Reading the raw file shows the store writes to "performance" in private mode.
        assertEquals("v", context.getSharedPreferences("performance", Context.MODE_PRIVATE).getString("s", null));
        assertEquals("v", store.getString("s", null));
        assertTrue(store.getBoolean("b", false));
        assertEquals(7, store.getInt("i", 0));
        assertEquals(9L, store.getLong("l", 0));

        store.putString("s", "");   // an empty value removes the key
        assertFalse(store.contains("s"));
        store.clear();
        // clear() removes the keys that are left, here the Boolean.
        assertFalse(store.contains("b"));
    }
}
