// Stand-in for androidx.viewbinding (not served as a jar): the generated bindings' interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
