/*
 * Checks two view-binding classes for this module's layouts. inflate ties each field to the view
 * with the matching id, and inflate with a parent and attach set to true adds the root as the
 * parent's first child. bind on a tree missing a required view throws NullPointerException, with a
 * message ending in that id's resource name. On an empty ConstraintLayout the strong binding
 * reports bt_setting, so that id is looked up before tx_content and tx_title.
 */
package com.didi.sdk.business.core.statedetection.hundredthirtysevenvkjznug;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.KfTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void inflateBindsEveryView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        HotMapExtInfoItemBinding item = HotMapExtInfoItemBinding.inflate(inflater);
        // assertSame rather than equals: each field must be the very view found under its id.
        assertSame(item.getRoot().findViewById(R.id.ext_name), item.extName);
        assertSame(item.getRoot().findViewById(R.id.ext_value), item.extValue);

        FrameLayout parent = new FrameLayout(context);
        StrongButtonStateDetectLayoutBinding strong = StrongButtonStateDetectLayoutBinding.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(0), strong.getRoot());
        assertEquals(List.of(R.id.bt_setting, R.id.tx_content, R.id.tx_title),
                List.of(strong.btSetting.getId(), strong.txContent.getId(), strong.txTitle.getId()));
    }

    @Test
    public void missingViewIsNamed() {
        LinearLayout item = new LinearLayout(context);
        KfTextView name = new KfTextView(context);
        // Only ext_name exists, so ext_value is the id that must be reported.
        name.setId(R.id.ext_name);
        item.addView(name);
        NullPointerException e = assertThrows(NullPointerException.class, () -> HotMapExtInfoItemBinding.bind(item));
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/ext_value"));

        ConstraintLayout strong = new ConstraintLayout(context);
        NullPointerException first = assertThrows(NullPointerException.class,
                () -> StrongButtonStateDetectLayoutBinding.bind(strong));
        assertTrue(first.getMessage(), first.getMessage().endsWith("id/bt_setting"));
    }
}
