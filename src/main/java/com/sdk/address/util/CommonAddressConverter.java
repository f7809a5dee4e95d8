/*
 * Maps point-of-interest data between the RpcPoi form, whose fields sit in a nested base_info, and
 * the flat RpcCommonPoi form. It also builds an RpcCommon result from a suggestion response by
 * converting its home and company points. Both builders use toCommonPoi, then overwrite each
 * entry's name with a localized resource string and its searchId with the response's search_id.
 */
package com.sdk.address.util;

import android.content.Context;

import com.sdk.address.R;
import com.sdk.address.fastframe.AddressHostContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import java.util.ArrayList;

public class CommonAddressConverter {

    /**
     * Result always has errno 0 and at most two entries: home first, then company, each omitted
     * when toCommonPoi returns null. With neither present the list is empty, not null. A null
     * suggestResult throws a NullPointerException.
     */
    public static RpcCommon buildCommonAddresses(AddressHostContext context, RpcRecSug suggestResult) {
        RpcCommon commonAddresses = new RpcCommon();
        commonAddresses.errno = 0;
        commonAddresses.commonAddresses = new ArrayList<>();
        RpcCommonPoi homePoi = toCommonPoi(suggestResult.home_poi);
        if (homePoi != null) {
            homePoi.name = context.getString(R.string.poi_one_address_home_param);
            // The response-level search_id replaces the searchId copied from the poi itself.
            homePoi.searchId = suggestResult.search_id;
            commonAddresses.commonAddresses.add(homePoi);
        }
        RpcCommonPoi companyPoi = toCommonPoi(suggestResult.company_poi);
        if (companyPoi != null) {
            companyPoi.name = context.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = suggestResult.search_id;
            commonAddresses.commonAddresses.add(companyPoi);
        }
        return commonAddresses;
    }

    /**
     * Same logic as the AddressHostContext overload, taking a plain Android Context, so a change
     * to one should be made to both.
     */
    public static RpcCommon buildCommonAddresses(Context context, RpcRecSug suggestResult) {
        RpcCommon commonAddresses = new RpcCommon();
        commonAddresses.errno = 0;
        commonAddresses.commonAddresses = new ArrayList<>();
        RpcCommonPoi homePoi = toCommonPoi(suggestResult.home_poi);
        if (homePoi != null) {
            homePoi.name = context.getString(R.string.poi_one_address_home_param);
            homePoi.searchId = suggestResult.search_id;
            commonAddresses.commonAddresses.add(homePoi);
        }
        RpcCommonPoi companyPoi = toCommonPoi(suggestResult.company_poi);
        if (companyPoi != null) {
            companyPoi.name = context.getString(R.string.poi_one_address_company_param);
            companyPoi.searchId = suggestResult.search_id;
            commonAddresses.commonAddresses.add(companyPoi);
        }
        return commonAddresses;
    }

    /**
     * Returns null when the poi or its base_info is null. Every other field comes from base_info
     * except searchId, which comes from the outer RpcPoi. The name field is left unset for callers
     * to fill.
     */
    public static RpcCommonPoi toCommonPoi(RpcPoi rpcPoi) {
        if(rpcPoi == null || rpcPoi.base_info == null) return null;
        RpcCommonPoi commonPoi = new RpcCommonPoi();
        commonPoi.displayName = rpcPoi.base_info.displayname;
        commonPoi.address = rpcPoi.base_info.address;
        commonPoi.addressDetail = rpcPoi.base_info.addressAll;
        commonPoi.latitude = rpcPoi.base_info.lat;
        commonPoi.longitude = rpcPoi.base_info.lng;
        commonPoi.cityId = rpcPoi.base_info.city_id;
        commonPoi.cityName = rpcPoi.base_info.city_name;
        commonPoi.poi_id = rpcPoi.base_info.poi_id;
        commonPoi.countryID = rpcPoi.base_info.countryId;
        commonPoi.countryCode = rpcPoi.base_info.countryCode;
        commonPoi.searchId = rpcPoi.searchId;
        commonPoi.srcTag = rpcPoi.base_info.srctag;
        commonPoi.specialPoiTag = rpcPoi.base_info.specialPoiTag;
        return commonPoi;
    }

    /**
     * Reverse of toCommonPoi, always creating a fresh base_info. The name field set by
     * buildCommonAddresses is not copied back. A round trip through both methods keeps only the
     * fields listed in these two methods.
     */
    public static RpcPoi toRpcPoi(RpcCommonPoi commonPoi) {
        if (commonPoi == null) {
            return null;
        }
        RpcPoi rpcPoi = new RpcPoi();
        rpcPoi.base_info = new RpcPoiBaseInfo();
        rpcPoi.base_info.displayname = commonPoi.displayName;
        rpcPoi.base_info.address = commonPoi.address;
        rpcPoi.base_info.addressAll = commonPoi.addressDetail;
        rpcPoi.base_info.lat = commonPoi.latitude;
        rpcPoi.base_info.lng = commonPoi.longitude;
        rpcPoi.base_info.city_name = commonPoi.cityName;
        rpcPoi.base_info.city_id = commonPoi.cityId;
        rpcPoi.base_info.poi_id = commonPoi.poi_id;
        rpcPoi.base_info.countryId = commonPoi.countryID;
        rpcPoi.base_info.countryCode = commonPoi.countryCode;
        rpcPoi.searchId = commonPoi.searchId;
        rpcPoi.base_info.srctag = commonPoi.srcTag;
        rpcPoi.base_info.specialPoiTag = commonPoi.specialPoiTag;
        return rpcPoi;
    }
}
