// Stand-in for the hummerx native component registered as "Banner" (the banner of shared items): records what JS sends.
// The class keeps the name that ComponentRegistrar.register uses.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("Banner")
public class ShareComponent extends RecordingComponent {
}
