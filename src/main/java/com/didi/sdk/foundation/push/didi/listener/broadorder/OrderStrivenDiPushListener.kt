/*
 * Binds an abstract push listener to the OspreyOrderStrivedReq payload, setting the outer message
 * type, payload type and payload class in final overrides that concrete subclasses inherit
 * unchanged.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

// 被抢走单
abstract class OrderStrivenDiPushListener : AbsNormalDiPushListener<OspreyOrderStrivedReq>() {

    final override fun getMsgTypeEnum(): MsgType =
        MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType =
        PushMessageType.kPushMessageTypeOspreyOrderStrivedReq

    /**
     * Must stay the same class as the generic argument of AbsNormalDiPushListener above.
     */
    final override fun getPayloadMsgTypeClazz(): Class<OspreyOrderStrivedReq> =
        OspreyOrderStrivedReq::class.java
}
