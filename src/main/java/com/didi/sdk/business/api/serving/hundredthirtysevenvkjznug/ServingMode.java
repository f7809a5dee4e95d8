package com.didi.sdk.business.api.serving.hundredthirtysevenvkjznug;

/**
 * Plain ints, not an enum, so any int is accepted; keep the values distinct.
 */
public interface ServingMode {

    int MODE_0 = 0;

    int MODE_1 = 1;

    int MODE_2 = 2;
}
