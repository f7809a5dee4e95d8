// Stand-in for the hummerx native component registered as "KopHttpClient" (the gateway client of the order serving requests): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("KopHttpClient")
public class KopHttpClientComponent extends RecordingComponent {
}
