package com.didi.map.sdk.assistant.business;

import com.didi.map.sdk.assistant.SelectionCallback;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

/**
 * One POI shown by the assistant; AssistantStub gives every member a null or no-op body.
 */
public interface PoiItem {
    String getTitle();

    String getSubtitle();

    String getPoiId();

    RpcPoiBaseInfo getPoiBaseInfo();

    void setPoiVisible(boolean visible);

    void dismiss();

    String getTag();

    void setSelected(boolean select);

    void setSelected(boolean select, SelectionCallback listener);

    Latlng getPoiLatLng();
}
