/*
 * Declares the contract for a messaging service whose implementation is not bound at compile time
 * but found at runtime, as the service-interface annotation marks it for lookup. Callers pair each
 * register method with an unregister method of the same parameter type for six kinds of observers,
 * and drive the service through lifecycle calls, state queries and four send overloads. No call
 * order is declared here, so any sequence rules belong to the implementation.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.services.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * Service interface whose implementation is looked up at runtime.
 */
@ServiceInterface
public interface BusinessApi {

    void unregisterCallback(Callback<?> callback);

    void unregisterDpush(DPushListener listener);

    void unregisterTpush(TPushListener listener);

    void unregisterListener(Listener listener);

    void registerListener(Listener listener);

    void unregisterHandler(Handler handler);

    void registerCallback(Callback<?> callback);

    void registerDpush(DPushListener listener);

    void registerTpush(TPushListener listener);

    void registerHandler(Handler handler);

    void registerReceiver(BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    void setConfig(Config config);
    
    
    Config getConfig();

    void resume();

    void stop();

    void setPaused(boolean paused);

    void refresh();

    void start();

    void flush();
    
    
    void setEnabled(boolean enabled);
    
    boolean isAvailable();

    boolean isActive();

    boolean isBusy();
    
    void dispatchCallbacks();

    
    void clear();
    
    String resolve(Context context, String log);

    /**
     * Each send overload returns a BigInteger whose meaning the implementation defines; through
     * the provider it may also be null.
     */
    BigInteger send(MsgType msgType, Message innerMsg);

    BigInteger send(int bid, Message msg);

    BigInteger send(int bid, BinaryMsg msg);
    
    /**
     * Takes raw bytes, leaving encoding to the caller, unlike the Message and BinaryMsg overloads.
     */
    BigInteger send(int bid, byte[] msgBuf);

    void reset();

    void release();

    void initialize();

    void dispatchIntent(Intent intent);

    void setTag(String tag);

    /**
     * Interface fields are implicitly public static final, so these are compile-time constants
     * inlined into callers. They fall into a low group and a 2000-range group, and no meaning is
     * given for either here.
     */
    interface Code {
        int CODE_0 = 0;
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_13 = 13;
        int CODE_22 = 22;
        int CODE_35 = 35;
        int CODE_54 = 54;
        int CODE_111 = 111;
        int CODE_114 = 114;
        int CODE_202 = 202;
        int CODE_301 = 301;
        int CODE_303 = 303;

        int CODE_2000 = 2000;
        int CODE_2001 = 2001;
        int CODE_2002 = 2002;
        int CODE_2050 = 2050;
        int CODE_2051 = 2051;
        int CODE_2060 = 2060;
        int CODE_2070 = 2070;
        int CODE_2071 = 2071;
        int CODE_2072 = 2072;
        int CODE_2073 = 2073;
        int CODE_2074 = 2074;
        int CODE_2075 = 2075;
        int CODE_2076 = 2076;
        int CODE_2089 = 2089;
    }
    
}
