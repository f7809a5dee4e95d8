package com.sdk.address.address.confirm.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * The search-record switch. Pages listen with an OnClickListener, so setSwitchBtn (a reset after a
 * failed request) triggers no request.
 */
public class SearchRecordSwitchView extends Switch {
    public SearchRecordSwitchView(Context context) {
        super(context);
    }

    public SearchRecordSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwitchBtn(boolean checked) {
        setChecked(checked);
    }
}
