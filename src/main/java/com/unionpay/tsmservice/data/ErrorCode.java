/*
 * Holds string constants for result and error codes, plus two static converters that turn raw
 * codes from a third-party SDK or from the service into this library's error codes. Each converter
 * checks its input in a fixed order. Empty input comes first, then the success code, which maps to
 * an empty string, then exact matches. Anything unmatched gets a one-digit prefix. The class keeps
 * no state, and every member is static.
 */
package com.unionpay.tsmservice.data;

import android.text.TextUtils;

public class ErrorCode {
    /**
     * Four-digit and short codes; the numbering jumps from 0036 to 0040, and code0045 is also one
     * of the inputs convertServiceCode matches.
     */
    public static final String code0 = "0";
    public static final String code0000 = "0000";
    public static final String code0001 = "0001";
    public static final String code0002 = "0002";
    public static final String code0003 = "0003";
    public static final String code0004 = "0004";
    public static final String code0005 = "0005";
    public static final String code0006 = "0006";
    public static final String code0007 = "0007";
    public static final String code0008 = "0008";
    public static final String code0009 = "0009";
    public static final String code0010 = "0010";
    public static final String code0011 = "0011";
    public static final String code0012 = "0012";
    public static final String code0013 = "0013";
    public static final String code0014 = "0014";
    public static final String code0015 = "0015";
    public static final String code0016 = "0016";
    public static final String code0017 = "0017";
    public static final String code0018 = "0018";
    public static final String code0019 = "0019";
    public static final String code0020 = "0020";
    public static final String code0021 = "0021";
    public static final String code0022 = "0022";
    public static final String code0023 = "0023";
    public static final String code0024 = "0024";
    public static final String code0025 = "0025";
    public static final String code0026 = "0026";
    public static final String code0027 = "0027";
    public static final String code0028 = "0028";
    public static final String code0029 = "0029";
    public static final String code0030 = "0030";
    public static final String code0031 = "0031";
    public static final String code0032 = "0032";
    public static final String code0033 = "0033";
    public static final String code0034 = "0034";
    public static final String code0035 = "0035";
    public static final String code0036 = "0036";
    public static final String code0040 = "0040";
    public static final String code0041 = "0041";
    public static final String code0042 = "0042";
    public static final String code0043 = "0043";
    public static final String code0044 = "0044";
    public static final String code0045 = "0045";
    public static final String code0046 = "0046";
    public static final String code0047 = "0047";
    public static final String code0048 = "0048";
    public static final String code0049 = "0049";
    public static final String code0050 = "0050";
    public static final String code0051 = "0051";
    public static final String code0052 = "0052";
    public static final String code0053 = "0053";
    public static final String code0054 = "0054";
    public static final String code0055 = "0055";
    public static final String code0056 = "0056";
    public static final String code1 = "1";
    /**
     * ResultDispatcher compares errorCode with the literal "10000", the same value held here, to
     * decide success.
     */
    public static final String code10000 = "10000";
    public static final String code10001 = "10001";
    public static final String code10002 = "10002";
    public static final String code10003 = "10003";
    public static final String code10004 = "10004";
    public static final String code10053 = "10053";
    public static final String code10054 = "10054";
    public static final String code10055 = "10055";
    public static final String code10056 = "10056";
    public static final String code10057 = "10057";
    public static final String code10058 = "10058";
    public static final String code10059 = "10059";
    public static final String code10060 = "10060";
    public static final String code10061 = "10061";
    public static final String code1003 = "1003";
    public static final String code2 = "2";
    public static final String code3 = "3";
    public static final String code4 = "4";
    /**
     * Raw service codes that convertServiceCode compares against, listed in no numeric order;
     * several share values with the code constants above, e.g. serviceCode10002 and code10002 are
     * both "10002", so either name compares equal.
     */
    public static final String serviceCode10014 = "10014";
    public static final String serviceCode10002 = "10002";
    public static final String serviceCode10041 = "10041";
    public static final String serviceCode10021 = "10021";
    public static final String serviceCode10031 = "10031";
    public static final String serviceCode10007 = "10007";
    public static final String serviceCode10016 = "10016";
    public static final String serviceCode10043 = "10043";
    public static final String serviceCode10032 = "10032";
    public static final String serviceCode10040 = "10040";
    public static final String serviceCode10044 = "10044";
    public static final String serviceCode10037 = "10037";
    public static final String serviceCode10048 = "10048";
    public static final String serviceCode10006 = "10006";
    public static final String serviceCode10003 = "10003";
    public static final String serviceCode10035 = "10035";
    public static final String serviceCode10047 = "10047";
    public static final String serviceCode10008 = "10008";
    public static final String serviceCode10033 = "10033";
    public static final String serviceCode10023 = "10023";
    public static final String serviceCode10001 = "10001";
    public static final String serviceCode10030 = "10030";
    public static final String serviceCode10012 = "10012";
    public static final String serviceCode10010 = "10010";
    public static final String serviceCode10049 = "10049";
    public static final String serviceCode10017 = "10017";
    public static final String serviceCode10022 = "10022";
    public static final String serviceCode10038 = "10038";
    public static final String serviceCode10009 = "10009";
    public static final String serviceCode10027 = "10027";
    public static final String serviceCode10024 = "10024";
    public static final String serviceCode10052 = "10052";
    public static final String serviceCode10039 = "10039";
    public static final String serviceCode10015 = "10015";
    public static final String serviceCode10050 = "10050";
    public static final String serviceCode10036 = "10036";
    public static final String serviceCode10042 = "10042";
    public static final String serviceCode10028 = "10028";
    public static final String serviceCode10029 = "10029";
    public static final String serviceCode10034 = "10034";
    public static final String serviceCode10004 = "10004";
    public static final String serviceCode10000 = "10000";
    public static final String serviceCode10005 = "10005";
    public static final String serviceCode10013 = "10013";
    public static final String serviceCode10020 = "10020";
    public static final String serviceCode10011 = "10011";
    public static final String serviceCode10025 = "10025";
    public static final String serviceCode10019 = "10019";
    public static final String serviceCode10026 = "10026";
    public static final String serviceCode10018 = "10018";

    // Maps a third-party SDK result code to a "2"-prefixed error code; "" means success.
    public static String convertThirdPartyCode(String str) {
        // Null or empty input yields "20000", so a missing third-party code is reported as an
        // error rather than as the empty success value.
        if (TextUtils.isEmpty(str)) {
            return "20000";
        }
        // Matching in this method is case-insensitive, unlike convertServiceCode, so "000000" in
        // any letter case returns the empty success value.
        if ("000000".equalsIgnoreCase(str)) {
            return "";
        }
        // Only these three named codes map to fixed values; 0002 and 0003 go to 20044 and 20045
        // rather than following the 2000N pattern of 0001.
        if ("THIRD_PARTY_SDK_0001".equalsIgnoreCase(str)) {
            return "20001";
        }
        if ("THIRD_PARTY_SDK_0002".equalsIgnoreCase(str)) {
            return "20044";
        }
        if ("THIRD_PARTY_SDK_0003".equalsIgnoreCase(str)) {
            return "20045";
        }
        // Any other code gets a leading "2" with its letter case kept, e.g. "1234" becomes
        // "21234".
        return "2".concat(str);
    }

    // Maps a service result code to an error code; unmapped codes get a "1" prefix, "" means success.
    public static String convertServiceCode(String str) {
        // Null or empty yields "00000", which differs from the empty string returned for the
        // success code "0000".
        if (TextUtils.isEmpty(str)) {
            return "00000";
        }
        // Every check here uses case-sensitive equals on exact strings, so a code with surrounding
        // spaces misses all branches and falls through to the prefix rule.
        if (code0000.equals(str)) {
            return "";
        }
        // Four service codes, 10001, 10004, 10010 and 10016, all collapse to "00001" across
        // separate branches, so the mapping cannot be reversed.
        if (serviceCode10001.equals(str)) {
            return "00001";
        }
        if (serviceCode10017.equals(str)) {
            return "00004";
        }
        if (serviceCode10019.equals(str)) {
            return "00005";
        }
        if (serviceCode10022.equals(str)) {
            return "00006";
        }
        if (serviceCode10023.equals(str)) {
            return "00007";
        }
        if (serviceCode10018.equals(str)) {
            return "00008";
        }
        if (serviceCode10024.equals(str)) {
            return "00009";
        }
        if (serviceCode10021.equals(str)) {
            return "00010";
        }
        if (serviceCode10020.equals(str)) {
            return "00011";
        }
        if (serviceCode10028.equals(str)) {
            return "00012";
        }
        if (serviceCode10004.equals(str)) {
            return "00001";
        }
        if (serviceCode10010.equals(str)) {
            return "00001";
        }
        if (serviceCode10016.equals(str)) {
            return "00001";
        }
        // From here on the targets do not follow source order, e.g. 10027 gives "00033" while
        // 10029 gives "00023", so check each pair rather than assume a pattern.
        if (serviceCode10027.equals(str)) {
            return "00033";
        }
        if (serviceCode10029.equals(str)) {
            return "00023";
        }
        if (serviceCode10030.equals(str)) {
            return "00024";
        }
        if (serviceCode10031.equals(str)) {
            return "00035";
        }
        if (serviceCode10032.equals(str)) {
            return "00025";
        }
        if (serviceCode10033.equals(str)) {
            return "00034";
        }
        if (serviceCode10034.equals(str)) {
            return "00029";
        }
        if (serviceCode10035.equals(str)) {
            return "00030";
        }
        if (serviceCode10036.equals(str)) {
            return "00032";
        }
        if (serviceCode10037.equals(str)) {
            return "00026";
        }
        if (serviceCode10038.equals(str)) {
            return "00027";
        }
        if (serviceCode10039.equals(str)) {
            return "00028";
        }
        if (serviceCode10040.equals(str)) {
            return "00036";
        }
        if (serviceCode10042.equals(str)) {
            return "00054";
        }
        // This branch tests the four-digit code0045 ("0045"), not a 1004x service code, and yields
        // "00046".
        if (code0045.equals(str)) {
            return "00046";
        }
        if (serviceCode10052.equals(str)) {
            return "00053";
        }
        // 10048 and 10047 keep their last two digits, but neighbours such as 10049 map to "00051",
        // so the trailing digits are no rule.
        if (serviceCode10048.equals(str)) {
            return "00048";
        }
        // "10046" and "10051" are matched as literals because no named constant in this class
        // holds them.
        if ("10046".equals(str)) {
            return "00049";
        }
        if (serviceCode10047.equals(str)) {
            return "00047";
        }
        if (serviceCode10049.equals(str)) {
            return "00051";
        }
        if (serviceCode10050.equals(str)) {
            return "00052";
        }
        if ("10051".equals(str)) {
            return "00050";
        }
        // Unmatched codes get a leading "1", e.g. "10002" becomes "110002", and "10000" becomes
        // "110000" because no branch handles it.
        return "1".concat(str);
    }
}
