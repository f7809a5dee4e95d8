/*
 * Checks that five push listeners each pick out their own payload from an outer app push message.
 * The push helper encodes an AppPushMessageReq around the same payload bytes for a given push type
 * and hands it to every listener. Each listener records what its onReceive gets in one shared
 * list, so the list shows which listeners decoded and in what order.
 */
package com.didi.sdk.foundation.push.didi.listener.broadorder

import com.didi.sdk.foundation.protobuf.AppPushMessageReq
import com.didi.sdk.foundation.protobuf.DriverNewOrderComingReq
import com.didi.sdk.foundation.protobuf.DriverOrderCancelledReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveFailReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStriveSuccReq
import com.didi.sdk.foundation.protobuf.OspreyOrderStrivedReq
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.squareup.wire.Message
import okio.ByteString
import org.junit.Assert.*
import org.junit.Test

class BroadOrderDiPushListenersTest {

    private val received = ArrayList<Message<*, *>>()

    private val listeners = listOf(
        object : BroadOrderDiPushListener() { override fun onReceive(payload: DriverNewOrderComingReq) { received += payload } },
        object : OrderCancelledDiPushListener() { override fun onReceive(payload: DriverOrderCancelledReq) { received += payload } },
        object : OrderStriveFailDiPushListener() { override fun onReceive(payload: OspreyOrderStriveFailReq) { received += payload } },
        object : OrderStriveSucceedDiPushListener() { override fun onReceive(payload: OspreyOrderStriveSuccReq) { received += payload } },
        object : OrderStrivenDiPushListener() { override fun onReceive(payload: OspreyOrderStrivedReq) { received += payload } }
    )

    /** field 1, length 2, "o1": kept by the payloads as unknown fields */
    private val payload = ByteString.of(0x0a, 0x02, 'o'.code.toByte(), '1'.code.toByte())

    /**
     * msgType is the outer message type, which defaults to the app push request; the push type
     * goes inside the encoded message.
     */
    private fun push(type: PushMessageType, msgType: Int = MsgType.kMsgTypeAppPushMessageReq.value) {
        val data = AppPushMessageReq(type.value, payload).encode()
        // Every listener sees every push and has to decide for itself whether the message is its
        // own.
        listeners.forEach { it.onPush(msgType, data) }
    }

    @Test
    fun eachListenerDecodesOnlyItsOwnPayloadTypeOfAnAppPush() {
        PushMessageType.values().forEach { push(it) }
        // One decoded message per listener, in listener order, means each listener's type matched
        // exactly one push type, and every other push type decoded nothing.
        assertEquals(listeners.map { it.getPayloadMsgTypeClazz() }, received.map { it.javaClass })
        // Equal unknown fields show that each payload was decoded from the exact bytes placed in
        // the wrapper.
        assertTrue(received.all { it.unknownFields == payload })
        // another outer message type is ignored
        push(PushMessageType.kPushMessageTypeDriverNewOrderComingReq, msgType = 99)
        // Still 5, the count from the first pass, so the outer type 99 reached no onReceive.
        assertEquals(5, received.size)
    }
}
