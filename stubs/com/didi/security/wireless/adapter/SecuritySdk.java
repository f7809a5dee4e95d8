// Stand-in for the security SDK's entry point: keeps what it was set up with, records each report
// (with the credential callback's uid at that moment) and signs tokens with SHA-256.
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.view.MotionEvent;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class SecuritySdk {

    public static Application application;
    public static CredentialCallback callback;
    public static boolean initialized;
    public static boolean started;
    public static String userId;
    /** Each event report as {event, detail, uid}. */
    public static final List<String[]> events = new ArrayList<>();
    /** Each touch report as {action, x, y}. */
    public static final List<float[]> touches = new ArrayList<>();

    private SecuritySdk() {
    }

    /** Keeps the application and the credential callback; both are required. */
    public static void register(Application app, CredentialCallback cb) {
        if (app == null || cb == null) {
            throw new IllegalArgumentException("application and callback are required");
        }
        application = app;
        callback = cb;
    }

    /** Initialises the SDK and tells the callback (code 0). */
    public static void init() {
        initialized = true;
        if (callback != null) {
            callback.onInit(0);
        }
    }

    public static void start() {
        started = true;
    }

    public static void setUserId(String uid) {
        userId = uid;
    }

    public static void reportEvent(String event, String detail) {
        events.add(new String[]{event, detail, callback != null ? callback.getUid() : null});
    }

    public static void reportTouchEvent(MotionEvent ev) {
        touches.add(new float[]{ev.getAction(), ev.getX(), ev.getY()});
    }

    /** SHA-256 hex of ms + uid + ticket. */
    public static String getSecurityToken(String ms) {
        String uid = callback != null ? callback.getUid() : "";
        String ticket = callback != null ? callback.getTicket() : "";
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256")
                    .digest((ms + uid + ticket).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
