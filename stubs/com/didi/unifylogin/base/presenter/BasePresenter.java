// Stand-in for the sign-in SDK's presenter base: the view, the context, the login token and the password the user entered before.
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import com.didi.unifylogin.store.LoginStore;

public abstract class BasePresenter<V> {

    protected final V view;
    protected final Context context;
    private final PasswordInfo passwordInfo = new PasswordInfo();

    public BasePresenter(V view, Context context) {
        this.view = view;
        this.context = context;
    }

    protected String getToken() {
        return LoginStore.getInstance().getToken();
    }

    /** The current password, filled in by the sign-in page before the presenter is asked. */
    public PasswordInfo getPasswordInfo() {
        return passwordInfo;
    }

    public static class PasswordInfo {
        private String password;

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }
    }
}
