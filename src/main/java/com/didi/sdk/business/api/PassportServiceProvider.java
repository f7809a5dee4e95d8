/*
 * A singleton that looks up the signed-in driver's uid, ticket and phone in LoginFacade's login
 * info, with nothing cached between calls.
 */
package com.didi.sdk.business.api;

import com.didi.unifylogin.api.LoginFacade;

/**
 * The signed-in driver's credentials, read from the sign-in SDK at each call.
 */
public final class PassportServiceProvider {
    private static final PassportServiceProvider INSTANCE = new PassportServiceProvider();

    private PassportServiceProvider() {
    }

    public static PassportServiceProvider get() {
        return INSTANCE;
    }

    public String getUid() {
        // The uid goes through String.valueOf so that it comes back as text.
        return String.valueOf(LoginFacade.getLoginInfo().getUid());
    }

    public String getTicket() {
        // The ticket handed out is the login token.
        return LoginFacade.getLoginInfo().getToken();
    }

    public String getPhone() {
        return LoginFacade.getLoginInfo().getPhone();
    }
}
