/*
 * Holds the current driver's session identity and location context, copied from an ITrackerContext
 * by update. getScopedDriverId joins the driver id with a prefix that update chooses. persist
 * stores country and coordinate under keys built from the driver id, and isSameCountry and
 * isSameCoordinate compare the in-memory values with what was stored. update must run first,
 * because the storage keys depend on driverId.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.Country;
import com.didichuxing.tracklib.ExtraInfoProvider;
import com.didichuxing.tracklib.GPSCoordinate;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.util.KeyUtils;
import com.didichuxing.tracklib.util.TrackerUtils;
import com.kuaidadi.dss.codec.ValueCodec;

public class DriverContext {
    private String token = null;
    private String driverId = null;

    private String prefix = "";
    private int bizType = -1;

    private String countryCode;
    private String coordinate;
    private String extraInfo;
    private int dataSourceType;

    public void update(ITrackerContext context) {
        update(context, null);
    }

    public void update(ITrackerContext context, ExtraInfoProvider extraInfoProvider) {
        // A null context leaves every field unchanged. A null country or coordinate likewise keeps
        // the previous code instead of clearing it.
        if (context != null) {
            token = context.getToken();
            driverId = context.getDriverId();
            bizType = context.getBizType();
            dataSourceType = context.getDataSourceType();
            Country country = context.getCountry();
            if (country != null) {
                countryCode = country.getCode();
            }
            GPSCoordinate gpsCoordinate = context.getGPSCoordinate();
            if (gpsCoordinate != null) {
                coordinate = gpsCoordinate.getCode();
            }
            // The prefix is "C" only for the hitchhiking app source with bizType 259, and empty for
            // any other context.
            prefix = "";
            if (context.getAppSource() == AppSource.DIDI_HITCHHIKING) {
                if (bizType == Constants.HitchhikingBizCode.bizCode) {
                    prefix = "C";
                }
            }
        }
        // extraInfo is replaced only when a provider is given, so the one-argument update keeps
        // any earlier value.
        if (extraInfoProvider != null) {
            extraInfo = extraInfoProvider.getExtraInfo();
        }
    }

    public String getToken() {
        return token;
    }

    public String getScopedDriverId() {
        // For example, prefix "C" and driverId "123" give "C123"; with an empty prefix the raw id
        // is returned unchanged.
        return TextUtils.isEmpty(prefix) ? driverId : prefix + driverId;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getBizType() {
        return bizType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public int getDataSourceType() {
        return dataSourceType;
    }

    public void persist(Context context) {
        SharedPreferences.Editor editor = TrackerUtils.getEditor(context);
        // Empty values are skipped, so a stored entry keeps its older value. apply writes to
        // memory at once and to disk in the background.
        if (!TextUtils.isEmpty(countryCode)) {
            // If driverId is still null, string concatenation makes the key text begin with
            // "null", so all such writes share one entry.
            editor.putString(KeyUtils.encodeKey(driverId + Constants.driverCountryKey),
                    ValueCodec.encode(countryCode));
        }
        if (!TextUtils.isEmpty(coordinate)) {
            editor.putString(KeyUtils.encodeKey(driverId + Constants.driverCoordinateKey),
                    ValueCodec.encode(coordinate));
        }
        editor.apply();
    }

    private String readCountry(Context context) {
        SharedPreferences preferences = TrackerUtils.getPreferences(context);
        String country = preferences.getString(KeyUtils.encodeKey(driverId + Constants.driverCountryKey), null);
        return ValueCodec.decode(country);
    }

    private String readCoordinate(Context context) {
        SharedPreferences preferences = TrackerUtils.getPreferences(context);
        String coordinate = preferences.getString(KeyUtils.encodeKey(driverId + Constants.driverCoordinateKey), null);
        return ValueCodec.decode(coordinate);
    }

    public boolean isSameCountry(Context context) {
        String storedCountry = readCountry(context);
        // TextUtils.equals treats two nulls as equal, so an unset country matches only when
        // readCountry also returns null.
        return TextUtils.equals(countryCode, storedCountry);
    }

    public boolean isSameCoordinate(Context context) {
        String storedCoordinate = readCoordinate(context);
        return TextUtils.equals(coordinate, storedCoordinate);
    }

}
