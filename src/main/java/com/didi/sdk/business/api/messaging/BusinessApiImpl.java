/*
 * Routes pushed messages to registered receivers and sends outgoing frames through DPushManager.
 * Each kind of registration lives in its own copy-on-write list, so a delivery loop walks a
 * snapshot and is not disturbed when a registration is added or removed mid-delivery. Intents pass
 * through one concurrent queue: dispatchIntent enqueues, and flush drains it, unless
 * setPaused(true) holds intents until resume. The flags are independent: initialize, release and
 * setEnabled drive isAvailable, while start, stop and the pause drive isActive. Of these flags,
 * only the pause is read on the delivery path, by dispatchIntent.
 */
package com.didi.sdk.business.api.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.dpush.DPushManager;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.squareup.wire.Message;

import org.json.JSONObject;

import java.math.BigInteger;
import java.util.List;
import java.util.Queue;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The messaging channel (listed in META-INF/services for BusinessApiProvider). Pushed messages
 * arrive as intents (extras {@link #EXTRA_TYPE}, {@link #EXTRA_TEXT}, {@link #EXTRA_DATA}), wait
 * in a queue and go to the registrations of their type; frames are sent on the push channel.
 */
public final class BusinessApiImpl implements BusinessApi {

    /** int: the message type. */
    public static final String EXTRA_TYPE = "type";
    /** String: the message text (JSON for Callbacks). */
    public static final String EXTRA_TEXT = "text";
    /** byte[]: the raw push frame, for DPushListeners. */
    public static final String EXTRA_DATA = "data";

    private static final String TAG = "BusinessApi";

    /**
     * Holds handlers registered by callers together with those loaded by loadHandlers;
     * loadedHandlers remembers the loaded ones so that a reload can take out just those.
     */
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();
    private final List<MessageHandler> loadedHandlers = new CopyOnWriteArrayList<>();
    private final List<Callback<?>> callbacks = new CopyOnWriteArrayList<>();
    private final List<DPushListener> dpushListeners = new CopyOnWriteArrayList<>();
    private final List<TPushListener> tpushListeners = new CopyOnWriteArrayList<>();
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private final List<BroadcastReceiver> receivers = new CopyOnWriteArrayList<>();
    /**
     * Intents waiting for flush. Each poll hands an intent to exactly one drainer, so dispatch and
     * flush may run on different threads.
     */
    private final Queue<Intent> queue = new ConcurrentLinkedQueue<>();

    private volatile Config config;
    /**
     * This is the log tag for delivery failures and for resolve; setTag replaces the TAG default.
     */
    private volatile String tag = TAG;
    private volatile boolean initialized;
    /**
     * Starts true, so until setEnabled(false) is called, isAvailable depends on initialize alone.
     */
    private volatile boolean enabled = true;
    private volatile boolean started;
    private volatile boolean paused;

    /**
     * Items already present by equals are skipped, so an object registered twice still receives
     * each message once.
     */
    private static <E> void add(List<E> list, E item) {
        if (!list.contains(item)) {
            list.add(item);
        }
    }

    @Override
    public void registerHandler(Handler handler) {
        add(handlers, handler);
    }

    @Override
    public void unregisterHandler(Handler handler) {
        handlers.remove(handler);
    }

    @Override
    public void registerCallback(Callback<?> callback) {
        add(callbacks, callback);
    }

    @Override
    public void unregisterCallback(Callback<?> callback) {
        callbacks.remove(callback);
    }

    @Override
    public void registerDpush(DPushListener listener) {
        add(dpushListeners, listener);
    }

    @Override
    public void unregisterDpush(DPushListener listener) {
        dpushListeners.remove(listener);
    }

    @Override
    public void registerTpush(TPushListener listener) {
        add(tpushListeners, listener);
    }

    @Override
    public void unregisterTpush(TPushListener listener) {
        tpushListeners.remove(listener);
    }

    @Override
    public void registerListener(Listener listener) {
        add(listeners, listener);
    }

    @Override
    public void unregisterListener(Listener listener) {
        listeners.remove(listener);
    }

    @Override
    public void registerReceiver(BroadcastReceiver receiver) {
        add(receivers, receiver);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    @Override
    public void setConfig(Config config) {
        this.config = config;
    }

    @Override
    public Config getConfig() {
        return config;
    }

    @Override
    public void setTag(String tag) {
        this.tag = tag;
    }

    /** Loads the MessageHandlers listed in META-INF/services and marks the channel available. */
    @Override
    public void initialize() {
        loadHandlers();
        initialized = true;
    }

    /** Replaces the loaded MessageHandlers with a fresh load. */
    @Override
    public void refresh() {
        loadHandlers();
    }

    private void loadHandlers() {
        // Removing the previous load first means a refresh leaves no stale instances behind, while
        // handlers registered by callers stay.
        handlers.removeAll(loadedHandlers);
        loadedHandlers.clear();
        // ServiceLoader instantiates each provider listed for MessageHandler, so every refresh
        // creates new instances.
        for (MessageHandler handler : ServiceLoader.load(MessageHandler.class, MessageHandler.class.getClassLoader())) {
            loadedHandlers.add(handler);
            add(handlers, handler);
        }
    }

    @Override
    public void start() {
        started = true;
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Unpauses and delivers what was queued meanwhile. */
    @Override
    public void resume() {
        paused = false;
        flush();
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean isAvailable() {
        return initialized && enabled;
    }

    @Override
    public boolean isActive() {
        return started && !paused;
    }

    @Override
    public boolean isBusy() {
        return !queue.isEmpty();
    }

    /** Queues the message; it is delivered at once unless the channel is paused. */
    @Override
    public void dispatchIntent(Intent intent) {
        queue.add(intent);
        // While paused, a dispatch only enqueues; the intent then waits for resume, flush or
        // dispatchCallbacks.
        if (!paused) {
            flush();
        }
    }

    @Override
    public void dispatchCallbacks() {
        flush();
    }

    /** Delivers every queued message to the registrations of its type. */
    @Override
    public void flush() {
        Intent intent;
        // Polling until the queue is empty also delivers intents queued while the loop runs. A
        // delivery that dispatches again drains its intent in a nested flush when the channel is
        // not paused.
        while ((intent = queue.poll()) != null) {
            deliver(intent);
        }
    }

    private void deliver(Intent intent) {
        // A missing type reads as -1, which matches only registrations whose type is -1.
        int type = intent.getIntExtra(EXTRA_TYPE, -1);
        String text = intent.getStringExtra(EXTRA_TEXT);
        // Text goes to the handlers and callbacks whose getMessageType equals the type; an intent
        // without text reaches neither.
        if (text != null) {
            for (Handler handler : handlers) {
                if (handler.getMessageType() == type) {
                    deliverSafely("handler", type, () -> handler.onMessage(text));
                }
            }
            for (Callback<?> callback : callbacks) {
                if (callback.getMessageType() == type) {
                    // Each matching callback parses the text into its own JSONObject inside
                    // deliverSafely, so bad JSON is logged per callback and the loop moves on.
                    deliverSafely("callback", type, () -> deliver(callback, new JSONObject(text)));
                }
            }
        }
        byte[] data = intent.getByteArrayExtra(EXTRA_DATA);
        if (data != null) {
            // Raw frames go to every push listener whatever the type; each listener receives the
            // type and filters for itself.
            for (DPushListener listener : dpushListeners) {
                deliverSafely("push listener", type, () -> listener.onPush(type, data));
            }
        }
        // The channel holds no Context: receivers get the intent alone.
        for (BroadcastReceiver receiver : receivers) {
            // Every receiver gets every intent, whatever its type or extras.
            deliverSafely("receiver", type, () -> receiver.onReceive(null, intent));
        }
    }

    /** One registration's share of a message. */
    private interface Delivery {
        void run() throws Exception;
    }

    /** A registration that fails is logged; the others still get the message. */
    private void deliverSafely(String what, int type, Delivery delivery) {
        // Only Exception is caught; an Error thrown by a registration still stops the delivery.
        try {
            delivery.run();
        } catch (Exception e) {
            LogService.getInstance().error(tag, what + " failed on type " + type, e);
        }
    }

    private static <T> void deliver(Callback<T> callback, JSONObject json) {
        // This generic helper captures the callback's wildcard type as T, so the Message built
        // here matches that callback's onMessage.
        callback.onMessage(new com.didi.sdk.business.api.messaging.model.Message<>(json, callback));
    }

    @Override
    public BigInteger send(MsgType msgType, Message innerMsg) {
        return send(msgType.getValue(), innerMsg);
    }

    @Override
    public BigInteger send(int bid, Message msg) {
        // The Wire message is encoded to bytes and then sent like any raw frame.
        return send(bid, msg.encode());
    }

    @Override
    public BigInteger send(int bid, BinaryMsg msg) {
        return send(bid, msg.payload);
    }

    @Override
    public BigInteger send(int bid, byte[] msgBuf) {
        // Every send overload ends here, and the BigInteger returned is whatever DPushManager
        // returns for the frame.
        return DPushManager.getInstance().send(bid, msgBuf);
    }

    /** Empties every registration and the queue. */
    @Override
    public void clear() {
        // The flags are left alone, so a cleared channel stays started, paused and initialized as
        // before. Handlers come back only through refresh or initialize.
        handlers.clear();
        loadedHandlers.clear();
        callbacks.clear();
        dpushListeners.clear();
        tpushListeners.clear();
        listeners.clear();
        receivers.clear();
        queue.clear();
    }

    /** Empties everything and unpauses. */
    @Override
    public void reset() {
        clear();
        paused = false;
    }

    /** Empties everything and stops; initialize() is needed again. */
    @Override
    public void release() {
        // The enabled flag is kept, so after a new initialize the channel is available again
        // unless it was disabled.
        clear();
        started = false;
        initialized = false;
    }

    /** Logs the line under the channel's tag and returns it. */
    @Override
    public String resolve(Context context, String log) {
        LogService.getInstance().log(tag, log);
        // The tag and the line are joined with ": ", e.g. tag BusinessApi and line x give
        // "BusinessApi: x"; the context argument is not read.
        return tag + ": " + log;
    }
}
