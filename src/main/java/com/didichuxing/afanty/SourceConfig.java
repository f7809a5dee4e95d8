/*
 * Keeps static, process-wide settings: an enabled flag that starts false and a source name that
 * starts as "liaoyuan". Changing the language provider stores the new provider first. It then
 * tears down the floating view, clears the dynamic menu items and reloads the menu, so the rebuilt
 * menu is made after the new provider is in place.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.common.Languages;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

/**
 * 分发源配置.
 */
public class SourceConfig {
    private static boolean enabled = false;
    private static String source = "liaoyuan";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean enable) {
        enabled = enable;
    }

    public static String getSource() {
        return source;
    }

    /**
     * There is no null check, so a null source is stored and later returned as it is.
     */
    public static void setSource(String src) {
        source = src;
    }

    /**
     * <p>设置语言提供者,并重新加载悬浮窗菜单</p>
     */
    public static void setLanguageProvider(Languages.LanguageProvider provider) {
        // 先更新提供者
        Languages.languageProvider = provider;

        // 释放之前的悬浮窗
        FloatingViewApi.uninit();

        // 清除悬浮窗菜单
        FloatingViewState.getInstance().clearDynamicMenuItem();

        // 重新加载动态菜单
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }
}
