/*
 * Checks that registering the module set into a Hummer context exposes script classes whose calls
 * reach native components. One context is built for the whole class and `js` runs script in it.
 * `lastCall` reads the newest call recorded on a named component, while `lastInvocation` reads the
 * newest entry of the context's invocation log, cut to class, object id and method. The tests
 * cover the global class count, setter naming, event renaming, toggle lookups and static calls.
 */
package com.didi.hummer.hundredthirtysevengnqtzcxf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.casper.hummermodule.HummerModuleRegister;
import com.didi.hummer.context.HummerContext;
import com.didi.hummerx.comp.RecordingComponent;
import com.didichuxing.apollo.sdk.ToggleCenter;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class ComponentRegistrarTest {

    /**
     * Shared by every test, so calls recorded by earlier tests stay in the logs; the helpers below
     * therefore read only the newest entry.
     */
    private static HummerContext context;

    @BeforeClass
    public static void startContext() {
        // Registration runs once, before the shared context is built.
        new HummerModuleRegister().register();
        // The context gets a null Android context because this class runs without Robolectric.
        context = new HummerContext(null);
    }

    private static Object js(String script) {
        return context.evaluateScript(script, "test.js");
    }

    /**
     * Each recorded call is an array whose element 0 is the method name and element 1 is the
     * argument array. With no calls the index is -1 and `get` throws.
     */
    private static Object[] lastCall(String target) {
        List<Object[]> calls = ((RecordingComponent) context.components.get(target)).calls;
        return calls.get(calls.size() - 1);
    }

    private static Object[] lastInvocation() {
        Object[] invocation = context.invocations.get(context.invocations.size() - 1);
        // Keeps only class, object id and method, so the comparisons with `assertArrayEquals`
        // ignore any further elements of the entry.
        return new Object[]{invocation[0], invocation[1], invocation[2]};
    }

    @Test
    public void globalHoldsFourteenClassesReachingTheirNatives() {
        // The bridge and navigation module are left out of the count of fourteen; the remaining
        // keys are joined with commas.
        String classes = (String) js("Object.keys(__GLOBAL__).filter(k => k != 'KFHummerBridge' && k != 'CAHummerNavigationModule').join()");
        assertEquals(14, classes.split(",").length);
        // Every counted name must be a key of the context's component map; the joined list is
        // printed if the check fails.
        assertTrue(classes, context.components.keySet().containsAll(Arrays.asList(classes.split(","))));
        // The object id is read back from script so that the expected invocation can include it.
        Object objID = js("var phone = new __GLOBAL__.Phone(); phone.call('110'); phone.objID");
        assertArrayEquals(new Object[]{"Phone", objID, "call"}, lastInvocation());
        assertArrayEquals(new Object[]{"110"}, (Object[]) lastCall("Phone")[1]);
    }

    @Test
    public void setterSendsSetNameAndGetterKeepsTheRawValue() {
        // Script reads back 9 from the property, while the native side receives `setMaxSize(9)`.
        assertEquals(9, js("var picker = new ImagePicker(); picker.maxSize = 9; picker.maxSize"));
        assertEquals("setMaxSize", lastCall("ImagePicker")[0]);
        assertArrayEquals(new Object[]{9}, (Object[]) lastCall("ImagePicker")[1]);
    }

    @Test
    public void photoViewerClickListenerSendsSetClickEvent() {
        js("new PhotoViewer().setClickListener('tap')");
        assertEquals("setClickEvent", lastCall("PhotoViewer")[0]);
    }

    @Test
    public void apolloAnswersFromTheToggles() {
        // `ToggleCenter` is static, so the toggle is removed again at the end of the test.
        ToggleCenter.setToggle("pay_h5", true, Map.of("path", "/v2"));
        assertEquals(true, js("Apollo.isApolloAllowed('pay_h5') && !Apollo.isApolloAllowed('unset')"));
        assertEquals("/v2", js("Apollo.readApolloParam('pay_h5', 'path', '/v1')"));
        assertEquals("/v1", js("Apollo.readApolloParam('unset', 'path', '/v1')"));
        ToggleCenter.toggles.remove("pay_h5");
    }

    @Test
    public void staticCallsSendObjIdZeroAndOnlyGettersReturn() {
        // A static method without a result gives `undefined` in script, while a getter's missing
        // native value comes back as `null`.
        assertEquals(true, js("Cache.cleanDiskCache() === undefined && Cache.getDiskCacheSize() === null"));
        // Static calls carry object id 0, because there is no instance.
        assertArrayEquals(new Object[]{"Cache", 0, "getDiskCacheSize"}, lastInvocation());
    }
}
