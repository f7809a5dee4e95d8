/*
 * Fixes an abstract push listener to the OspreyOrderStriveFailReq payload, using final overrides
 * for the outer message type, payload type and payload class, which leaves subclasses to add only
 * their own behaviour.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

// 抢单失败
abstract class OrderStriveFailDiPushListener : AbsNormalDiPushListener<OspreyOrderStriveFailReq>() {

    final override fun getMsgTypeEnum(): MsgType =
        MsgType.kMsgTypeAppPushMessageReq

    /**
     * This payload type and the class returned below name the same message, so change both
     * together or neither.
     */
    final override fun getPayloadTypeEnum(): PushMessageType =
        PushMessageType.kPushMessageTypeOspreyOrderStriveFailReq

    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStriveFailReq> =
        OspreyOrderStriveFailReq::class.java
}
