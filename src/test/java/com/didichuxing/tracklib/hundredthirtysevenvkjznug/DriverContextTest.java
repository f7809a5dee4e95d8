/*
 * Robolectric tests of DriverContext, which copies fields from an ITrackerContext on update and
 * can persist its country and coordinate and compare them with the saved values. The update helper
 * builds an anonymous context whose token is "tk" plus the id and whose data-source type is 7; its
 * country and GPS objects are null when their argument is null. The tests check how the scoped
 * driver id depends on app source and business type, which values survive a later update with
 * nulls, and how persist works with isSameCountry and isSameCoordinate.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DriverContextTest {

    private static DriverContext update(DriverContext driver, String id, int bizType,
                                        String country, String gps, AppSource source) {
        driver.update(new ITrackerContext() {
            public String getToken() { return "tk" + id; }
            public String getDriverId() { return id; }
            public int getBizType() { return bizType; }
            public int getDataSourceType() { return 7; }
            public Country getCountry() { return country == null ? null : () -> country; }
            public GPSCoordinate getGPSCoordinate() { return gps == null ? null : () -> gps; }
            public AppSource getAppSource() { return source; }
        });
        return driver;
    }

    @Test
    public void updateCopiesHostAndKeepsLastKnownValues() {
        DriverContext driver = new DriverContext();
        // This update has a null host and an extra-info supplier, and the extra value still reads
        // back after the later updates.
        driver.update(null, () -> "extra");
        update(driver, "42", 259, "CN", "wgs84", null);
        assertEquals("42", driver.getScopedDriverId());
        assertEquals("tk42", driver.getToken());
        assertEquals(7, driver.getDataSourceType());

        // Null country and GPS leave the earlier "CN" and "wgs84" in place. With this source and
        // business type 259, the id gains a "C" prefix.
        update(driver, "43", 259, null, null, AppSource.DIDI_HITCHHIKING);
        assertEquals("C43", driver.getScopedDriverId());
        assertEquals("CN", driver.getCountryCode());
        assertEquals("wgs84", driver.getCoordinate());
        assertEquals("extra", driver.getExtraInfo());
        // With business type 1 and a null source, the prefix goes away again.
        assertEquals("44", update(driver, "44", 1, null, null, null).getScopedDriverId());

        // A fresh context with the same source but business type 1 gets no prefix, so the source
        // alone does not add it.
        DriverContext other = update(new DriverContext(), "45", 1, null, null, AppSource.DIDI_HITCHHIKING);
        assertEquals("45", other.getScopedDriverId());
    }

    @Test
    public void persistThenCompareWithStoredValues() {
        Context context = RuntimeEnvironment.getApplication();
        DriverContext driver = update(new DriverContext(), "7", 1, "CN", "wgs84", null);
        driver.persist(context);
        DriverContext later = update(new DriverContext(), "7", 1, "", "gcj02", null);
        // An empty country is not saved over "CN", while "gcj02" replaces "wgs84". As a result,
        // driver still matches the stored country and later matches the stored coordinate.
        later.persist(context);

        assertFalse(later.isSameCountry(context));
        assertTrue(later.isSameCoordinate(context));
        assertTrue(driver.isSameCountry(context));
        assertFalse(driver.isSameCoordinate(context));
        // A context with no country counts as the same country.
        assertTrue(update(new DriverContext(), "8", 1, null, null, null).isSameCountry(context));
    }
}
