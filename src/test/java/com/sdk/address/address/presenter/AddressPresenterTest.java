/*
 * Drives AddressPresenter against the AddressServer test server with a RecordingPageView and
 * asserts the exact order of view calls for each operation. setUp seeds user u1 with one common
 * address, p1, and turns the home and company switch on; tearDown clears the server. Failures are
 * forced by a null param, an empty uid, an unknown poi id or setReachable(false). The toast in the
 * call list shows which failure path ran: MESSAGE when the server answers with a failure, NET when
 * it cannot be reached.
 */
package com.sdk.address.address.presenter;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.sdk.poibase.AddressParam;
import com.sdk.poibase.model.common.RpcCommonPoi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.AddressServer;

@RunWith(RobolectricTestRunner.class)
public class AddressPresenterTest {
    /**
     * Expected entries as RecordingPageView records them: "toast " followed by the message the
     * presenter passes.
     */
    private static final String NET = "toast 网络异常，请检查网络后重试";
    private static final String MESSAGE = "toast 获取地址失败，请稍后重试";
    private static final String SWITCH_FAIL = "toast 设置失败，请稍后重试";

    private RecordingPageView view;
    private AddressPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        view = new RecordingPageView(context);
        presenter = new AddressPresenter(context, view, true);
        RpcCommonPoi home = new RpcCommonPoi();
        home.poi_id = "p1";
        home.name = "家";
        AddressServer.get().saveCommon("u1", home);
        AddressServer.get().homeCompanySwitch("u1", true);
    }

    @After
    public void tearDown() {
        AddressServer.get().clear();
    }

    @Test
    public void loadAddressPageShowsTheServersList() {
        presenter.loadAddressPage(RecordingPageView.param("u1"));
        // A successful load shows content first, then the switch state, then the one-item list.
        assertEquals(Arrays.asList("content", "switch true", "list 1"), view.calls);
        assertEquals("p1", view.shown.get(0).poi_id);
        assertEquals(Boolean.TRUE, AddressServer.get().lastFromRideList("u1"));
    }

    @Test
    public void loadAddressPageFailures() {
        // A null param shows only the empty view. An empty uid shows it plus the MESSAGE toast,
        // and an unreachable server shows it plus the NET toast.
        presenter.loadAddressPage(null);
        presenter.loadAddressPage(RecordingPageView.param(""));
        AddressServer.get().setReachable(false);
        presenter.loadAddressPage(RecordingPageView.param("u1"));
        assertEquals(Arrays.asList("empty", "empty", MESSAGE, "empty", NET), view.calls);
    }

    @Test
    public void loadCommonAddressesReadsOnlyTheCache() {
        AddressParam param = RecordingPageView.param("u1");
        // Before any page load the cache is empty, so the list is null. After the load the same
        // one-item list comes back even with the server unreachable.
        presenter.loadCommonAddresses(param);
        presenter.loadAddressPage(param);
        AddressServer.get().setReachable(false);
        presenter.loadCommonAddresses(param);
        assertEquals(Arrays.asList("list null", "content", "switch true", "list 1", "list 1"), view.calls);
    }

    @Test
    public void updateAddressName() {
        AddressParam param = RecordingPageView.param("u1");
        param.poiId = "p1";
        // Renaming p1 succeeds and reloads the page between progress and dismiss. The reload shows
        // content and the list, now with the new name, but makes no switch call.
        presenter.updateAddressName(param, "老家");
        assertEquals("老家", view.shown.get(0).name);
        // An unknown poi id fails with the MESSAGE toast and an unreachable server with the NET
        // toast; in both cases progress is dismissed before the toast.
        param.poiId = "nope";
        presenter.updateAddressName(param, "x");
        AddressServer.get().setReachable(false);
        presenter.updateAddressName(param, "x");
        assertEquals(Arrays.asList("progress", "dismiss", "content", "list 1",
                "progress", "dismiss", MESSAGE, "progress", "dismiss", NET), view.calls);
    }

    @Test
    public void updateHomeCompanySwitch() {
        // The first call turns the switch off successfully. The two later requests to turn it on
        // fail, one by empty uid and one by unreachable server, and each shows SWITCH_FAIL and
        // sets the view back to false.
        presenter.updateHomeCompanySwitch(RecordingPageView.param("u1"), false);
        presenter.updateHomeCompanySwitch(RecordingPageView.param(""), true);
        AddressServer.get().setReachable(false);
        presenter.updateHomeCompanySwitch(RecordingPageView.param("u1"), true);
        assertEquals(Arrays.asList("progress", "dismiss", "switch false",
                "progress", "dismiss", SWITCH_FAIL, "switch false",
                "progress", "dismiss", SWITCH_FAIL, "switch false"), view.calls);
    }
}
