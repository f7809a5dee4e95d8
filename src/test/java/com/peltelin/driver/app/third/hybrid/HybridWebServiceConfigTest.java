/*
 * Checks that the WebServiceInitConfig found through ServiceLocator is a HybridWebServiceConfig,
 * and that each of its service getters returns the same instance when called twice.
 */
package com.peltelin.driver.app.third.hybrid;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.WebServiceInitConfig;
import com.didichuxing.foundation.services.ServiceLocator;

import org.junit.Test;

public class HybridWebServiceConfigTest {

    @Test
    public void registeredConfigGivesOneInstancePerService() {
        WebServiceInitConfig config = ServiceLocator.load(WebServiceInitConfig.class).get();
        assertTrue(config instanceof HybridWebServiceConfig);
        // assertSame compares references, so a getter that built a new service on every call would
        // fail here.
        assertSame(config.getModeSettingService(), config.getModeSettingService());
        assertSame(config.getOnlineService(), config.getOnlineService());
    }
}
