/*
 * Implements PoiItem with empty bodies: each getter returns null, and each setter, dismiss and
 * selection method does nothing. Because the class is abstract, subclasses override only the
 * members they need, and any member left alone yields null or has no effect.
 */
package com.didi.map.sdk.assistant.orange.stub;

import com.didi.map.sdk.assistant.SelectionCallback;
import com.didi.map.sdk.assistant.business.PoiItem;
import com.didi.map.sdk.assistant.orange.Latlng;
import com.sdk.poibase.model.RpcPoiBaseInfo;

public abstract class AssistantStub implements PoiItem {

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getSubtitle() {
        return null;
    }

    @Override
    public String getPoiId() {
        return null;
    }

    @Override
    public RpcPoiBaseInfo getPoiBaseInfo() {
        return null;
    }

    @Override
    public void setPoiVisible(boolean visible) {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void setSelected(boolean select) {

    }

    /**
     * The callback is ignored here, so it never runs unless a subclass overrides this method.
     */
    @Override
    public void setSelected(boolean select, SelectionCallback listener) {

    }

    @Override
    public Latlng getPoiLatLng() {
        return null;
    }
}
