// Stand-in for the cross-platform engine tracker's engine door: appends to PTracker.recorded.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.EngineTrackModel;

public class EngineTracker {

    private final EngineTrackModel model;

    public EngineTracker(EngineTrackModel model) {
        this.model = model;
    }

    public void trackIndicator(EngineItem.CommonIndicator indicator, boolean success, String errorCode, long cost) {
        PTracker.record(model, indicator, success, errorCode, cost);
    }

    public void trackItem(EngineItem item) {
        PTracker.record(model, item);
    }
}
