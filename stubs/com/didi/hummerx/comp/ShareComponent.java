// Stand-in for the hummerx native component registered as "ShareComponent" (sharing): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("ShareComponent")
public class ShareComponent extends RecordingComponent {
}
