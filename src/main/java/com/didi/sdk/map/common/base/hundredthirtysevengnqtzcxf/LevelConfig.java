/*
 * Maps a map zoom level to an offset threshold. Levels 1 to 10, 15 and 16 have entries, and any
 * other value yields 0. Two further fixed values, a maximum and a default, are exposed through
 * separate getters and are not consulted by the level lookup.
 */
package com.didi.sdk.map.common.base.hundredthirtysevengnqtzcxf;

/**
 * 这里对地图的Level的取值进行封装
 * 每一个场景调用一个提供的常量即可
 * 也可提供一个默认值
 */

public class LevelConfig {

    public static final int SCENE_16 = 16;

    public static final int SCENE_1 = 1;
    public static final int SCENE_2 = 2;
    public static final int SCENE_3 = 3;
    public static final int SCENE_4 = 4;
    public static final int SCENE_5 = 5;
    public static final int SCENE_6 = 6;
    public static final int SCENE_7 = 7;
    public static final int SCENE_8 = 8;
    public static final int SCENE_9 = 9;
    public static final int SCENE_10 = 10;
    public static final int SCENE_15 = 15;

    /**
     * These are the per-level thresholds. SensingType compares them against a screen offset
     * divided by display density, so larger values accept longer offsets at that level.
     */
    private static final int OFFSET_SCENE_15 = 60;
    private static final int OFFSET_SCENE_8 = 65;
    private static final int OFFSET_SCENE_7 = 70;
    private static final int OFFSET_SCENE_16 = 68;
    private static final int OFFSET_SCENE_4 = 95;
    private static final int OFFSET_SCENE_5 = 95;
    private static final int OFFSET_SCENE_10 = 74;
    private static final int OFFSET_SCENE_2 = 90;
    private static final int OFFSET_SCENE_9 = 73;
    private static final int OFFSET_SCENE_6 = 75;
    private static final int OFFSET_SCENE_3 = 100;
    private static final int OFFSET_SCENE_1 = 85;
    private static final int MAX_OFFSET = 120;
    private static final int DEFAULT_OFFSET = 30;

    /**
     * Returns the threshold for the given level. For example, level 3 gives 100, level 15 gives 60
     * and level 16 gives 68.
     */
    public static int getLevelValue(int level) {
        switch (level) {
            case SCENE_1: {
                return OFFSET_SCENE_1;
            }
            case SCENE_2: {
                return OFFSET_SCENE_2;
            }
            case SCENE_3: {
                return OFFSET_SCENE_3;
            }
            case SCENE_10: {
                return OFFSET_SCENE_10;
            }
            case SCENE_9: {
                return OFFSET_SCENE_9;
            }
            case SCENE_8: {
                return OFFSET_SCENE_8;
            }
            case SCENE_7: {
                return OFFSET_SCENE_7;
            }
            case SCENE_6: {
                return OFFSET_SCENE_6;
            }
            case SCENE_15: {
                return OFFSET_SCENE_15;
            }
            case SCENE_16: {
                return OFFSET_SCENE_16;
            }
            // Levels 5 and 4 share this case and both return 95.
            case SCENE_5:
            case SCENE_4: {
                return OFFSET_SCENE_4;
            }
            // Unlisted levels, such as 0, 11 to 14 or anything above 16, return 0.
            // SensingType.isWithinRange then accepts only an offset of exactly 0: level 12 with
            // offset 1 gives 1/density <= 0, which is false.
            default: {
                return 0;
            }
        }
    }


    /**
     * These values are independent of the level switch and are fixed at 120 and 30.
     */
    public static int getMaxOffset() {
        return MAX_OFFSET;
    }

    public static int getDefaultOffset() {
        return DEFAULT_OFFSET;
    }
}
