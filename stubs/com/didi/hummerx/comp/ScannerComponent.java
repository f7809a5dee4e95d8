// Stand-in for the hummerx native component registered as "PhotoViewer" (the photo viewer of scanned and taken pictures): records what JS sends.
// The class keeps the name that ComponentRegistrar.register uses.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("PhotoViewer")
public class ScannerComponent extends RecordingComponent {
}
