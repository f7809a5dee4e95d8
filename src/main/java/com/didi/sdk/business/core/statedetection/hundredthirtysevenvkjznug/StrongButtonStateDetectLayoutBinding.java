/*
 * Binds the strong-button state-detection layout. inflate builds the layout, and bind finds the
 * setting, content and title text views and wraps them with the ConstraintLayout root. Lookups run
 * in the order setting, content, title, so when several are missing the error names the first one
 * in that order.
 */
package com.didi.sdk.business.core.statedetection.hundredthirtysevenvkjznug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class StrongButtonStateDetectLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootLayout;

  public final KfTextView btSetting;

  public final KfTextView txContent;

  public final KfTextView txTitle;

  private StrongButtonStateDetectLayoutBinding(ConstraintLayout rootLayout,
      KfTextView btSetting, KfTextView txContent, KfTextView txTitle) {
    this.rootLayout = rootLayout;
    this.btSetting = btSetting;
    this.txContent = txContent;
    this.txTitle = txTitle;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  public static StrongButtonStateDetectLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static StrongButtonStateDetectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards only when attachToParent is true, so bind
    // always gets the layout root; that path needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_state_detection_item_strong_button_state_detect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StrongButtonStateDetectLayoutBinding bind(View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name
    int id;
    // Any null lookup jumps past the return to the error path, which turns the id last tried into
    // its resource name for the message.
    missingId: {
      id = R.id.bt_setting;
      KfTextView btSetting = rootView.findViewById(id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.tx_content;
      KfTextView txContent = rootView.findViewById(id);
      if (txContent == null) {
        break missingId;
      }

      id = R.id.tx_title;
      KfTextView txTitle = rootView.findViewById(id);
      if (txTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, and it needs the root to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new StrongButtonStateDetectLayoutBinding((ConstraintLayout) rootView, btSetting,
          txContent, txTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
