// Stand-in for the hummerx native component registered as "BottomSheetDialog" (the bottom sheet that asks for permissions): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("BottomSheetDialog")
public class BottomSheetDialogComponent extends RecordingComponent {
}
