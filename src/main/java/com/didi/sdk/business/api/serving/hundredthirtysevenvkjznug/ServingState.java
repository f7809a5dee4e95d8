package com.didi.sdk.business.api.serving.hundredthirtysevenvkjznug;

/**
 * Plain ints with no range check; keep the values distinct.
 */
public interface ServingState {

    int STATE_0 = 0;

    int STATE_1 = 1;

    int STATE_2 = 2;
}
