/*
 * Static facade over the login SDK, forwarding calls to LoginFacade, LoginStore, LoginCacheUtil
 * and the SDK's login activity class. Through these it starts login screens, reads and sets login
 * state and credentials, and changes phone or password. Methods that open screens or update phone
 * or password pass their context through resolveContext, so a null context is replaced by
 * PassportManager's provider context. logout and launchLoginMode hand their context over
 * unchanged.
 */
package com.didi.sdk.foundation.passport.sdk.hundredthirtysevenvkjznug;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.unifylogin.api.LoginFacade;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.utils.LoginCacheUtil;

/**
 * 类描述: sdk跳转，刷新登录态，取登录状态
 */
public class LoginSdkHelper {

    /**
     * 拉起登陆页
     */
    public static void launchLoginActivity(Context context) {
        // A SecurityException from starting the login page is logged and swallowed, so the caller
        // cannot tell the page did not open.
        try {
            LoginFacade.getLoginAction().startLogin(resolveContext(context));
        } catch (SecurityException e) {
            PassportManager.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * 拉起登陆页(指定登陆模式)
     */
    public static void startLoginActivityWithMode(Context context, int mode) {
        try {
            LoginFacade.getLoginAction().startLoginWithMode(resolveContext(context), mode);
        } catch (SecurityException e) {
            PassportManager.Companion.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * 打开登陆
     */
    public static void openLogin(Context context) {
        // Unlike the two methods above, this catches nothing, so any exception reaches the caller.
        LoginFacade.getLoginAction().openLogin(resolveContext(context));
    }

    /**
     * 刷新登陆态
     */
    public static void refreshLoginState() {
        LoginStore.getInstance().refresh();
    }

    /**
     * 获取登陆态
     */
    public static int getLoginType() {
        return LoginFacade.getLoginInfo().getLoginType();
    }

    /**
     * 判断是否登陆
     */
    public static boolean isLoggedIn() {
        return LoginFacade.getLoginInfo().isLoggedIn();
    }

    /**
     * 设置手机号
     */
    public static void setPhoneNumber(String phoneNum) {
        // Any exception from setPhone is logged at info level with the phone number in the
        // message, then dropped.
        try {
            LoginFacade.getLoginInfo().setPhone(phoneNum);
        } catch (Exception e) {
            PassportManager.Companion.getLogger().info("handleRegisterFromPassenger set phone fail, phone:" + phoneNum);
        }
    }

    /**
     * This and the next three setters write the given value straight into LoginStore with no
     * checks.
     */
    public static void setLoginType(int loginType) {
        LoginStore.getInstance().setLoginType(loginType);
    }

    public static void setSessionKey(String key) {
        LoginStore.getInstance().setSessionKey(key);
    }

    public static void setAccessToken(String token) {
        LoginStore.getInstance().setAccessToken(token);
    }

    public static void setDriverId(long driverId) {
        LoginStore.getInstance().setUid(driverId);
    }

    /**
     * 清除缓存
     */
    public static void clearCache() {
        LoginCacheUtil.clearCache();
    }

    /**
     * 获取登陆activity名称
     *
     * @return activity name
     */
    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    /**
     * 更换手机号
     */
    public static void updatePhoneNumber(Context context, final LoginCallback callback) {
        PassportManager.Companion.getLogger().info("start update phone number!");
        // Only success is forwarded, passing on the Activity the SDK reports. onFail is empty, so
        // a failed update never reaches the callback, and a null callback is allowed.
        LoginFacade.getLoginAction().updatePhone(resolveContext(context), new LoginListeners.UpdatePhoneListener() {
            @Override
            public void onSuccess(Activity act) {
                PassportManager.Companion.getLogger().info("driver login sdk update phone number success!");
                if (null != callback) {
                    callback.onSuccess(act);
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    /**
     * 更新密码
     */
    public static void updatePassword(Context context, final LoginCallback callback) {
        PassportManager.Companion.getLogger().info("start update password!");
        // Same pattern as updatePhoneNumber: the callback runs only on success, and failures are
        // silently ignored.
        LoginFacade.getLoginAction().updatePassword(resolveContext(context), new LoginListeners.UpdatePasswordListener() {
            @Override
            public void onSuccess(Activity act) {
                PassportManager.Companion.getLogger().info("driver login sdk update password success!");
                if (null != callback) {
                    callback.onSuccess(act);
                }
            }

            @Override
            public void onFail() {

            }
        });
    }

    public static void setCurrentPhone(String phoneStr) {
        // A null or empty phone is ignored, which leaves the configured current phone unchanged.
        if (!TextUtils.isEmpty(phoneStr)) {
            LoginFacade.getLoginConfig().setCurrentPhone(phoneStr);
        }
    }

    public static void logout(Context context) {
        LoginFacade.getLoginManager().logout(context);
    }

    public static boolean checkLoginMode(int mode) {
        return LoginFacade.getLoginInfo().checkLoginMode(mode);
    }

    public static void addLoginStateListener(LoginListeners.LoginStateListener callback) {
        LoginFacade.getLoginManager().addLoginListener(callback);
    }

    /**
     * The context is passed unchanged here, so a null context is not replaced by the provider's.
     */
    public static void launchLoginMode(Context context, int mode) {
        LoginFacade.getLoginAction().launchLoginMode(context, mode);
    }


    /**
     * Returns the given context, or the context provider's when the argument is null.
     */
    private static Context resolveContext(Context context) {
        return context != null ? context : PassportManager.Companion.getContextProvider().getContext();
    }

    /**
     * Called only from the success paths of updatePhoneNumber and updatePassword.
     */
    public interface LoginCallback {
        void onSuccess(Activity activity);
    }
}
