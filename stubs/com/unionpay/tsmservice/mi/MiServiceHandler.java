// Stand-in for UnionPay's mi service binding; it only types ResultDispatchCallback's owner.
package com.unionpay.tsmservice.mi;

public class MiServiceHandler {
}
