package com.didi.sdk.business.api;

/**
 * The services the hybrid web layer is set up with; implementations are listed in
 * META-INF/services.
 */
public interface WebServiceInitConfig {
    ModeSettingService getModeSettingService();

    OnlineService getOnlineService();

    interface ModeSettingService {
    }

    interface OnlineService {
    }
}
