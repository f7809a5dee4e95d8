package com.sdk.poibase;

/**
 * What a page hands to the address requests: the signed-in user is read through the callback.
 */
public class PoiSelectParam {
    public UserInfoCallback getUserInfoCallback;

    public interface UserInfoCallback {
        String getUid();
    }
}
