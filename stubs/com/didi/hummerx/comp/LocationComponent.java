// Stand-in for the hummerx native component registered as "WheelView" (the wheel picker of places and times): records what JS sends.
// The class keeps the name that ComponentRegistrar.register uses.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("WheelView")
public class LocationComponent extends RecordingComponent {
}
