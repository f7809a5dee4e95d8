/*
 * Each public method answers one script call: login and device data come back as fresh maps,
 * toggles come from ToggleCenter, links, contacts and shares open system activities through start,
 * toasts show on the engine's context, and events go to OmegaSDK.
 */
package com.lorretro.libdynamic.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.didi.hummer.context.Component;
import com.didi.hummer.context.HummerContext;
import com.didi.unifylogin.api.LoginFacade;
import com.didichuxing.apollo.sdk.ToggleCenter;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Native side of the JS class KFHummerBridge (lib_dynamic.js): each public method answers the
 * invoke of the same name; a leading HummerContext is handed in by the engine.
 */
@Component("KFHummerBridge")
public class KFHummerBridgeModule {

    /**
     * Builds a new map from LoginFacade's current login info on each call, under the keys uid,
     * token and phone.
     */
    public Map<String, Object> getUserInfo() {
        LoginFacade info = LoginFacade.getLoginInfo();
        Map<String, Object> user = new HashMap<>();
        user.put("uid", info.getUid());
        user.put("token", info.getToken());
        user.put("phone", info.getPhone());
        return user;
    }

    public Map<String, Object> getSystemInfo(HummerContext context) {
        Map<String, Object> system = new HashMap<>();
        system.put("model", Build.MODEL);
        system.put("osVersion", Build.VERSION.RELEASE);
        system.put("appVersion", appVersion(context.getContext()));
        return system;
    }

    public void onOpenAddressBook(HummerContext context) {
        start(context, new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI));
    }

    public void startWebActivity(HummerContext context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Same intent as startWebActivity; when no activity handles the URL, startActivity throws
     * ActivityNotFoundException to the caller.
     */
    public void onHandleScheme(HummerContext context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void onToastShow(HummerContext context, String msg) {
        Toast.makeText(context.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Whether ToggleCenter allows the named toggle at the time of the call.
     */
    public boolean getApollo(String name) {
        return ToggleCenter.getToggle(name).isAllowed();
    }

    /**
     * defaultValue is passed on to the experiment's getParam as the fallback for key.
     */
    public String getApolloStringParam(String name, String key, String defaultValue) {
        return ToggleCenter.getToggle(name).getExperiment().getParam(key, defaultValue);
    }

    /**
     * onShareMiniProgram, onShareMoments and onTripShare all open the same plain-text chooser
     * through share.
     */
    public void onShareMiniProgram(HummerContext context, Map<String, Object> share) {
        share(context, share);
    }

    public void onShareMoments(HummerContext context, Map<String, Object> share) {
        share(context, share);
    }

    public void onTripShare(HummerContext context, Map<String, Object> share) {
        share(context, share);
    }

    public void onEventTrack(String event, Map<String, Object> attrs) {
        // The attributes are copied into a new HashMap before tracking; null attrs stay null.
        OmegaSDK.trackEvent(event, attrs != null ? new HashMap<>(attrs) : null);
    }

    /** The share's title as subject and its url as text, offered through the system chooser. */
    private static void share(HummerContext context, Map<String, Object> share) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        if (share != null) {
            // Example: a map with title "Trip" and no url gives subject "Trip" and text "null",
            // since String.valueOf writes a missing value as that word; a null map sends neither
            // extra.
            send.putExtra(Intent.EXTRA_SUBJECT, String.valueOf(share.get("title")));
            send.putExtra(Intent.EXTRA_TEXT, String.valueOf(share.get("url")));
        }
        start(context, Intent.createChooser(send, null));
    }

    private static void start(HummerContext context, Intent intent) {
        Context androidContext = context.getContext();
        // The engine may hold a non-activity context, and starting an activity from one needs
        // FLAG_ACTIVITY_NEW_TASK or the platform throws.
        if (!(androidContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        androidContext.startActivity(intent);
    }

    private static String appVersion(Context context) {
        try {
            // versionName of this app's own package; a NameNotFoundException becomes an empty
            // string instead of failing getSystemInfo.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
