// Stand-in for the hummerx native component registered as "loginStateListenersDelegate": records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("loginStateListenersDelegate")
public class loginStateListenersDelegate extends RecordingComponent {
}
