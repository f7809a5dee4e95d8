/*
 * Exposes the runtime-found BusinessApi implementation through one process-wide singleton that
 * forwards every call unchanged. The implementation is looked up once, when the singleton is
 * built, and kept in a final field, so a later lookup result is never picked up. Each method first
 * checks that field for null, so when nothing was found the whole API degrades instead of
 * throwing. Void methods then do nothing, boolean queries report false and value methods return
 * null.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.services.ServiceLocator;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * Forwards every call to the looked-up {@link BusinessApi} implementation;
 * calls do nothing (or return null / false) when none is available.
 */
public final class BusinessApiProvider implements BusinessApi {

    /**
     * May be null; every method tests it before use rather than failing at construction time.
     */
    private final BusinessApi delegate;

    /**
     * Private so the only instance is the one built by Holder, which makes the lookup happen
     * exactly once.
     */
    private BusinessApiProvider() {
        delegate = ServiceLocator.load(BusinessApi.class).get();
    }

    /**
     * Reading Holder.INSTANCE triggers Holder's class initialization on first use only, and the
     * JVM runs that initialization once under its own lock, so concurrent first calls all get the
     * same instance without explicit synchronization.
     */
    public static final BusinessApiProvider getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void setConfig(Config config) {
        if (delegate != null) {
            delegate.setConfig(config);
        }
    }

    @Override
    public final Config getConfig() {
        // Callers must handle null here: it means no implementation was found, or the
        // implementation itself returned null.
        return delegate != null ? delegate.getConfig() : null;
    }

    @Override
    public final void stop() {
        // Lifecycle calls such as stop, resume, start and release are forwarded with no state
        // tracking here, so calling them out of order is left to the implementation to handle.
        if (delegate != null) {
            delegate.stop();
        }
    }

    @Override
    public final void resume() {
        if (delegate != null) {
            delegate.resume();
        }
    }

    @Override
    public final void setPaused(boolean paused) {
        if (delegate != null) {
            delegate.setPaused(paused);
        }
    }

    @Override
    public final void refresh() {
        if (delegate != null) {
            delegate.refresh();
        }
    }


    @Override
    public final boolean isActive() {
        // Short-circuit evaluation means the delegate is never touched when absent, so isActive
        // reports false rather than throwing.
        return delegate != null && delegate.isActive();
    }

    @Override
    public final void flush() {
        if (delegate != null) {
            delegate.flush();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        if (delegate != null) {
            delegate.setEnabled(enabled);
        }
    }

    @Override
    public final void clear() {
        if (delegate != null) {
            delegate.clear();
        }
    }


    @Override
    public final boolean isBusy() {
        // A missing implementation reads as not busy, which callers cannot tell apart from an idle
        // one.
        return delegate != null && delegate.isBusy();
    }

    @Override
    public final void registerDpush(DPushListener listener) {
        // Registering without an implementation silently drops the listener; it is not queued for
        // later, since the delegate can never change after construction.
        if (delegate != null) {
            delegate.registerDpush(listener);
        }
    }

    @Override
    public final void unregisterDpush(DPushListener listener) {
        if (delegate != null) {
            delegate.unregisterDpush(listener);
        }
    }

    @Override
    public final void registerHandler(Handler handler) {
        if (delegate != null) {
            delegate.registerHandler(handler);
        }
    }

    @Override
    public final void unregisterHandler(Handler handler) {
        if (delegate != null) {
            delegate.unregisterHandler(handler);
        }
    }

    @Override
    public final void registerCallback(Callback<?> callback) {
        if (delegate != null) {
            delegate.registerCallback(callback);
        }
    }

    @Override
    public final void unregisterCallback(Callback<?> callback) {
        if (delegate != null) {
            delegate.unregisterCallback(callback);
        }
    }


    @Override
    public final void registerTpush(TPushListener listener) {
        if (delegate != null) {
            delegate.registerTpush(listener);
        }
    }

    @Override
    public final void unregisterTpush(TPushListener listener) {
        if (delegate != null) {
            delegate.unregisterTpush(listener);
        }
    }

    @Override
    public final void registerListener(Listener listener) {
        if (delegate != null) {
            delegate.registerListener(listener);
        }
    }

    @Override
    public final void unregisterListener(Listener listener) {
        if (delegate != null) {
            delegate.unregisterListener(listener);
        }
    }

    @Override
    public final void registerReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.registerReceiver(receiver);
        }
    }

    @Override
    public final void unregisterReceiver(BroadcastReceiver receiver) {
        if (delegate != null) {
            delegate.unregisterReceiver(receiver);
        }
    }

    @Override
    public final BigInteger send(MsgType msgType, Message innerMsg) {
        // For example, with no implementation, send(MsgType, msg) returns null instead of a value,
        // so a caller that unboxes or compares the result must check for null first.
        return delegate != null ? delegate.send(msgType, innerMsg) : null;
    }

    @Override
    public final BigInteger send(int bid, Message msg) {
        return delegate != null ? delegate.send(bid, msg) : null;
    }

    @Override
    public final BigInteger send(int bid, BinaryMsg msg) {
        return delegate != null ? delegate.send(bid, msg) : null;
    }

    /**
     * The byte array is passed through as is; this class neither copies nor inspects it.
     */
    @Override
    public final BigInteger send(int bid, byte[] msgBuf) {
        return delegate != null ? delegate.send(bid, msgBuf) : null;
    }

    @Override
    public final void reset() {
        if (delegate != null) {
            delegate.reset();
        }
    }

    @Override
    public final void dispatchCallbacks() {
        if (delegate != null) {
            delegate.dispatchCallbacks();
        }
    }


    @Override
    public final boolean isAvailable() {
        // False both when no implementation exists and when the implementation reports
        // unavailable, so this alone cannot distinguish the two.
        return delegate != null && delegate.isAvailable();
    }


    @Override
    public final void start() {
        if (delegate != null) {
            delegate.start();
        }
    }

    @Override
    public final void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    @Override
    public final void initialize() {
        if (delegate != null) {
            delegate.initialize();
        }
    }


    @Override
    public final void dispatchIntent(Intent intent) {
        if (delegate != null) {
            delegate.dispatchIntent(intent);
        }
    }

    @Override
    public final void setTag(String tag) {
        if (delegate != null) {
            delegate.setTag(tag);
        }
    }

    @Override
    public final String resolve(Context context, String log) {
        // Returns null when no implementation exists, not the input log string unchanged.
        return delegate != null ? delegate.resolve(context, log) : null;
    }


    /**
     * Nested holder class whose static field is initialized only when getInstance first reads it,
     * giving lazy creation of the singleton.
     */
    private static final class Holder {

        static final BusinessApiProvider INSTANCE = new BusinessApiProvider();

    }

}
