/*
 * Binds the views of one hot-map extra-info row layout. inflate builds the layout, then bind looks
 * up the name and value text views and wraps them with the root so callers reach them as fields.
 * bind casts the root to LinearLayout. A missing child ends in a NullPointerException that names
 * the absent resource id.
 */
package com.didi.sdk.business.core.statedetection.hundredthirtysevenvkjznug;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;

public final class HotMapExtInfoItemBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final KfTextView extName;

  public final KfTextView extValue;

  private HotMapExtInfoItemBinding(LinearLayout rootLayout,
      KfTextView extName, KfTextView extValue) {
    this.rootLayout = rootLayout;
    this.extName = extName;
    this.extValue = extValue;
  }

  @Override
  public View getRoot() {
    return getRootLayout();
  }

  public LinearLayout getRootLayout() {
    return rootLayout;
  }

  public static HotMapExtInfoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HotMapExtInfoItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand only when attachToParent is true, so
    // bind receives the layout root and not the parent. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.hh_state_detection_item_supply_default_hot_map_ext_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HotMapExtInfoItemBinding bind(View rootView) {
    // id holds the view that was looked up last, so a failed lookup can be reported by name
    int id;
    // A missing view breaks out of this labelled block to the shared error path below; reaching
    // the return means both lookups found their view.
    missingId: {
      id = R.id.ext_name;
      KfTextView extName = rootView.findViewById(id);
      if (extName == null) {
        break missingId;
      }

      id = R.id.ext_value;
      KfTextView extValue = rootView.findViewById(id);
      if (extValue == null) {
        break missingId;
      }

      return new HotMapExtInfoItemBinding((LinearLayout) rootView, extName, extValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
