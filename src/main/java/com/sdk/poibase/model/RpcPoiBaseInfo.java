/*
 * Plain holder for one poi's names, address, coordinates, city, country and tags, with no checks;
 * field names keep their mixed snake_case and camelCase.
 */
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public String displayname;
    public String address;
    public String addressAll;
    public double lat;
    public double lng;
    public int city_id;
    public String city_name;
    public String poi_id;
    public int countryId;
    public String countryCode;
    public String srctag;
    public String specialPoiTag;
}
