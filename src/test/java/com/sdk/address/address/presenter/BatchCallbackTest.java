/*
 * Tests the two switch presenters, SearchRecordPresenter and AddressPoiPresenter, together with
 * their batch callbacks. The callbacks report a switch change through toasts, the page view's
 * progress and empty views, and the checked state of a SearchRecordSwitchView. On success the page
 * shows its empty view and turning on shows the success toast. On a failed result, an error or a
 * null result, the switch is set to the opposite of the requested value.
 */
package com.sdk.address.address.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sdk.address.address.confirm.search.widget.SearchRecordSwitchView;
import com.sdk.poibase.model.HttpResultBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

import server.AddressServer;

/** SearchRecordPresenter / SearchRecordBatchCallback and AddressPoiPresenter / AddressBatchCallback. */
@RunWith(RobolectricTestRunner.class)
public class BatchCallbackTest {
    private RecordingPageView view;
    private SearchRecordSwitchView switchView;
    private SearchRecordPresenter searchRecord;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        view = new RecordingPageView(context);
        switchView = new SearchRecordSwitchView(context);
        searchRecord = new SearchRecordPresenter(context, view);
    }

    @After
    public void tearDown() {
        AddressServer.get().clear();
    }

    @Test
    public void searchRecordSwitchSuccessClearsThePage() {
        // Turning on shows the success toast. Turning off succeeds without a toast, since the
        // toast count stays at one.
        switchView.setChecked(true);
        searchRecord.onSwitchBatchChanged(RecordingPageView.param("u1"), true, switchView);
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        assertTrue(switchView.isChecked());
        searchRecord.onSwitchBatchChanged(RecordingPageView.param("u1"), false, switchView);
        assertEquals(1, ShadowToast.shownToastCount());
        // Each success shows progress, dismisses it, then shows the empty view.
        assertEquals(Arrays.asList("progress", "dismiss", "empty", "progress", "dismiss", "empty"), view.calls);
    }

    @Test
    public void searchRecordFailuresResetTheSwitch() {
        // The empty uid makes the request to turn off fail, so the switch goes back to checked.
        searchRecord.onSwitchBatchChanged(RecordingPageView.param(""), false, switchView);
        assertEquals("关闭失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertTrue(switchView.isChecked());
        AddressServer.get().setReachable(false);
        searchRecord.onSwitchBatchChanged(RecordingPageView.param("u1"), true, switchView);
        assertEquals("开启失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(switchView.isChecked());
        // A null result counts as failure. The switch is set opposite to the false request, and
        // dismiss is called although this callback showed no progress.
        new SearchRecordBatchCallback(searchRecord, false, null, switchView).onResult(null);
        assertTrue(switchView.isChecked());
        assertEquals(Arrays.asList("progress", "dismiss", "progress", "dismiss", "dismiss"), view.calls);
    }

    @Test
    public void addressPoiSwitch() {
        AddressPoiPresenter presenter = new AddressPoiPresenter(RuntimeEnvironment.getApplication(), view);
        presenter.onSwitchBatchChanged(RecordingPageView.param("u1"), true, switchView);
        assertEquals(Arrays.asList("progress", "dismiss", "empty"), view.calls);
        assertEquals("开启成功", ShadowToast.getTextOfLatestToast());
        // A result with a non-zero errno is a failure, and an IOException goes through onError.
        // Both set the switch opposite to the requested value, and the error also shows the
        // failure toast for turning on.
        new AddressBatchCallback(presenter, false, null, switchView).onResult(new HttpResultBase() {{ errno = 5; }});
        assertTrue(switchView.isChecked());
        new AddressBatchCallback(presenter, true, null, switchView).onError(new IOException("down"));
        assertFalse(switchView.isChecked());
        assertEquals("开启失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }
}
