package com.sdk.poibase;

/**
 * PoiSelectParam of the address page; poiId names the common address a rename targets.
 */
public class AddressParam extends PoiSelectParam {
    public String poiId;
}
