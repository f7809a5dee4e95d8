/*
 * Hosts a personal-center fragment inside a drawer and keeps the fragment's visibility in step
 * with the drawer. The drawer starts locked closed. open() adds or shows the fragment and then
 * opens the drawer. onDrawerOpened unlocks the drawer and records it as open. onDrawerClosed
 * relocks it through close(), hides the fragment and notifies the listener. detach() drops the
 * activity reference and stops listening to the drawer.
 */
package com.didi.sdk.business.core.home.component.widgets.sidebar;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.didi.sdk.business.api.LogService;
import com.didi.sdk.business.core.home.R;
import com.didi.sdk.tools.utils.ActivityUtils;

public class PersonalCenterSideBar implements DrawerLayout.DrawerListener {

	private Fragment personalCenterFragment;
	private SideBarListener listener;
	private FragmentActivity activity;
	private final DrawerLayout drawerLayout;
	private final FrameLayout contentContainer;
	/**
	 * Set only by the drawer callbacks, so it stays false after open() until onDrawerOpened fires,
	 * and onBackPressed returns true during that interval.
	 */
	private boolean sideBarOpen;

	public PersonalCenterSideBar(final FragmentActivity activity, final DrawerLayout drawerLayout,
			final FrameLayout contentContainer) {
		this.activity = activity;
		this.drawerLayout = drawerLayout;
		this.contentContainer = contentContainer;
		this.drawerLayout.addDrawerListener(this);
		// Locking closed blocks the user's edge swipe, but openDrawer still opens it from code, so
		// open() is the only way in.
		this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		this.personalCenterFragment = PersonalCenterFragmentFactory.create();
	}

	/**
	 * Returns false while the drawer is open, after closing it for the back press, and true
	 * otherwise.
	 */
	public boolean onBackPressed() {
		if (sideBarOpen) {
			this.drawerLayout.closeDrawer(this.contentContainer);
		}
		return !sideBarOpen;
	}

	public void detach() {
		this.activity = null;
		this.drawerLayout.removeDrawerListener(this);
	}

	public void open() {
		this.showSideBar(true);
		this.drawerLayout.openDrawer(this.contentContainer);
	}

	public void close() {
		this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
		this.showSideBar(false);
	}

	/**
	 * Records the visibility last requested by showSideBar; it is set before the transaction
	 * commits.
	 */
	public boolean showing = false;

	private void showSideBar(final boolean show) {
		if (ActivityUtils.isActivityUnavailable(this.activity)) {
			return;
		}
		final FragmentManager fm = this.activity.getSupportFragmentManager();
		final FragmentTransaction ft = fm.beginTransaction();
		// Adds the fragment only on first use, so repeated open and close calls reuse the one
		// instance instead of adding it again.
		if (!this.personalCenterFragment.isAdded() &&
				fm.findFragmentByTag("personal_center") == null) {
			ft.add(R.id.home_drawer_content, this.personalCenterFragment, "personal_center");
		}
		if (show) {
			ft.show(this.personalCenterFragment);
			showing = true;
		} else {
			ft.hide(this.personalCenterFragment);
			showing = false;
		}
		// commit throws if the activity has already saved its state; the exception is logged and
		// that show or hide change is dropped.
		try {
            ft.commit();
		} catch (Exception e){
			LogService.get().error("Failed to showSideBar. " + e.getLocalizedMessage());
		}
	}

	@Override
	public void onDrawerSlide(final View drawerView, final float slideOffset) {
		// do nothing
	}

	@Override
	public void onDrawerOpened(final View drawerView) {
		this.sideBarOpen = true;
		// Unlocks only once fully open, so the user can swipe the drawer shut but never swipe it
		// open.
		this.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
		if (this.listener != null) {
			this.listener.onToggle(true);
		}
	}

	@Override
	public void onDrawerClosed(final View drawerView) {
		this.sideBarOpen = false;
		// Relocks the drawer and hides the fragment, so a drawer closed by swipe or back press
		// ends in the same state it started in.
		this.close();
		if (this.listener != null) {
			this.listener.onToggle(false);
		}
	}

	@Override
	public void onDrawerStateChanged(final int newState) {
		// do nothing
	}

	public void setListener(final SideBarListener listener) {
		this.listener = listener;
	}

	public interface SideBarListener {

		void onToggle(boolean open);
	}
}
