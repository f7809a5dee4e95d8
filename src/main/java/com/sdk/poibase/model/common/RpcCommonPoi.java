/*
 * Plain holder for one common address: its name, display text, address, coordinates, city,
 * country, search id and tags. Nothing is validated.
 */
package com.sdk.poibase.model.common;

public class RpcCommonPoi {
    public String name;
    public String displayName;
    public String address;
    public String addressDetail;
    public double latitude;
    public double longitude;
    public int cityId;
    public String cityName;
    public String poi_id;
    public int countryID;
    public String countryCode;
    public String searchId;
    public String srcTag;
    public String specialPoiTag;
}
