package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.dpush.DPushListener
import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import okio.ByteString

/**
 * 普通 DiDi 推送监听：a push whose outer type is getMsgTypeEnum() is read as an
 * AppPushMessageReq; when its type is getPayloadTypeEnum(), its payload is decoded as
 * getPayloadMsgTypeClazz() and handed to onReceive. Other pushes are ignored.
 */
abstract class AbsNormalDiPushListener<T : Message<*, *>> : DPushListener {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceive(payload: T)

    override fun onPush(msgType: Int, data: ByteArray) {
        if (msgType != getMsgTypeEnum().value) {
            return
        }
        val req = AppPushMessageReq.ADAPTER.decode(data)
        if (req.type != getPayloadTypeEnum().value) {
            return
        }
        // An absent bytes field reads as empty bytes.
        onReceive(ProtoAdapter.get(getPayloadMsgTypeClazz()).decode(req.payload ?: ByteString.EMPTY))
    }
}
