// Stand-in for the hummerx native component registered as "Cleaner" (storage: clears all app data): records what JS sends.
// The class keeps the name that ComponentRegistrar.register uses.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("Cleaner")
public class StorageComponent extends RecordingComponent {
}
