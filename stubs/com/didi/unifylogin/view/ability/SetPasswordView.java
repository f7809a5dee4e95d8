// Stand-in for the sign-in SDK's set-password page contract (the page that creates the presenter hands it in).
package com.didi.unifylogin.view.ability;

public interface SetPasswordView {
    void clearError(String message);

    void finishWithResult(int resultCode);
}
