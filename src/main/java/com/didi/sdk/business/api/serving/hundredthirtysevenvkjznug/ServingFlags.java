/*
 * Integer flag constants with no behavior; FLAG_2011 has the same value as ServingCodes.CODE_2011.
 */
package com.didi.sdk.business.api.serving.hundredthirtysevenvkjznug;

public interface ServingFlags {

    int FLAG_7 = 7;
    int FLAG_2011 = 2011;

    int FLAG_8 = 8;
    int FLAG_5 = 5;
    int FLAG_4 = 4;
    int FLAG_2 = 2;

    int FLAG_1 = 1;
    int FLAG_11 = 11;

    int FLAG_12 = 12;
}
