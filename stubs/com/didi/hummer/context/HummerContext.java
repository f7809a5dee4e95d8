// Stand-in for the Hummer JS engine's HummerContext: a GraalJS context holding Hummer's JS prelude
// (__GLOBAL__, Base, transArgs, transSingleArg, invoke), whose invoke reaches the registered native components.
package com.didi.hummer.context;

import android.content.Context;

import org.graalvm.polyglot.Source;
import org.graalvm.polyglot.Value;
import org.graalvm.polyglot.proxy.ProxyExecutable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class HummerContext {

    /** Called with each new context once it is built. */
    public interface Initializer {
        void initialize(HummerContext context);
    }

    /** The registered initialisers (read by tests). */
    public static final List<Initializer> initializers = new CopyOnWriteArrayList<>();

    static {
        // JS runs interpreted: Truffle's optimizing runtime loads a native library that only one class
        // loader of a JVM may load, and each Robolectric sandbox loads its own copy of these classes.
        System.setProperty("truffle.UseFallbackRuntime", "true");
    }

    private static final String PRELUDE = "var __GLOBAL__ = {};\n"
            + "var __lastObjID = 0;\n"
            + "class Base { constructor(name, ...args) { this.objID = ++__lastObjID; } }\n"
            + "var transSingleArg = x => x;\n"
            + "var transArgs = (...args) => args.map(transSingleArg);\n";

    /** Native components by the JS name of their @Component. */
    public final Map<String, Object> components = new LinkedHashMap<>();
    /** Every invoke from JS, in order: {target, objID, method, args}. */
    public final List<Object[]> invocations = new ArrayList<>();

    private final Context context;
    private final org.graalvm.polyglot.Context js;

    public HummerContext(Context context) {
        this.context = context;
        js = org.graalvm.polyglot.Context.newBuilder("js")
                .allowAllAccess(true)
                .option("engine.WarnInterpreterOnly", "false")
                .build();
        js.getBindings("js").putMember("invoke", (ProxyExecutable) this::invoke);
        js.eval("js", PRELUDE);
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

    /** Registers a native component with the JS side, under its @Component name. */
    public void registerComponent(Object component) {
        components.put(component.getClass().getAnnotation(Component.class).value(), component);
    }

    /** Evaluates a script under the given file name; returns its completion value. */
    public Object evaluateScript(String script, String fileName) {
        return js.eval(Source.newBuilder("js", script, fileName).buildLiteral()).as(Object.class);
    }

    /** JS invoke(target, objID, method, ...args): the native's public method of that name and arity, else its invoke(String, Object[]). */
    private Object invoke(Value... values) {
        String target = values[0].asString();
        String method = values[2].asString();
        Object[] args = new Object[values.length - 3];
        for (int i = 0; i < args.length; i++) {
            args[i] = values[i + 3].as(Object.class);
        }
        invocations.add(new Object[]{target, values[1].asInt(), method, args});
        Object component = components.get(target);
        if (component == null) {
            throw new IllegalArgumentException("no native component " + target);
        }
        try {
            for (Method m : component.getClass().getMethods()) {
                if (!m.getName().equals(method)) {
                    continue;
                }
                Class<?>[] types = m.getParameterTypes();
                if (types.length == args.length + 1 && types[0].isInstance(this)) {
                    Object[] withContext = new Object[types.length];
                    withContext[0] = this;
                    System.arraycopy(args, 0, withContext, 1, args.length);
                    return m.invoke(component, withContext);
                }
                if (types.length == args.length) {
                    return m.invoke(component, args);
                }
            }
            try {
                return component.getClass().getMethod("invoke", String.class, Object[].class).invoke(component, method, args);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException("no method " + target + "." + method + " taking " + args.length + " arguments");
            }
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
