/*
 * Contract for processing an Intent with a Context, returning a boolean.
 */
package com.didi.sdk.intent;

import android.content.Context;
import android.content.Intent;

public interface IntentHandler {
    boolean handle(Intent intent, Context context);
}
