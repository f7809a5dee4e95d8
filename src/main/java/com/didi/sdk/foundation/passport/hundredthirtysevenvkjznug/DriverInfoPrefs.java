/*
 * Keeps driver profile values in the "driverInfo" preferences file behind one process-wide
 * instance. Callers read stored values with the key constants and the BasePrefs getters. The car
 * type is memoised in the instance after its first read, and the role falls back to roleDefault.
 */
package com.didi.sdk.foundation.passport.hundredthirtysevenvkjznug;

import android.content.Context;

public final class DriverInfoPrefs extends BasePrefs {


    public static final String driverCityIdKey = "driver_city_id";
    public static final String carTypeKey = "car_type";
    public static final String licenseKey = "license";

    /**
     * Returned by getDriverRole when driver_role is not stored.
     */
    public static final int roleDefault = 2;
    public static final int roleUnknown = 0;
    public static final String nearestAccountKey = "nearest_account";

    public static final String qrcodeUrlKey = "qrcode_url";
    public static final String driverPhotoUrlKey = "driver_photo_url";
    public static final String driverBalanceKey = "driver_balance";
    public static final String driverNameKey = "driver_name";
    public static final String driverCityNameKey = "driver_city_name";
    public static final String companyKey = "company";
    public static final String driverSerialIdKey = "driver_serialid";


    public static final String driverRoleKey = "driver_role";
    public static final String driverBusinessIdKey = "driver_business_id";
    public static final String driverDoubleIdentityKey = "driver_double_identity"; //双重身份

    public static final String coopModeKey = "coop_mode";
    public static final String driverCurrentCityNameKey = "driver_current_city_name";

    private static DriverInfoPrefs instance;

    private String cachedCarType = null;

    private DriverInfoPrefs(Context context) {
        super(context);
    }

    /**
     * The instance is built from the first context passed in, and later calls ignore their context
     * argument. The method is already synchronized, so the inner lock and second null check run
     * under that same monitor.
     */
    public static synchronized DriverInfoPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (DriverInfoPrefs.class) {
                if (instance == null) {
                    instance = new DriverInfoPrefs(context);
                }
            }
        }
        return instance;
    }


    /**
     * Reads car_type once, defaulting to "", and keeps it in cachedCarType. After the first call
     * the value comes from the field rather than the file, so clearAll() or later writes to the
     * key do not change what this returns.
     */
    public String getCarType() {
        if (cachedCarType == null) {
            cachedCarType = getStringValue(carTypeKey, "");
        }
        return cachedCarType;
    }

    /**
     * For example, with no driver_role key this returns roleDefault, which is 2.
     */
    public int getDriverRole() {
        return getIntValue(driverRoleKey, roleDefault);
    }

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }

    /**
     * 清除数据
     */
    public void clearAll() {
        // Delegates to BasePrefs.clear(), which removes every key in the driverInfo file.
        clear();
    }

}
