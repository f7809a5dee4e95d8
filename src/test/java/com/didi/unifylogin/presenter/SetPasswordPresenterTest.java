/*
 * Tests the set-password presenter against the login store's uid and token. The test class is also
 * the view, and each result code the presenter finishes with is added to results, so a failed
 * request adds nothing. The service behind the presenter keeps each password it accepts. The
 * sequence shows that the held password is accepted with encryption on or off, while a wrong one
 * is refused.
 */
package com.didi.unifylogin.presenter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.didi.unifylogin.api.ApiConfig;
import com.didi.unifylogin.store.LoginStore;
import com.didi.unifylogin.view.ability.SetPasswordView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordPresenterTest implements SetPasswordView {

    private final List<Integer> results = new ArrayList<>();

    @Override
    public void clearError(String message) {
    }

    @Override
    public void finishWithResult(int resultCode) {
        results.add(resultCode);
    }

    @After
    public void tearDown() {
        // Restores encryption even if an assertion fails while it is switched off.
        ApiConfig.setEncryptEnabled(true);
    }

    /**
     * Builds a new presenter for each attempt. The old password goes into its password info, and
     * then the new password is submitted.
     */
    private void setPassword(String old, String password) {
        Context context = RuntimeEnvironment.getApplication();
        SetPasswordPresenter presenter = new SetPasswordPresenter(this, context);
        presenter.getPasswordInfo().setPassword(old);
        presenter.setPassword(password);
    }

    @Test
    public void serverAcceptsOnlyTheKeptOldPassword() {
        LoginStore.getInstance().setUid(4711L);
        LoginStore.getInstance().setAccessToken("tok");

        setPassword(null, "first");
        assertEquals(1, results.size());
        assertEquals(Activity.RESULT_OK, (int) results.get(0));

        setPassword("wrong", "second");
        // A wrong old password adds no result, so the count stays at 1.
        assertEquals(1, results.size());

        // the old password goes plain when the host turns encryption off
        ApiConfig.setEncryptEnabled(false);
        setPassword("first", "second");
        assertEquals(2, results.size());
        ApiConfig.setEncryptEnabled(true);
        // With encryption on again, "second" is the password held now and is accepted.
        setPassword("second", "third");
        assertEquals(3, results.size());
    }
}
