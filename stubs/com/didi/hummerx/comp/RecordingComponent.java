// Stand-in base for the hummerx native components: records each call the JS side makes and answers null.
package com.didi.hummerx.comp;

import java.util.ArrayList;
import java.util.List;

public class RecordingComponent {

    /** Every call, in order: {method, args}. */
    public final List<Object[]> calls = new ArrayList<>();

    public Object invoke(String method, Object[] args) {
        calls.add(new Object[]{method, args});
        return null;
    }
}
