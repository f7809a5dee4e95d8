// Stand-in for the sign-in SDK's set-password presenter contract.
package com.didi.unifylogin.presenter.ability;

public interface ISetPasswordPresenter {
    void setPassword(String password);
}
