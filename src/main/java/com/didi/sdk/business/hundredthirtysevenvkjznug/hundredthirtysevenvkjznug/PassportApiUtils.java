/*
 * Uninstantiable holder class whose only member is a private constructor.
 */
package com.didi.sdk.business.hundredthirtysevenvkjznug.hundredthirtysevenvkjznug;

public final class PassportApiUtils {

    private PassportApiUtils() {
    }
}
