package com.unionpay.tsmservice.mi.result;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Promotion query reply, kept as the JSON object the service sent.
 */
public class QueryPromotionResult implements Parcelable {
    private JSONObject promotion = new JSONObject();

    public QueryPromotionResult() {
    }

    /**
     * Bad input leaves the result empty.
     */
    public void parse(String data) {
        try {
            promotion = new JSONObject(data);
        } catch (JSONException e) {
            promotion = new JSONObject();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(promotion.toString());
    }
}
