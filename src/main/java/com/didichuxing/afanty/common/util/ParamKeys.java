/*
 * Collects string constants for the log tag, short field keys, a file provider authority suffix
 * and a charset name; the class holds only these constants and no logic.
 */
package com.didichuxing.afanty.common.util;

// 本工具用来定义 常用字段名
public class ParamKeys {

    // 日志标签
    public static final String logTag = "omegasdk";

    // 请求id
    public static final String requestId = "rid";
    public static final String bKey = "b";

    // App 信息
    public static final String appVersion = "av";
    public static final String appName = "an";
    public static final String appVersionName = "avn";
    public static final String pccKey = "pcc";

    // 操作系统信息
    public static final String osVersion = "ov";
    public static final String osType = "ot";
    public static final String osVersionName = "ovn";

    // 一些业务线 id 信息
    public static final String businessId = "businessId";
    public static final String navKey = "nav";
    public static final String logcatKey = "logcat";
    public static final String screenshotsKey = "screenshots";
    public static final String huiduid = "huiduid";
    public static final String messageId = "msgid";
    public static final String orderId = "oid";
    public static final String sequence = "seq";
    public static final String fileSequenceKey = "f_seq";
    public static final String smiId = "smi";
    public static final String customInfoKey = "custom_info";
    // 订单信息
    public static final String orderIdKey = "oid";

    // 用户信息
    public static final String uidKey = "uid";
    public static final String countryCode = "ccc";

    // 请求信息
    public static final String sessionKey = "ss";
    public static final String cityIdKey = "cityId";

    // 设备信息
    public static final String networkType = "nt";
    public static final String deviceKey = "mi";
    public static final String carrierKey = "carrier";
    public static final String model = "m";
    public static final String platform = "pt";

    public static final String imsiKey = "imsi";
    public static final String languageKey = "lang";

    public static final String serialId = "si";

    public static final String isDebugKey = "isDebug";

    /**
     * It starts with a dot, so on its own it is only the tail of an authority and needs a prefix.
     */
    public static final String fileProviderAuthority = ".mas.feedback.fileProvider";

    // 用于编码的字符
    public static final String utf8Charset = "UTF-8";


}
