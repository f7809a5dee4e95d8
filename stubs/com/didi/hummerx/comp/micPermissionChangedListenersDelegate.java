// Stand-in for the hummerx native component registered as "micPermissionChangedListenersDelegate": records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("micPermissionChangedListenersDelegate")
public class micPermissionChangedListenersDelegate extends RecordingComponent {
}
