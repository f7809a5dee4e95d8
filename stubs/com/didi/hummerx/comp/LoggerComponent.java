// Stand-in for the hummerx native component registered as "Logger" (logging): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("Logger")
public class LoggerComponent extends RecordingComponent {
}
