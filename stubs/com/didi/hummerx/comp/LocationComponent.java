// Stand-in for the hummerx native component registered as "LocationComponent" (location): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("LocationComponent")
public class LocationComponent extends RecordingComponent {
}
