/*
 * Contract for turning an Android Context into a string result.
 */
package com.didi.sdk.hundredthirtysevenmenbbiyz;

import android.content.Context;

public interface ContextStringProvider {
    String getString(Context context);
}
