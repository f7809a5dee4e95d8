/*
 * A poi entry of a reply; isBaseInfoValid is true exactly when base_info is non-null.
 */
package com.sdk.poibase.model;

public class RpcPoi {
    public RpcPoiBaseInfo base_info;
    public String searchId;

    public boolean isBaseInfoValid() {
        return base_info != null;
    }
}
