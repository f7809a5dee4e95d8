/*
 * Drives PersonalCenterSideBar through one open-and-close cycle on a DrawerLayout built by hand.
 * The drawer stays locked closed until onDrawerOpened unlocks it. onBackPressed returns true while
 * the drawer is closed and false while it is open. open places a single "personal_center" fragment
 * in the drawer container, and a repeated open reuses it. Once the drawer has closed, the fragment
 * is hidden, the lock is back and the listener has recorded true then false.
 */
package com.didi.sdk.business.core.home.component.widgets.sidebar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.didi.sdk.business.core.home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PersonalCenterSideBarTest {

    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    @Test
    public void openShowsPageOnceAndBackClosesTheDrawer() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        DrawerLayout drawer = new DrawerLayout(activity);
        // DrawerLayout treats a child without gravity as the main content.
        drawer.addView(new FrameLayout(activity), new DrawerLayout.LayoutParams(MATCH, MATCH));
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.home_drawer_content);
        // This START-gravity child is the drawer the side bar locks, and its id is where the page
        // fragment is placed.
        drawer.addView(container, new DrawerLayout.LayoutParams(MATCH, MATCH, Gravity.START));
        activity.setContentView(drawer);

        PersonalCenterSideBar sideBar = new PersonalCenterSideBar(activity, drawer, container);
        List<Boolean> toggles = new ArrayList<>();
        sideBar.setListener(toggles::add);
        // The drawer is locked closed from construction, before any open call.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(container));
        assertTrue(sideBar.onBackPressed());

        sideBar.open();
        shadowOf(Looper.getMainLooper()).idle();
        // A second open while the page exists must not add another fragment, which the
        // single-element list below confirms.
        sideBar.open();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment page = fm.findFragmentByTag("personal_center");
        assertEquals(List.of(page), fm.getFragments());
        assertFalse(page.isHidden());
        assertEquals(R.id.home_drawer_content, page.getId());

        // No real swipe runs, so onDrawerOpened is called directly. The assertions that follow
        // show it unlocks the drawer.
        sideBar.onDrawerOpened(container);
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(container));
        assertFalse(sideBar.onBackPressed());
        // the drawer slides shut on its own and reports it closed
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // computeScroll moves the closing animation forward so the drawer can settle and report
        // itself closed after the looper time passes.
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(drawer.isDrawerOpen(container));
        // Opening and closing the side bar starts no activity.
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());
        assertTrue(page.isHidden());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(container));
        // Exactly two events, true then false, in spite of the two open calls.
        assertEquals(List.of(true, false), toggles);
    }
}
