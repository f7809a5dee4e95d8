package com.sdk.address.fastframe;

import android.content.Context;

/**
 * The host's context as the address pages see it.
 */
public class AddressHostContext {
    private final Context context;

    public AddressHostContext(Context context) {
        this.context = context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
