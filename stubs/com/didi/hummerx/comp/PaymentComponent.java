// Stand-in for the hummerx native component registered as "UniPay" (payment): records what JS sends.
package com.didi.hummerx.comp;

import com.didi.hummer.context.Component;

@Component("UniPay")
public class PaymentComponent extends RecordingComponent {
}
