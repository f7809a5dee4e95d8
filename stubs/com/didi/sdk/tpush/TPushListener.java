// Stand-in for the second push channel's receiver type (no member is called).
package com.didi.sdk.tpush;

public interface TPushListener {
}
