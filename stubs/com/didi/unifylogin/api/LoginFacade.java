// Stand-in for the sign-in SDK's facade: its action/info/config/manager doors are one object over LoginStore.
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.store.LoginStore;

import java.util.ArrayList;
import java.util.List;

public class LoginFacade {

    private static final LoginFacade INSTANCE = new LoginFacade();

    /** The mode of the last login started with a mode; -1 before any. */
    public int lastMode = -1;
    public LoginListeners.UpdatePhoneListener pendingPhoneListener;
    public LoginListeners.UpdatePasswordListener pendingPasswordListener;
    public String currentPhone;
    public final List<LoginListeners.LoginStateListener> loginListeners = new ArrayList<>();

    public static LoginFacade getLoginAction() {
        return INSTANCE;
    }

    public static LoginFacade getLoginInfo() {
        return INSTANCE;
    }

    public static LoginFacade getLoginConfig() {
        return INSTANCE;
    }

    public static LoginFacade getLoginManager() {
        return INSTANCE;
    }

    // login action

    public void startLogin(Context context) {
        context.startActivity(loginIntent(context));
    }

    public void openLogin(Context context) {
        context.startActivity(loginIntent(context));
    }

    public void startLoginWithMode(Context context, int mode) {
        lastMode = mode;
        context.startActivity(loginIntent(context));
    }

    public void launchLoginMode(Context context, int mode) {
        lastMode = mode;
        context.startActivity(loginIntent(context));
    }

    public void updatePhone(Context context, LoginListeners.UpdatePhoneListener listener) {
        pendingPhoneListener = listener;
    }

    public void updatePassword(Context context, LoginListeners.UpdatePasswordListener listener) {
        pendingPasswordListener = listener;
    }

    private static Intent loginIntent(Context context) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    // login info

    public String getToken() {
        return LoginStore.getInstance().getToken();
    }

    public long getUid() {
        return LoginStore.getInstance().getUid();
    }

    public String getPhone() {
        return LoginStore.getInstance().getPhone();
    }

    public int getLoginType() {
        return LoginStore.getInstance().getLoginType();
    }

    public boolean isLoggedIn() {
        String token = getToken();
        return token != null && !token.isEmpty();
    }

    public void setPhone(String phone) {
        LoginStore.getInstance().setPhone(phone);
    }

    public boolean checkLoginMode(int mode) {
        return mode == lastMode;
    }

    // login config

    public void setCurrentPhone(String phone) {
        currentPhone = phone;
    }

    // login manager

    public void addLoginListener(LoginListeners.LoginStateListener listener) {
        loginListeners.add(listener);
    }

    public void logout(Context context) {
        LoginStore.getInstance().clear();
        for (LoginListeners.LoginStateListener listener : new ArrayList<>(loginListeners)) {
            listener.onStateChanged(false);
        }
    }
}
