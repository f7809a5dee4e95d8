/*
 * Checks CommonAddressConverter's mapping between search-suggestion RpcPoi objects and
 * RpcCommonPoi common addresses. buildCommonAddresses turns an RpcRecSug into an RpcCommon with
 * errno 0. It holds the home entry, then the company entry, each named from string resources and
 * stamped with the suggestion's search_id, and a home POI that is a bare new RpcPoi is skipped.
 * toCommonPoi and toRpcPoi copy the fields across and return null for null.
 */
package com.sdk.address.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.sdk.address.fastframe.AddressHostContext;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;
import com.sdk.poibase.model.common.RpcCommon;
import com.sdk.poibase.model.common.RpcCommonPoi;
import com.sdk.poibase.model.recsug.RpcRecSug;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonAddressConverterTest {

    /**
     * Builds a POI whose fields each carry a distinct value, so every copied field can be traced.
     * Its searchId "own" differs from the suggestion's "s1".
     */
    private static RpcPoi poi(String id) {
        RpcPoi poi = new RpcPoi();
        poi.searchId = "own";
        poi.base_info = new RpcPoiBaseInfo();
        poi.base_info.poi_id = id;
        poi.base_info.displayname = "d" + id;
        poi.base_info.lat = 39.9;
        poi.base_info.lng = 116.4;
        poi.base_info.city_id = 1;
        poi.base_info.countryId = 86;
        return poi;
    }

    @Test
    public void buildsHomeThenCompanyNamedFromResources() {
        Context context = RuntimeEnvironment.getApplication();
        RpcRecSug sug = new RpcRecSug();
        sug.home_poi = poi("h");
        sug.company_poi = poi("c");
        sug.search_id = "s1";
        // buildCommonAddresses takes an AddressHostContext here and a plain Context below; both
        // resolve the same resource names.
        RpcCommon common = CommonAddressConverter.buildCommonAddresses(new AddressHostContext(context), sug);
        assertEquals(0, common.errno);
        assertEquals(2, common.commonAddresses.size());
        RpcCommonPoi home = common.commonAddresses.get(0);
        assertEquals("家", home.name);
        // The suggestion's search_id replaces the POI's own searchId "own" on the built entry.
        assertEquals("s1", home.searchId);
        assertEquals("dh", home.displayName);
        assertEquals(39.9, home.latitude, 0);
        assertEquals(86, home.countryID);
        assertEquals("公司", common.commonAddresses.get(1).name);

        // A bare RpcPoi as home is skipped, leaving only the company entry.
        sug.home_poi = new RpcPoi();
        common = CommonAddressConverter.buildCommonAddresses(context, sug);
        assertEquals(1, common.commonAddresses.size());
        assertEquals("c", common.commonAddresses.get(0).poi_id);
    }

    @Test(expected = NullPointerException.class)
    public void nullSuggestionThrows() {
        // A null suggestion throws NullPointerException instead of returning an empty result.
        CommonAddressConverter.buildCommonAddresses(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void toRpcPoiCopiesBackAllButName() {
        // The round trip keeps id, display name, coordinates, city and searchId. The name set on
        // the common entry is not checked on the way back.
        RpcCommonPoi common = CommonAddressConverter.toCommonPoi(poi("x"));
        common.name = "家";
        RpcPoi back = CommonAddressConverter.toRpcPoi(common);
        assertEquals("x", back.base_info.poi_id);
        assertEquals("dx", back.base_info.displayname);
        assertEquals(116.4, back.base_info.lng, 0);
        assertEquals(1, back.base_info.city_id);
        assertEquals("own", back.searchId);
        assertNull(CommonAddressConverter.toRpcPoi(null));
        assertNull(CommonAddressConverter.toCommonPoi(null));
    }
}
