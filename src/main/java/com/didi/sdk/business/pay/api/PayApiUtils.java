/*
 * Uninstantiable holder class; its private constructor is its only member.
 */
package com.didi.sdk.business.pay.api;

public final class PayApiUtils {
    private PayApiUtils() {
    }
}
