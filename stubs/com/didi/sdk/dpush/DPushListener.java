// Stand-in for the push channel's receiver of pushed frames.
package com.didi.sdk.dpush;

public interface DPushListener {

    void onPush(int msgType, byte[] data);
}
