// Stand-in for the security SDK's credential callback: the app answers the signed-in user's data.
package com.didi.security.wireless.adapter;

public interface CredentialCallback {

    String getUid();

    String getTicket();

    String getPhone();

    void onInit(int code);
}
