/*
 * Stores IM settings in the "imconfig" preferences file and supplies the driver's identity. Phone
 * and id are read from that file and cached in static volatile fields shared by every caller,
 * while the token is read live from LoginFacade. getDriverIdNumber parses the string from
 * getDriverId and caches the resulting long. A cached value of zero means not yet loaded or
 * unparsable, so the file is read again on later calls.
 */
package com.didi.sdk.foundation.passport.hundredthirtysevenvkjznug;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.tools.utils.StringUtil;
import com.didi.unifylogin.api.LoginFacade;

/**
 * im 配置存储
 */
public final class ImConfigPrefs extends BasePrefs {

    public static final String cancelMapKey = "cancel_map";

    public static final String haveNewVersionKey = "have_new_version";
    public static final String minSysKey = "min_sys";
    public static final String guideVersionKey = "guide_version";
    public static final String bottomBarFirstPopTipsKey = "bottom_bar_first_pop_tips";


    private static volatile String cachedToken;
    /**
     * Zero doubles as "not loaded", so an id that parses to 0 is re-read on every call.
     */
    private static volatile long cachedDriverIdNumber;
    private static volatile String cachedDriverId;
    private static volatile String cachedDriverPhone;


    private static ImConfigPrefs instance;

    private ImConfigPrefs(Context context) {
        super(context);
    }

    /**
     * As with DriverInfoPrefs, only the first caller's context is used to build the shared
     * instance.
     */
    public static synchronized ImConfigPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ImConfigPrefs.class) {
                if (instance == null) {
                    instance = new ImConfigPrefs(context);
                }
            }
        }
        return instance;
    }


    /**
     * The emptiness check is repeated under the class lock so concurrent first callers read the
     * file only once. If the key is missing, the cache stays null and the next call reads the file
     * again.
     */
    public String getDriverPhone() {
        if (StringUtil.isEmpty(cachedDriverPhone)) {
            synchronized (ImConfigPrefs.class) {
                if (StringUtil.isEmpty(cachedDriverPhone)) {
                    cachedDriverPhone = getStringValue("driver_phone", null);
                }
            }
        }
        return cachedDriverPhone;
    }

    public String getToken() {
        return LoginFacade.getLoginInfo().getToken();
    }

    /**
     * Example: a stored "12345" parses to 12345 and is cached. A non-numeric value throws, and the
     * exception is logged, calling getDriverId again for the message. In that case 0 is returned,
     * and the zero branch below logs as well.
     */
    public long getDriverIdNumber() {
        try {
            if (cachedDriverIdNumber == 0) {
                cachedDriverIdNumber = Long.parseLong(getDriverId());
            }
        } catch (Exception e) {
            LogService.getLogger().log("uid parse long has exception, current uid is: " + getDriverId() + "NumberFormatException, rturn 0");

        }
        if (cachedDriverIdNumber == 0) {
            LogService.getLogger().log("IMLog   getdddrrrrt()  IMDLong=" + cachedDriverIdNumber);
        }
        return cachedDriverIdNumber;
    }

    /**
     * When the number is already cached, this returns its decimal string without reading
     * preferences. Otherwise it reads new_driver_id, and a missing key yields the default "0".
     */
    public String getDriverId() {
        String cachedDriverIdStr = String.valueOf(cachedDriverIdNumber);
        synchronized (ImConfigPrefs.class) {
            if (cachedDriverIdNumber == 0) {
                cachedDriverIdStr = getStringValue("new_driver_id", "0");
                if (TextUtils.isEmpty(cachedDriverIdStr)) {
                    LogService.getLogger().log("IMLog getdddid() IMDddc="+cachedDriverIdStr);
                }
            }
            return cachedDriverIdStr;
        }
    }

    @Override
    protected String getPrefsName() {
        return "imconfig";
    }
}
