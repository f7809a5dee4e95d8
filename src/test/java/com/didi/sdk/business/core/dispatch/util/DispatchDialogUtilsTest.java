/*
 * Exercises DispatchDialogUtils.INSTANCE against a real Robolectric activity. It covers parsing
 * the hook_info of a DMC message into DialogInfo, showing the common alert dialog, and adding the
 * envelope DispatchPopFragment. Dialog checks read the newest dialog from ShadowAlertDialog and
 * advance the main looper so that timed dismissal runs. showCommonDialog changes the DialogInfo it
 * receives: it writes showTime in milliseconds from the largest button countdown and adds a
 * default button to an empty list. That is why assertions inspect the passed object after the
 * call.
 */
package com.didi.sdk.business.core.dispatch.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo;
import com.didi.sdk.business.api.messaging.Callback;
import com.didi.sdk.business.api.messaging.model.Message;
import com.didi.sdk.business.core.dispatch.component.DispatchPopFragment;
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DispatchDialogUtilsTest {

    private final DispatchDialogUtils utils = DispatchDialogUtils.INSTANCE;
    private final FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);

    /**
     * Puts the string under hook_info in a bare JSON message. Envelope fields take their defaults,
     * and only the body matters to getDmcHookInfo.
     */
    private static Message<DispatchDmcData.Data> dmc(String hookInfo) throws Exception {
        return new Message<>(new JSONObject().put("hook_info", hookInfo), new Callback<DispatchDmcData.Data>() {
            public int getMessageType() { return 0; }
            public void onMessage(Message<DispatchDmcData.Data> message) { }
        });
    }

    /**
     * Gson reads this JSON with unquoted keys and single quotes. The buttons text is spliced into
     * the array, so "" gives an empty button list.
     */
    private static DialogInfo info(String buttons) {
        return new Gson().fromJson("{title:'T',button:[" + buttons + "]}", DialogInfo.class);
    }

    @Test
    public void hookInfoParsesDialogInfo() throws Exception {
        DialogInfo info = utils.getDmcHookInfo(dmc("{\"dialogInfo\":{\"title\":\"T\",\"showTime\":3,"
                + "\"button\":[{\"text\":\"ok\",\"btnCountDown\":2}]}}"));
        assertEquals("T", info.title);
        assertEquals(3, info.showTime);
        assertEquals(2, info.button.get(0).btnCountDown);

        // An empty hook_info and a truncated one both give null instead of throwing.
        assertNull(utils.getDmcHookInfo(dmc("")));
        assertNull(utils.getDmcHookInfo(dmc("{\"dialogInfo\":")));
    }

    @Test
    public void showTimeTakesLargestCountdownAndDismisses() {
        // Countdowns of 3 and 5: the larger one wins, and 5 × 1000 gives the 5000 ms asserted
        // below.
        DialogInfo two = info("{btnCountDown:3},{btnCountDown:5}");
        utils.showCommonDialog(activity, two);
        assertEquals(5000, two.showTime);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // Advancing the looper by exactly showTime is enough for the dialog to close itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertFalse(dialog.isShowing());

        DialogInfo one = info("{btnCountDown:2}");
        utils.showCommonDialog(activity, one);
        // A single countdown of 2 gives 2000 ms.
        assertEquals(2000, one.showTime);
    }

    @Test
    public void noButtonGetsDefaultButton() {
        DialogInfo none = info("");
        utils.showCommonDialog(activity, none);
        DialogInfo.DialogButtonInfo button = none.button.get(0);
        // The added default button is highlighted with type 2, and its text shows on the dialog's
        // positive button.
        assertEquals(List.of(true, 2), List.of(button.is_highlight, button.type));
        assertEquals("知道了", ShadowAlertDialog.getLatestAlertDialog()
                .getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
    }

    @Test
    public void noTitleShowsNothing() {
        DialogInfo untitled = info("{btnCountDown:3}");
        // The title is blanked after parsing, while the countdown of 3 that would otherwise give
        // 3000 is kept.
        untitled.title = "";
        utils.showCommonDialog(activity, untitled);
        utils.showCommonDialog(activity, null);
        // Neither an empty title nor a null info shows a dialog. showTime stays 0, so the
        // countdown is only worked out once a title is present.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, untitled.showTime);
    }

    @Test
    public void envelopeShownOnlyWithTitleAndKeptOnRecreate() {
        // A controller is used rather than setupActivity so the same activity can be recreated
        // later.
        ActivityController<FragmentActivity> page = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = page.get();
        FragmentManager fm = activity.getSupportFragmentManager();
        DispatchDmcData.PopInfo untitled = new DispatchDmcData.PopInfo();
        utils.showEnvelopeDialog(fm, activity, null);
        utils.showEnvelopeDialog(fm, activity, untitled);
        // Idling runs any pending fragment transaction. None exists after a null or an untitled
        // PopInfo, so the manager stays empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fm.getFragments().isEmpty());

        DispatchDmcData.PopInfo pop = new DispatchDmcData.PopInfo();
        pop.title = "Envelope";
        utils.showEnvelopeDialog(fm, activity, pop);
        // The fragment is added under the DispatchPopFragment class name as its tag, and its
        // dialog carries the PopInfo title.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fm.findFragmentByTag(DispatchPopFragment.class.getName()));
        assertEquals("Envelope", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        // After recreation the fragment is restored and its dialog shows the same title again, so
        // the PopInfo has to survive the saved state.
        page.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.get().getSupportFragmentManager().findFragmentByTag(DispatchPopFragment.class.getName()));
        assertEquals("Envelope", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }
}
