// Stand-in for the sign-in SDK's listener types.
package com.didi.unifylogin.listener;

import android.app.Activity;

public class LoginListeners {

    public interface UpdatePhoneListener {
        void onSuccess(Activity activity);

        void onFail();
    }

    public interface UpdatePasswordListener {
        void onSuccess(Activity activity);

        void onFail();
    }

    public interface LoginStateListener {
        void onStateChanged(boolean loggedIn);
    }
}
