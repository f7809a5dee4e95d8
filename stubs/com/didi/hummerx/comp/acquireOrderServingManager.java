// Stand-in for the hummerx native component registered as "acquireOrderServingManager": records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("acquireOrderServingManager")
public class acquireOrderServingManager extends RecordingComponent {
}
