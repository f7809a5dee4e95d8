/*
 * Ties an abstract push listener to the DriverOrderCancelledReq payload, with its outer message
 * type, payload type and payload class set in final overrides that subclasses cannot change.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * 司机订单取消
 */
abstract class OrderCancelledDiPushListener : AbsNormalDiPushListener<DriverOrderCancelledReq>() {

    final override fun getMsgTypeEnum(): MsgType =
        MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType =
        PushMessageType.kPushMessageTypeDriverOrderCancelledReq

    /**
     * The class returned here matches the generic argument, so the declared payload type and the
     * payload class stay in step.
     */
    final override fun getPayloadMsgTypeClazz(): Class<DriverOrderCancelledReq> =
        DriverOrderCancelledReq::class.java
}
