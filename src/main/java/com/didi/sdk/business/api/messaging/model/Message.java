/*
 * Turns an incoming push into a typed message, either from a protobuf UnifyReq or from a bare
 * JSONObject. Both constructors decode the body with Gson into the generic type resolved from the
 * callback, so the callback's type argument decides what T becomes.
 */
package com.didi.sdk.business.api.messaging.model;

import com.didi.sdk.business.api.messaging.Callback;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class Message<T> {

    private final static String LOG_PREFIX = "DmcMsg -> ";

    public @interface ErrorCode {
        int ERROR_90000 = 90000;

        int ERROR_16000 = 16000;
        int ERROR_15000 = 15000;

        int ERROR_90001 = 90001;
        int ERROR_991002 = 991002;
        int ERROR_10034 = 10034;
        int ERROR_991001 = 991001;
        int ERROR_990005 = 990005;
        int ERROR_10061 = 10061;
        int ERROR_10011 = 10011;
    }

    public Integer id;

    public String msgId;
    public String msgType;

    public Integer businessId;
    public Integer expireTime;

    public String level;
    public String media;

    public T body;

    /**
     * Copies every header field from rsp one for one, then parses msg_body as JSON; a body that
     * does not fit the callback's type throws JsonParseException.
     */
    public Message(UnifyReq rsp, Callback<T> callback) throws JsonParseException {
        id = rsp.id;

        msgId = rsp.msg_id;
        msgType = rsp.msg_type;

        businessId = rsp.business_id;
        expireTime = rsp.expire_time;

        level = rsp.level;
        media = rsp.media;

        body = new Gson().fromJson(rsp.msg_body, TypeResolver.getGenericType(callback));
    }

    /**
     * A bare JSON object carries no header, so ids and times take UnifyReq defaults, strings
     * become empty, and the whole object is parsed as the body.
     */
    public Message(JSONObject jsonObject, Callback<T> callback) throws JsonParseException {
        id = UnifyReq.DEFAULT_ID;

        msgId = "";
        msgType = "";

        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;

        level = "";
        media = "";

        body = new Gson().fromJson(jsonObject.toString(), TypeResolver.getGenericType(callback));
    }
}
