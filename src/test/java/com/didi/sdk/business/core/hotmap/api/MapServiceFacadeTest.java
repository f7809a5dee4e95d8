/*
 * Checks the MapServiceFacade singleton against a live activity. After init, showWithListener adds
 * a DialogFragment tagged "hot_map", the listener hears onShow before the callback's onSuccess,
 * and dismissing the fragment reaches onDismiss. A destroyed activity gets only onFailure. show
 * with a null activity adds nothing to the calls list. That list records listener and callback
 * calls together, so their order is asserted across both.
 */
package com.didi.sdk.business.core.hotmap.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.api.MapServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapServiceFacadeTest {

    private final MapServiceFacade facade = MapServiceFacade.getInstance();
    /**
     * An empty anonymous provider is enough; nothing in these tests overrides its methods.
     */
    private final MapServiceProvider.HotMapProvider provider = new MapServiceProvider.HotMapProvider() {
    };
    private final List<String> calls = new ArrayList<>();

    /**
     * onHide and onRefresh record nothing, so the expected lists leave them out.
     */
    private final MapService.MapListener listener = new MapService.MapListener() {
        public void onShow() { calls.add("show"); }
        public void onHide() { }
        public void onRefresh() { }
        public void onDismiss() { calls.add("dismiss"); }
    };
    private final MapService.Callback callback = new MapService.Callback() {
        public void onSuccess() { calls.add("success"); }
        public void onFailure() { calls.add("failure"); }
    };

    @Test
    public void showsHotMapAndReportsDismiss() {
        facade.init(RuntimeEnvironment.getApplication());
        assertNotNull(facade.getApi());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

        facade.showWithListener(activity, provider, listener, callback);
        // Idling commits the fragment transaction so the "hot_map" lookup can find it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment hotMap = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("hot_map");
        hotMap.dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        // "show" comes before "success", and "dismiss" comes only after the fragment is dismissed.
        assertEquals(List.of("show", "success", "dismiss"), calls);
    }

    @Test
    public void unavailableActivityFails() {
        // Setting up and then destroying gives an activity past onDestroy, which the facade has to
        // treat as unusable.
        FragmentActivity gone = Robolectric.buildActivity(FragmentActivity.class).setup().destroy().get();

        facade.showWithListener(gone, provider, listener, callback);
        // show takes neither listener nor callback, so this call cannot add to calls; the single
        // "failure" comes from the line above.
        facade.show(null, provider);

        assertEquals(List.of("failure"), calls);
    }
}
