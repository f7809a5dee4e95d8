/*
 * Integer code constants grouped in one interface, with no behavior attached.
 */
package com.didi.sdk.business.api.serving.hundredthirtysevenvkjznug;

public interface ServingCodes {

    int CODE_1 = 1;
    int CODE_2 = 2;
    int CODE_4 = 4;

    int CODE_MINUS_2 = -2;
    int CODE_1025 = 1025;
    int CODE_2011 = 2011;
}
