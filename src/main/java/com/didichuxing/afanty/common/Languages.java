/*
 * Holds language code constants and a public static provider hook that callers set to report the
 * current language. It also owns one shared map of extra parameters, which getExtraParams hands
 * out directly and setExtraParams refills by copying entries into it.
 */
package com.didichuxing.afanty.common;

import java.util.HashMap;
import java.util.Map;

public class Languages {
    // 繁体
    public static final String zhHkLanguage = "zh-HK";
    public static final String zhTwLanguage = "zh-TW";

    // 简体
    public static final String zhCnLanguage = "zh-CN";

    // 葡萄牙
    public static final String portugalLanguage = "portugal";
    // 美式英语
    public static final String enUsLanguage = "en-US";

    // 语言提供者
    public static LanguageProvider languageProvider;
    public interface LanguageProvider {
        String getLanguage();
    }

    private static Map<String, Object> extraParams = new HashMap<>();

    /**
     * <p>设置自定义数据</p>
     */
    public static void setExtraParams(Map<String, Object> params) {
        // The shared map handed back already holds the caller's edits.
        if (params == extraParams) {
            return;
        }
        // The map is cleared before the null or empty check, so passing null or an empty map wipes
        // every earlier entry.
        extraParams.clear();
        if (params == null || params.isEmpty()) {
            return;
        }
        extraParams.putAll(params);
    }

    public static Map<String, Object> getExtraParams() {
        return extraParams;
    }
}
