/*
 * Declares operations on one current point of interest: setting visibility and selection, clearing
 * it, and reading its tag, name, address, coordinates, id and base info.
 */
package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.PoiBaseInfoListener;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public interface PoiController {
    void setPoiVisible(boolean visible);

    void clearPoi();

    String getPoiTag();

    String getPoiName();

    String getPoiAddress();

    Latlng getPoiLatLng();

    String getPoiId();

    RpcPoiBaseInfo getPoiBaseInfo();

    void setPoiSelected(boolean selected);

    /**
     * Same selection flag as above, with a PoiBaseInfoListener passed alongside.
     */
    void setPoiSelected(boolean selected, PoiBaseInfoListener poiBaseInfoListener);
}
