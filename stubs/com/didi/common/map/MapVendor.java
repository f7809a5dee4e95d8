// Stand-in for the map engine's vendor list.
package com.didi.common.map;

public enum MapVendor {
    DIDI, AMAP, GOOGLE, TENCENT, DMAP_ONLY
}
