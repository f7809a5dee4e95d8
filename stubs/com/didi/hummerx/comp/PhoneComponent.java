// Stand-in for the hummerx native component registered as "Phone" (phone calls): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("Phone")
public class PhoneComponent extends RecordingComponent {
}
