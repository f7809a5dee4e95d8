// Stand-in for the hummerx native component registered as "ProfileComponent" (profile): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("ProfileComponent")
public class ProfileComponent extends RecordingComponent {
}
