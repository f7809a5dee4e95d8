/*
 * Checks that the render-gone details built with no source report no crash and a priority of -1.
 */
package com.didi.onehybrid.android.wrapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class RenderProcessGoneDetailImplTest {

    @Test
    public void nullOriginIsUnknown() {
        RenderProcessGoneDetailImpl detail = new RenderProcessGoneDetailImpl(null);
        assertFalse(detail.didCrash());
        assertEquals(-1, detail.rendererPriorityAtExit());
    }
}
