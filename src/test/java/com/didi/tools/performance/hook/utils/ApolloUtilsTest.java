/*
 * Tests the model allow-lists and block-lists read from remote toggles. Each check requires its
 * toggle. With no params, or a list the device model is not on, the check passes, except that a
 * white list admits only the models it names. The setup clears all toggles and sets the model to
 * PX7.
 */
package com.didi.tools.performance.hook.utils;

import static org.junit.Assert.*;

import com.didichuxing.apollo.sdk.ToggleCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ApolloUtilsTest {

    @Before
    public void setUp() {
        ToggleCenter.toggles.clear();
        ShadowBuild.setModel("PX7");
    }

    @Test
    public void whiteListAllowsListedModelsOrAllWhenEmpty() {
        // No toggle means not allowed.
        assertFalse(ApolloUtils.getIsAllow());
        // A toggle with no params allows every model.
        ToggleCenter.setToggle("hook_io_thread_count", true, null);
        assertTrue(ApolloUtils.getIsAllow());
        // Entries are trimmed, so " PX7 " matches, and the trailing empty entry does no harm.
        ToggleCenter.setToggle("hook_io_thread_count", true,
                Collections.singletonMap("white_models", "A1, PX7 ,"));
        assertTrue(ApolloUtils.getIsAllow());
        // "PX" does not match "PX7", so matching is by whole entry, not by prefix.
        ShadowBuild.setModel("PX");
        assertFalse(ApolloUtils.getIsAllow());
    }

    @Test
    public void blackListRefusesListedModels() {
        assertFalse(ApolloUtils.getThreadSuspendAbortHookAllow());
        // Each check reads its own toggle, which is absent so far.
        assertFalse(ApolloUtils.getIsAllowCheck());
        ToggleCenter.setToggle("thread_suspend_abort_hook", true, null);
        ToggleCenter.setToggle("hook_io_thread_count_check", true,
                Collections.singletonMap("black_models", "A1, PX7"));
        assertTrue(ApolloUtils.getThreadSuspendAbortHookAllow());
        // The check toggle is on, but PX7 is on its black list.
        assertFalse(ApolloUtils.getIsAllowCheck());
        ToggleCenter.setToggle("thread_suspend_abort_hook", true,
                Collections.singletonMap("black_models", "PX7"));
        assertFalse(ApolloUtils.getThreadSuspendAbortHookAllow());
        ShadowBuild.setModel("B2");
        // B2 is not on the list, so the same toggle now allows it.
        assertTrue(ApolloUtils.getIsAllowCheck());
    }
}
