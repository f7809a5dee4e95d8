/*
 * Holds shared string keys and integer codes: storage and file names, preference keys, remote
 * config keys, and small code sets grouped by role in nested interfaces. Fields of a nested
 * interface are implicitly public static final. Every value is a compile-time constant inlined
 * into the classes that use it, so changing one needs those classes recompiled.
 */
package com.didichuxing.tracklib.hundredthirtysevenvkjznug;

public class Constants {

    public static final String invalidValue = "-1";

    public static final String securityTrackerPath = "/security_tracker/";

    public static final String providerAuthoritySuffix = ".provider.securitytracker.deviceid";
    public static final String deviceIdFileName = "device_id.txt";
    public static final String deviceIdKey = "device_id";
    public static final String deviceIdColumn = "COLUMN_DEVICE_ID";

    public static final String warnDataKey = "SP_KEY_WARN_DATA";
    public static final String warnDataVersionKey = "SP_KEY_WARN_DATA_VERSION";

    public static final String lastWarnCityKey = "SP_KEY_LAST_WARN_WARNING_CITY";

    public static final String sdkVersion = "CJ-1.0.0";

    /**
     * The country and coordinate keys are not used alone: DriverContext prefixes them with the
     * driver id and passes the result through KeyUtils.encodeKey, so each driver gets its own
     * stored entry.
     */
    public static final String driverNameKey = "SP_DRIVER_NAME";
    public static final String driverInfoKey = "SP_DRIVER_INFO";
    public static final String driverCountryKey = "SP_KEY_DRIVER_COUNTRY";
    public static final String driverCoordinateKey = "SP_KEY_DRIVER_COORDINATE";

    public static final String eventPhoneKey = "SP_EVENT_PHONE";
    public static final String eventBackgroundKey = "SP_EVENT_BACKGROUND";

    /**
     * UTF-8 is a charset every Java platform must support, so looking it up by this name does not
     * fail.
     */
    public static final String charsetName = "UTF-8";

    public static final String callRecordKey = "SP_CALL_RECORD";

    public interface ConfigKeys {

        String sensorModelConfigKey = "tracks_sensor_model_config";
        String enableNetworkCacheKey = "enable_network_cache";
        String enableLogKey = "enable_log";


        int defaultBatchSize = 8;
        int batchLimit = 32;

        // Omega相关
        String omegaLimitCommonKey = "omega_limit_common";
        String omegaLimitHeartBeatKey = "omega_limit_heart_beat";

        /**
         * flagOne, flagOneB, flagOneC and flagOneD all equal 1, so a value read back cannot show
         * which of them was meant.
         */
        int flagOne = 1;
        int flag128 = 128;
        int flag4 = 4;
        String bizConfigKey = "tracks_biz_config_android";

        String configLimitMapKey = "tracks_config_limit_map";
        String openConfigMapKey = "tracks_open_config_map_android";
        String exemptDistractionKey = "tracks_open_exempt_distraction";

        int flag1024 = 1024;
        int flag512 = 512;
        int flag64 = 64;
        int flag256 = 256;
        int flag32 = 32;
        int flag16 = 16;
        int flagTwoA = 2;
        int flagOneB = 1;
        int flagOneC = 1;

        int flagOneD = 1;

    }

    /**
     * ResultCodes, StatusCodes, LevelCodes, ModeCodes and ProcessStates share many values, so an
     * int alone does not show which set it came from.
     */
    public interface ResultCodes {

        int resultCode0 = 0;
        int resultCode1 = 1;
        int resultCode2 = 2;
        int resultCode3 = 3;
        int resultCode4 = 4;
        int resultCodeMinus1 = -1;
        int resultCodeMinus2 = -2;
    }

    public interface StatusCodes {

        int statusCode1 = 1;
        int statusCode2 = 2;
        int statusCode3 = 3;
        int statusCode4 = 4;
        int statusCodeMinus1 = -1;
    }

    public interface LevelCodes {

        int levelCode1 = 1;
        int levelCode2 = 2;
        int levelCode3 = 3;
    }

    public interface ModeCodes {

        int modeCode0 = 0;
        int modeCode1 = 1;
        int modeCode2 = 2;
        int modeCode3 = 3;
        int modeCode4 = 4;
        int modeCode5 = 5;
    }

    public interface ToggleOptions {

        int optionOne = 1;
        int optionTwo = 2;
    }

    /**
     * FlagOptions.flagOne has the same name as ConfigKeys.flagOne; a class implementing both
     * interfaces must qualify the name, or the reference is ambiguous and fails to compile.
     */
    public interface FlagOptions {
        int flagOne = 1;
        int flagTwo = 2;
    }

    public interface ProcessStates {

        int stateCode0 = 0;
        int stateCode1 = 1;
        int stateCode2 = 2;
        int stateCode3 = 3;
        int stateCode4 = 4;
        int stateCode9 = 9;
    }

    /**
     * The values form pairs that are symmetric around zero, at 100 and 200.
     */
    public interface ThresholdValues {
        int zero = 0;
        int negativeHundred = -100;
        int positiveHundred = 100;
        int negativeTwoHundred = -200;
        int positiveTwoHundred = 200;
    }

    public interface RetryConfig {
        int capacity = 10;
        int timeoutMillis = 5000;
        int retryCount = 3;
    }

    public interface DatabaseNames {
        String databaseName = "security_tracker_database";
        String requestsStoreName = "security_tracker_requests";
    }

    public interface MmkvStore {
        String storeName = "security_tracker_mmkv";
    }

    public interface HitchhikingBizCode {
        int bizCode = 259;
    }
}
