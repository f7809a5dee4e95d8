/*
 * Pins how UrlBuilder joins query pairs. "?" goes before the first pair unless the base already
 * ends in "?", "&" goes between pairs, and an empty base gets no separator. A pair with an empty
 * key or a null value is dropped. The encode flag escapes a space as %20 rather than "+".
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlBuilderTest {

    @Test
    public void separatorsFollowTheUrl() {
        assertEquals("a?k=v&j=w", new UrlBuilder("a").put("k", "v").put("j", "w").getUrl());
        assertEquals("a?k=v", new UrlBuilder("a?").put("k", "v").getUrl());
        assertEquals("k=v", new UrlBuilder("").put("k", "v").getUrl());
    }

    @Test
    public void emptyKeyOrValueIsSkipped() {
        assertEquals("a", new UrlBuilder("a").put("", "v").put("k", null).getUrl());
    }

    @Test
    public void encodedValueUsesPercentTwenty() {
        // "x y+z&" becomes x%20y%2Bz%26, so plus and ampersand are escaped as well as the space.
        assertEquals("a?k=x%20y%2Bz%26", new UrlBuilder("a").put("k", "x y+z&", true).getUrl());
    }
}
