// Stand-in for the passport server's set-password call: checks the sign and the old password, keeps uid -> password.
package com.didi.unifylogin.base.model;

import android.content.Context;

import com.didi.unifylogin.api.ApiConfig;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.utils.PasswordUtils;
import com.didi.unifylogin.utils.callback.ViewCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserModel {

    public static final int ERRNO_BAD_SIGN = 40001;
    public static final int ERRNO_WRONG_PASSWORD = 41002;

    /** uid -> the (encrypted) password the server keeps. */
    private static final Map<Long, String> passwords = new ConcurrentHashMap<>();

    private final Context context;

    private UserModel(Context context) {
        this.context = context;
    }

    public static UserModel getInstance(Context context) {
        return new UserModel(context);
    }

    /**
     * A uid without a kept password takes any old password; otherwise the old one must match, read
     * encrypted or plain as ApiConfig says.
     */
    public void setPassword(SetPasswordParam param, ViewCallback<BaseResponse> callback) {
        BaseResponse response = new BaseResponse();
        if (param.sign == null || !param.sign.equals(param.digest())) {
            response.errno = ERRNO_BAD_SIGN;
        } else {
            String kept = passwords.get(param.uid);
            String old = ApiConfig.isEncryptEnabled()
                    ? param.encryptedToken : PasswordUtils.encrypt(context, param.plainToken);
            if (kept != null && !kept.equals(old)) {
                response.errno = ERRNO_WRONG_PASSWORD;
            } else {
                passwords.put(param.uid, param.password);
            }
        }
        callback.onSuccess(response);
    }
}
