// Stand-in for the hummerx native component registered as "HttpClient" (network): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("HttpClient")
public class NetworkComponent extends RecordingComponent {
}
