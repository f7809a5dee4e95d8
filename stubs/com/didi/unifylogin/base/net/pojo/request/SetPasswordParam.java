// Stand-in for the passport server's set-password request: its fields and a sign over all of them.
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SetPasswordParam {

    public transient Context context;
    public final String token;
    public long uid;
    public String password;
    public int type;
    public String encryptedToken;
    public String plainToken;
    public int role;
    public String appId;
    public String sign;

    public SetPasswordParam(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    public SetPasswordParam setUid(long uid) {
        this.uid = uid;
        return this;
    }

    public SetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public SetPasswordParam setType(int type) {
        this.type = type;
        return this;
    }

    public void setEncryptedToken(String encryptedToken) {
        this.encryptedToken = encryptedToken;
    }

    public void setPlainToken(String plainToken) {
        this.plainToken = plainToken;
    }

    /** Fills the fields every passport request carries: the driver role and the app's id. */
    public void applyDefaults() {
        role = 1;
        appId = context != null ? context.getPackageName() : null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void sign() {
        sign = digest();
    }

    /** SHA-256 over every field (and the context's package), hex. */
    public String digest() {
        String all = token + "|" + uid + "|" + password + "|" + type + "|" + encryptedToken + "|"
                + plainToken + "|" + role + "|" + appId + "|"
                + (context != null ? context.getPackageName() : null);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(all.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
