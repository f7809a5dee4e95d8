// Stand-in for the cross-platform engine tracker: records each call (model, indicator, arguments).
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.PerformanceItem;
import com.didi.crossplatform.track.model.TrackModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PTracker {

    /** One entry per call of PTracker or EngineTracker: {model, indicator or item, arguments...}. */
    public static final List<Object[]> recorded = Collections.synchronizedList(new ArrayList<>());

    private final TrackModel model;
    private final Map<EngineItem.CommonIndicator, Long> startTimes = new HashMap<>();

    public PTracker(TrackModel model) {
        this.model = model;
    }

    public void track(EngineItem.CommonIndicator indicator) {
        record(model, indicator);
    }

    public void track(EngineItem.CommonIndicator indicator, boolean success, String errorMsg) {
        record(model, indicator, success, errorMsg);
    }

    public void track(PerformanceItem.CommonIndicator indicator, long value) {
        record(model, indicator, value);
    }

    public void trackEngineStart(EngineItem.CommonIndicator indicator, Map<String, Object> extra) {
        startTimes.put(indicator, System.currentTimeMillis());
        record(model, indicator, new HashMap<>(extra));
    }

    /** The cost is the time since this tracker's start of the same indicator, -1 without one. */
    public void trackEngineEnd(EngineItem.CommonIndicator indicator, boolean success, String errorMsg,
                               int errorCode, Map<String, Object> extra) {
        Long start = startTimes.remove(indicator);
        long cost = start == null ? -1 : System.currentTimeMillis() - start;
        record(model, indicator, success, errorMsg, errorCode, cost, new HashMap<>(extra));
    }

    static void record(Object model, Object what, Object... args) {
        Object[] entry = new Object[args.length + 2];
        entry[0] = model;
        entry[1] = what;
        System.arraycopy(args, 0, entry, 2, args.length);
        recorded.add(entry);
    }
}
