package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * A module exported to the H5 page. Its JS-callable methods carry the jsbridge annotation with the
 * name the page calls, and take (JSONObject, callback).
 */
public abstract class BaseHybridModule {
    protected final HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer hybridContainer) {
        mHybridContainer = hybridContainer;
    }
}
