// Stand-in for the hummerx native component registered as "Cache" (disk cache): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("Cache")
public class CacheComponent extends RecordingComponent {
}
