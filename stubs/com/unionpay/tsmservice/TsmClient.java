// Stand-in for UnionPay's TSM service binding; it only types ResultDispatcher's owner.
package com.unionpay.tsmservice;

public class TsmClient {
}
