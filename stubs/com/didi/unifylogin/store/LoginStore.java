// Stand-in for the sign-in SDK's login store: keeps token, uid, login type, session key and phone.
package com.didi.unifylogin.store;

public class LoginStore {

    private static final LoginStore INSTANCE = new LoginStore();

    private String token;
    private long uid;
    private int loginType;
    private String sessionKey;
    private String phone;

    public static LoginStore getInstance() {
        return INSTANCE;
    }

    /** The state is kept in memory only: there is nothing to reload. */
    public void refresh() {
    }

    public void setAccessToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public long getUid() {
        return uid;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPhone() {
        return phone;
    }

    /** Forgets the whole login state. */
    public void clear() {
        token = null;
        uid = 0;
        loginType = 0;
        sessionKey = null;
        phone = null;
    }
}
