// Stand-in for the Hummer JS engine's context (the JS evaluation is filled in by the hummer stand-in's owner).
package com.didi.hummer.context;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class hundredthirtysevenvkjznug_2 {

    /** Called with each new context once it is built. */
    public interface Initializer {
        void initialize(hundredthirtysevenvkjznug_2 context);
    }

    private static final List<Initializer> initializers = new CopyOnWriteArrayList<>();

    /** Native components handed to {@link #hundredthirtysevenvkjznug(Object)}, in order. */
    public final List<Object> components = new ArrayList<>();
    /** Scripts handed to {@link #hundredthirtysevenvkjznug(String, String)}, each {fileName, script}. */
    public final List<String[]> scripts = new ArrayList<>();

    private final Context context;

    public hundredthirtysevenvkjznug_2(Context context) {
        this.context = context;
        for (Initializer initializer : initializers) {
            initializer.initialize(this);
        }
    }

    public static void addInitializer(Initializer initializer) {
        initializers.add(initializer);
    }

    public Context getContext() {
        return context;
    }

    /** Registers a native component with the JS side. */
    public void hundredthirtysevenvkjznug(Object component) {
        components.add(component);
    }

    /** Evaluates a script under the given file name. */
    public void hundredthirtysevenvkjznug(String script, String fileName) {
        scripts.add(new String[]{fileName, script});
    }
}
