// Stand-in for the hummerx native component registered as "Omega" (event and error tracking): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("Omega")
public class OmegaComponent extends RecordingComponent {
}
