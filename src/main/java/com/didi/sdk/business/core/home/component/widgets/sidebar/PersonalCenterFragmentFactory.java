package com.didi.sdk.business.core.home.component.widgets.sidebar;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.home.util.HomeUtils;

/**
 * Creates the personal center page hosted by PersonalCenterSideBar: a fragment carrying the page's
 * H5 url.
 */
public final class PersonalCenterFragmentFactory {

    public static final String PERSONAL_CENTER_URL = "https://page.example/driver/personal-center";

    private PersonalCenterFragmentFactory() {
    }

    public static Fragment create() {
        Fragment fragment = new Fragment();
        Bundle args = new Bundle();
        args.putString(HomeUtils.ARG_URL, PERSONAL_CENTER_URL);
        fragment.setArguments(args);
        return fragment;
    }
}
