/*
 * Recommendation reply holding a home poi, a company poi and the search id.
 */
package com.sdk.poibase.model.recsug;

import com.sdk.poibase.model.RpcPoi;

public class RpcRecSug {
    public RpcPoi home_poi;
    public RpcPoi company_poi;
    public String search_id;
}
