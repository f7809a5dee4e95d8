/*
 * Decides whether a screen offset is within range for the current zoom level, given a sensing type
 * string. The offset is divided by DisplayUtil.getDensity and compared with
 * LevelConfig.getLevelValue for that zoom. Each branch, including the one for unknown types, uses
 * the same comparison.
 */
package com.didi.sdk.map.common.base.hundredthirtysevengnqtzcxf;

import android.content.Context;

import com.didi.sdk.util.DisplayUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SensingType {

    /**
     * 定义感应类型，用于感应的注解
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SensingTypeAnnotation {
    }

    /**
     * （全量地址使用）目的地系列落点感应
     */
    public static final String DESTINATION_SENSING_TYPE = "destination_sensing_type";

    /**
     * 同步定位使用
     */
    public static final String SYNC_DEPARTURE_SENSING_TYPE = "sync_departure_sensing_type";


    /**
     * @param offest:      距离
     * @param currentZoom: 当前地图级别
     * @param context:     上下文
     * @param sensingType: 感应类型，参照 {@link SensingType#DESTINATION_SENSING_TYPE} 等
     * @return 是否在可移动的范围之内
     */
    public static boolean isWithinRange(final double offest, final int currentZoom, final Context context, @SensingTypeAnnotation String sensingType) {
        // A null context or a negative offset returns false before density is read. An offset of
        // exactly 0 passes on to the comparison.
        if (context == null) {
            return false;
        }
        if (offest < 0) {
            return false;
        }
        if (SYNC_DEPARTURE_SENSING_TYPE.equals(sensingType)) {// 同步定位使用
            // Example: offset 150 at density 2 and zoom 1 gives 75 <= 85, which is true. At zoom
            // 15 the limit is 60, so the result is false.
            if (offest / DisplayUtil.getDensity(context) <= LevelConfig.getLevelValue(currentZoom)) {
                return true;
            }
        } else if (DESTINATION_SENSING_TYPE.equals(sensingType)) {// 目的地落点使用
            if (offest / DisplayUtil.getDensity(context) <= LevelConfig.getLevelValue(currentZoom)) {
                return true;
            }
        } else {// 其他 用目的地使用
            if (offest / DisplayUtil.getDensity(context) <= LevelConfig.getLevelValue(currentZoom)) {
                return true;
            }
        }
        return false;
    }
}
