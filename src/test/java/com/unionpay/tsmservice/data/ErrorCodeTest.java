/*
 * Pins ErrorCode.convertServiceCode and convertThirdPartyCode to fixed outputs: an all-zero input
 * gives an empty string, an empty or null input gives a default code, and each other input gives
 * the code asserted for it.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ErrorCodeTest {

    @Test
    public void convertServiceCode() {
        assertEquals("", ErrorCode.convertServiceCode("0000"));
        assertEquals("00000", ErrorCode.convertServiceCode(""));
        assertEquals("00004", ErrorCode.convertServiceCode("10017"));
        assertEquals("19999", ErrorCode.convertServiceCode("9999"));
    }

    @Test
    public void convertThirdPartyCode() {
        assertEquals("", ErrorCode.convertThirdPartyCode("000000"));
        assertEquals("20000", ErrorCode.convertThirdPartyCode(null));
        assertEquals("20001", ErrorCode.convertThirdPartyCode("THIRD_PARTY_SDK_0001"));
        // A lower-case code is still expected to come back as a five-character code, unlike "E1",
        // which comes back with only a 2 in front.
        assertEquals("20044", ErrorCode.convertThirdPartyCode("third_party_sdk_0002"));
        assertEquals("20045", ErrorCode.convertThirdPartyCode("THIRD_PARTY_SDK_0003"));
        assertEquals("2E1", ErrorCode.convertThirdPartyCode("E1"));
    }
}
