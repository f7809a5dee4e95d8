// Stand-in for the hummerx native component registered as "ScannerComponent" (scanner): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("ScannerComponent")
public class ScannerComponent extends RecordingComponent {
}
