// Stand-in for the sign-in SDK's user-info holder: reads the uid from LoginStore.
package com.didi.unifylogin.store;

public class UserInfoHolder {

    private static final UserInfoHolder INSTANCE = new UserInfoHolder();

    public static UserInfoHolder getInstance() {
        return INSTANCE;
    }

    public long getUid() {
        return LoginStore.getInstance().getUid();
    }
}
