/*
 * Builds a set-password request for the user whose uid UserInfoHolder holds, signs it and sends it
 * through UserModel. The new password is always encrypted. The value from getPasswordInfo() is
 * encrypted or sent plain depending on ApiConfig. A response with errno zero closes the view with
 * an OK result.
 */
package com.didi.unifylogin.presenter;

import android.app.Activity;
import android.content.Context;

import com.didi.unifylogin.api.ApiConfig;
import com.didi.unifylogin.base.model.UserModel;
import com.didi.unifylogin.base.net.pojo.request.SetPasswordParam;
import com.didi.unifylogin.base.net.pojo.response.BaseResponse;
import com.didi.unifylogin.base.presenter.BasePresenter;
import com.didi.unifylogin.presenter.ability.ISetPasswordPresenter;
import com.didi.unifylogin.store.UserInfoHolder;
import com.didi.unifylogin.utils.PasswordUtils;
import com.didi.unifylogin.utils.callback.ViewCallback;
import com.didi.unifylogin.view.ability.SetPasswordView;

public class SetPasswordPresenter extends BasePresenter<SetPasswordView> implements ISetPasswordPresenter {

    public SetPasswordPresenter(final SetPasswordView view, Context context) {
        super(view, context);
    }

    @Override
    public void setPassword(String password) {
        view.clearError(null);
        SetPasswordParam param = new SetPasswordParam(context, getToken())
                .setUid(UserInfoHolder.getInstance().getUid())
                .setPassword(PasswordUtils.encrypt(context, password))
                .setType(1);

        // The value from getPasswordInfo() goes into one of two token fields, encrypted when
        // ApiConfig enables encryption and plain otherwise.
        if (ApiConfig.isEncryptEnabled()) {
            param.setEncryptedToken(PasswordUtils.encrypt(context, getPasswordInfo().getPassword()));
        } else {
            param.setPlainToken(getPasswordInfo().getPassword());
        }
        // Defaults and context are applied before sign(), so signing runs on the completed
        // parameter object.
        param.applyDefaults();
        param.setContext(context);
        param.sign();
        UserModel.getInstance(context).setPassword(
                param,
                new ViewCallback<BaseResponse>(view) {

                    @Override
                    protected boolean onResponse(BaseResponse data) {
                        // Only errno zero counts as success. Any other value returns false and the
                        // view is not finished.
                        if (data.errno == 0) {
                            SetPasswordPresenter.this.view.finishWithResult(Activity.RESULT_OK);
                            return true;
                        }
                        return false;
                    }
                }
        );
    }
}
