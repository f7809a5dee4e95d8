// Stand-in for the hummerx native component registered as "ImagePicker" (camera and album): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("ImagePicker")
public class CameraComponent extends RecordingComponent {
}
