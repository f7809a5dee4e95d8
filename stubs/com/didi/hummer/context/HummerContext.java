// Stand-in for the Hummer JS engine's HummerContext: the same context as hundredthirtysevenvkjznug_2, under its readable names.
package com.didi.hummer.context;

import android.content.Context;

public class HummerContext extends hundredthirtysevenvkjznug_2 {

    public HummerContext(Context context) {
        super(context);
    }

    public void registerComponent(Object component) {
        hundredthirtysevenvkjznug(component);
    }

    public Object evaluateScript(String script, String fileName) {
        return hundredthirtysevenvkjznug(script, fileName);
    }
}
