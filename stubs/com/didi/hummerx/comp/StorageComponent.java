// Stand-in for the hummerx native component registered as "StorageComponent" (storage): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("StorageComponent")
public class StorageComponent extends RecordingComponent {
}
