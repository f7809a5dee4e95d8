package com.didi.onehybrid.container;

import android.app.Activity;

/** What hosts the H5 page that a hybrid module acts on. */
public interface HybridableContainer {
    Activity getActivity();
}
